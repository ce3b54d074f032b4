/*
 * Shared helpers for themed alerts, showing dialog fragments, typed intent extras, back handling,
 * keyboard hiding, the Rx thread pairing, small view setters, number text and dates. Dates are
 * always parsed and formatted with an English locale. String.toDate parses, Date.toString formats,
 * and convertDate chains the two, returning null for a null input or a failed parse.
 */
package com.minenix.android.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//region dialogs
/**
 * Shows a themed alert with an always present positive button (default "OK"), an optional
 * negative and neutral button, and [onDismiss] however it closes.
 */
fun Context.showAlertDialogTheme(
    title: String?,
    message: String?,
    isCancelable: Boolean = true,
    showNegativeButton: Boolean = false,
    negativeButtonText: String? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    showNeutralButton: Boolean = false,
    neutralButtonText: String? = null,
    onNeutralButtonClick: (() -> Unit)? = null,
    positiveButtonText: String? = null,
    isHtml: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onPositiveButtonClick: (() -> Unit)? = null
) {
    // Button clicks dismiss the dialog, so onDismiss runs after any button's callback as well as
    // after a cancel.
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(if (isHtml) HtmlCompat.fromHtml(message.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY) else message)
        .setCancelable(isCancelable)
        .setPositiveButton(positiveButtonText ?: getString(android.R.string.ok)) { _, _ -> onPositiveButtonClick?.invoke() }
        .apply {
            if (showNegativeButton) {
                // The negative text falls back to the app's cancel string. Only the neutral button
                // has no fallback text.
                setNegativeButton(negativeButtonText ?: getString(R.string.cancel)) { _, _ -> onNegativeButtonClick?.invoke() }
            }
            if (showNeutralButton) setNeutralButton(neutralButtonText) { _, _ -> onNeutralButtonClick?.invoke() }
        }
        .setOnDismissListener { onDismiss?.invoke() }
        .show()
}

/**
 * Delegates to the Context version through requireContext, so it must be called while the fragment
 * is attached.
 */
fun Fragment.showAlertDialogTheme(
    title: String?,
    message: String?,
    isCancelable: Boolean = true,
    showNegativeButton: Boolean = false,
    negativeButtonText: String? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    showNeutralButton: Boolean = false,
    neutralButtonText: String? = null,
    onNeutralButtonClick: (() -> Unit)? = null,
    positiveButtonText: String? = null,
    isHtml: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onPositiveButtonClick: (() -> Unit)? = null
) = requireContext().showAlertDialogTheme(
    title, message, isCancelable, showNegativeButton, negativeButtonText, onNegativeButtonClick,
    showNeutralButton, neutralButtonText, onNeutralButtonClick, positiveButtonText, isHtml, onDismiss,
    onPositiveButtonClick
)

/**
 * Uses the dialog's simple class name as the fragment tag.
 */
fun DialogFragment.show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

fun DialogFragment.showWithCondition(activity: FragmentActivity, condition: () -> Boolean) {
    // The condition is checked once, at the time of the call.
    if (condition()) show(activity)
}
//endregion

//region activity, intent, rx
/**
 * Reads an extra as [T] with the typed getters where the platform has them (API 33+).
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun <reified T> Intent.getTypedExtra(key: String): T {
    val type = T::class.java
    // Branch order matters. Strings use getStringExtra on every API level. Below API 33 every
    // other type uses the untyped get. On API 33 and above, Parcelable is tested before
    // Serializable, so a class implementing both uses the parcelable getter. The result is cast to
    // T without a check.
    return when {
        type == String::class.java -> getStringExtra(key)
        Build.VERSION.SDK_INT < 33 -> extras?.get(key)
        Parcelable::class.java.isAssignableFrom(type) -> getParcelableExtra(key, type)
        Serializable::class.java.isAssignableFrom(type) -> getSerializableExtra(key, type as Class<Serializable>)
        else -> extras?.get(key)
    } as T
}

fun ComponentActivity.addOnBackPressedListener(onBackClicked: () -> Unit) {
    // The callback is bound to the activity's lifecycle, so it is removed on destroy. While it is
    // enabled, it replaces the default back behaviour.
    onBackPressedDispatcher.addCallback(this) { onBackClicked() }
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Subscribes on the io scheduler and delivers results on the main thread, so subscribers can
 * update views or LiveData directly.
 */
fun <T> Observable<T>.applyThreads(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
//endregion

//region views
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setBackground(drawableResId: Int = 0, colorResId: Int = 0) {
    // A drawable wins over a color. When both are 0, nothing changes.
    if (drawableResId != 0) setBackgroundResource(drawableResId)
    else if (colorResId != 0) setBackgroundColor(ContextCompat.getColor(context, colorResId))
}

fun ImageView.setTintColor(@ColorRes colorResId: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)))
}

fun TextView.setTextUnderLine() {
    // OR keeps the existing paint flags, such as bold or strike-through.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setTextColorWithRes(@ColorRes colorResId: Int) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}

fun TextView.setTextFromHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun TextView.setFont(@FontRes fontResId: Int) {
    typeface = ResourcesCompat.getFont(context, fontResId)
}

/**
 * Makes each given part of the current text clickable.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (link, listener) ->
        val start = text.indexOf(link)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // ClickableSpan receives taps only with a link movement method set.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

fun RecyclerView.showFirstPosition() = scrollToPosition(0)

/**
 * Selects the tab as a tap would, so the selection listener runs.
 */
fun BottomNavigationView.setSelectedTab(@IdRes itemId: Int) {
    selectedItemId = itemId
}
//endregion

//region numbers and text
fun Double?.toPrice(): String = this?.let { String.format(Locale.US, "%,.2f", it) } ?: ""

/**
 * Rounds to two decimals, so 3.14159 gives "3.14". A null gives an empty string.
 */
fun Number?.toDecimal(): String = this?.let { String.format(Locale.US, "%.2f", it.toDouble()) } ?: ""

/**
 * Both part helpers split the same two-decimal text, so the parts stay consistent. For example,
 * 2.999 formats as "3.00", giving "3" and "00".
 */
fun Double.getIntegerPartStr(): String = String.format(Locale.US, "%.2f", this).substringBefore('.')

fun Double.getFractionalPartStr(): String = String.format(Locale.US, "%.2f", this).substringAfter('.')

/**
 * Returns true for an empty string. isDigit also accepts non-Latin Unicode digits.
 */
fun String.isDigitsOnly(): Boolean = all { it.isDigit() }
//endregion

//region dates
fun Date.toString(dateFormatType: DateFormatType): String =
    SimpleDateFormat(dateFormatType.format, Locale.ENGLISH).format(this)

/**
 * Any parse exception becomes null. SimpleDateFormat is lenient by default, so a month of 13 rolls
 * into the next year instead of failing.
 */
fun String.toDate(dateFormatType: DateFormatType): Date? =
    try {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe to
        // share.
        SimpleDateFormat(dateFormatType.format, Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        null
    }

fun String?.convertDate(fromFormat: DateFormatType, toFormat: DateFormatType): String? =
    this?.toDate(fromFormat)?.toString(toFormat)

/**
 * Uses the default time zone and rolls across month ends, so Jan 31 plus 1 gives Feb 1. A negative
 * count goes back in time.
 */
fun Date.addDay(days: Int): Date = Calendar.getInstance().apply {
    time = this@addDay
    add(Calendar.DAY_OF_MONTH, days)
}.time

fun Date.addDateInstance(days: Int): Date = addDay(days)

/**
 * Calendar pins the day to the month's end, so Feb 29 minus one year gives Feb 28.
 */
fun Date.minusYear(years: Int): Date = Calendar.getInstance().apply {
    time = this@minusYear
    add(Calendar.YEAR, -years)
}.time
//endregion
