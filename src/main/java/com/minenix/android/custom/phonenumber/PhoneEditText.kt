/*
 * Builds a compound phone input from a flag and dial code that open a country search dialog on
 * tap, next to an edit text for the number. The layout is inflated into this view. Its children
 * back currentCountryCode, currentPhoneNumber and the flag property, whose setters write straight
 * to the views. The view starts on MY, can be filled from a dial code and number through
 * libphonenumber's region lookup, and isValid checks the current pair with PhoneNumberUtil.
 */
package com.minenix.android.custom.phonenumber

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blongho.country_data.World
import com.google.android.material.imageview.ShapeableImageView
import com.minenix.android.R
import com.minenix.android.databinding.LayoutPhoneNumberEditTextBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

open class PhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This is inflated into this view on first use, which happens during construction because the
     * view fields below read it.
     */
    private val binding by lazy {
        val from = LayoutInflater.from(context)
        LayoutPhoneNumberEditTextBinding.bind(
            from.inflate(R.layout.layout_phone_number_edit_text, this, true)
        )
    }
    private val dialog = SearchDialog(context)
    private val mPhoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    private val mRootFlagLayout: LinearLayout = binding.linearlayout
    private val mAppCompatImageViewFlag: ShapeableImageView = binding.appCompatImageViewFlag
    private val mAppCompatTextViewDialCode: AppCompatTextView = binding.appCompatTextViewDialCode
    private val mAppCompatEditTextPhoneNumber: AppCompatEditText = binding.appCompatEditTextPhoneNumber

    private var mPhoneModel: PhoneNumber? = null
    override fun getRootView(): View {
        return binding.root
    }
    private var currentFlagImageDrawable: Drawable? = mAppCompatImageViewFlag.drawable
        set(value) {
            mAppCompatImageViewFlag.setImageDrawable(value)
            field = value
        }
    var currentCountryCode: String = mAppCompatTextViewDialCode.text.toString()
        set(value) {
            mAppCompatTextViewDialCode.text = value
            field = value
        }
    /**
     * The getter always reads the edit text, so the backing field is written but never returned.
     */
    var currentPhoneNumber: String? = null
        get() = mAppCompatEditTextPhoneNumber.text.toString()
        set(value) {
            mAppCompatEditTextPhoneNumber.setText(value)
            field = value
        }
    var isShowIcon: Boolean = true
        private set
    var isHintEnabled: Boolean = true
        private set

    /**
     * This block must stay below the properties. Kotlin runs initializers and init blocks in
     * source order, and init() assigns properties whose views and fields must already exist.
     */
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            with (context.theme.obtainStyledAttributes(it, R.styleable.PhoneEditText, 0, 0)) {
                isShowIcon = getBoolean(R.styleable.PhoneEditText_showIcon, true)
                isHintEnabled = getBoolean(R.styleable.PhoneEditText_hintEnabled, true)
            }
        }
        World.init(context)
        val flag = World.getCountryFrom("MY").flagResource
        ContextCompat.getDrawable(context, flag)?.let { currentFlagImageDrawable = it }
        // getCountryByMap waits for the full asset list to load, on whichever thread constructs
        // the view.
        currentCountryCode = getCountryByMap(context, "MY")?.dialCode.toString()
        mRootFlagLayout.setOnClickListener { rootFlagLayoutClick() }
        with (mAppCompatEditTextPhoneNumber) {
            hint = if (isHintEnabled) hint else ""
        }
    }

    private fun rootFlagLayoutClick() {
        if (dialog.isShowing.not()) {
            dialog.show()
            // The listener is set after each show and replaces any earlier one. A picked item
            // updates the dial code and flag before the dialog closes.
            dialog.setListener { item ->
                currentCountryCode = item?.dialCode.toString()
                currentFlagImageDrawable = ContextCompat.getDrawable(context, item?.flagResource ?: 0)
                dialog.dismiss()
            }
        }
    }

    /**
     * Only the flag area's clickability and the two child views change, and super.setEnabled is
     * not called.
     */
    override fun setEnabled(isEnabled: Boolean) {
        with (this) {
            mRootFlagLayout.isClickable = isEnabled
            mAppCompatEditTextPhoneNumber.isEnabled = isEnabled
            mAppCompatTextViewDialCode.isEnabled = isEnabled
        }
    }

    fun setPhoneNumberWithDialCode(dialCode: String?, phoneNumber: String?) {
        if (dialCode != null) {
            // For example, "60" with "123456789" becomes "+60123456789", parsed with MY as the
            // default region. A parse failure or a number with no matching region yields null.
            val dialCodeTemp = if (dialCode.contains("+")) dialCode else "+${dialCode}"
            val regionCode = try {
                PhoneNumberUtil.createInstance(context).getRegionCodeForNumber(
                    PhoneNumberUtil.createInstance(context).parse(dialCodeTemp + phoneNumber, "MY")
                )
            } catch (e: Exception) { null }

            if (regionCode != null ) {
                mPhoneModel = getCountryByMap(context, regionCode)
                // The dial code shown is the given one with the plus added, not the one from the
                // looked-up country.
                currentCountryCode = dialCodeTemp
                currentFlagImageDrawable = ContextCompat.getDrawable(context, mPhoneModel?.flagResource ?: 0)
                currentPhoneNumber = phoneNumber ?: ""
            } else {
                currentCountryCode = ""
                currentFlagImageDrawable = ContextCompat.getDrawable(context, World.getWorldFlag())
                // When the region is unknown, the dial code is cleared and the number is kept, so
                // that only the code has to be picked again.
                currentPhoneNumber = phoneNumber ?: ""
            }
        }
    }

    fun isValid(): Boolean {
        return with (Phonenumber.PhoneNumber()) {
            // toInt accepts a leading plus, so "+60" gives 60, and a blank code gives 0.
            // toLongOrNull drops leading zeros, so "0123" becomes 123, and a non-numeric number
            // becomes 0.
            setCountryCode(if (currentCountryCode.isNotBlank()) currentCountryCode.toInt() else 0)
            setNationalNumber(currentPhoneNumber?.toLongOrNull() ?: 0L)
            return@with mPhoneNumberUtil.isValidNumber(this)
        }
    }
}
