/*
 * Custom LinearLayout that builds a toolbar by inflating a generated view-binding layout into
 * itself, then lets screens configure it through setters. Each setter shows or hides one child
 * view and, when shown, sets its image or text and replaces its click listener. The preset methods
 * restyle the background and toggle several views at once. Setters can be called in any order
 * after construction, and a later call on the same view overrides an earlier one.
 */
package com.minenix.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.minenix.android.R
import com.minenix.android.databinding.LayoutToolbarBinding
import com.minenix.android.utils.setBackground
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextColorWithRes
import com.minenix.android.utils.setTintColor
import com.minenix.android.utils.setVisible

class MyHealth360Toolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, because the third argument is true, so the
     * toolbar's children live inside this LinearLayout.
     */
    private val binding: LayoutToolbarBinding by lazy {
        LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading binding here forces the lazy inflation during construction, so every later
        // setter finds its child views; the value returned by bind is not kept.
        LayoutToolbarBinding.bind(binding.root)
        requestLayout()
    }

    // Left icon: back.
    fun onBackClick(resId: Int = R.drawable.ic_arrow_left, onClick: (() -> Unit)? = null) {
        binding.ivLeft.apply {
            when {
                onClick == null -> setGone()
                else -> {
                    setVisible()
                    setImageResource(resId)
                    setOnClickListener { onClick.invoke() }
                }
            }
        }
    }

    // An empty title shows the logo instead.
    fun setTitle(title: String = "", subTitle: String = "") {
        if (title.isEmpty()) {
            binding.tvTitle.setGone()
            binding.ivLogo.setVisible()
        } else {
            binding.tvTitle.setVisible()
            binding.tvTitle.text = title
            binding.ivLogo.setGone()
        }
        // The subtitle is handled separately from the title, so a subtitle can still show when the
        // logo replaces an empty title.
        if (subTitle.isEmpty()) {
            binding.tvSubTitle.setGone()
        } else {
            binding.tvSubTitle.setVisible()
            binding.tvSubTitle.text = subTitle
        }
    }

    /**
     * An empty text hides the label, and in that case onClick is never attached.
     */
    fun setRightTextView(text: String = "", onClick: () -> Unit) {
        binding.tvRight.apply {
            when (text.isEmpty()) {
                true -> setGone()
                false -> {
                    setVisible()
                    this.text = text
                    setOnClickListener { onClick() }
                }
            }
        }
    }

    /**
     * This and hideRightTextView only toggle visibility, so the text and listener from
     * setRightTextView are kept.
     */
    fun showRightTextView() = binding.tvRight.setVisible()

    fun hideRightTextView() = binding.tvRight.setGone()

    fun setRightIcon(iconResId: Int = 0, onClick: () -> Unit) {
        binding.ivRight.apply {
            // 0 serves as "no icon" because Android never issues 0 as a valid resource id.
            when (iconResId) {
                0 -> setGone()
                else -> {
                    setVisible()
                    setImageResource(iconResId)
                    setOnClickListener {
                        onClick()
                    }
                }
            }
        }
    }

    fun setBadge(count: Int = 0) {
        binding.tvBadge.apply {
            // Only exactly 0 hides the badge: setBadge(5) shows "5", and a negative count such as
            // -3 is shown as "-3".
            when (count) {
                0 -> setGone()
                else -> {
                    setVisible()
                    text = "$count"
                }
            }
        }
    }

    // Background with gradient.
    fun setGradientBackground() {
        // The title and back icon are switched to white along with the gradient, and the spacer is
        // shown.
        binding.bgToolbar.setBackground(drawableResId = R.drawable.bg_gradient_toolbar)
        binding.tvTitle.setTextColorWithRes(R.color.white)
        binding.ivLeft.setTintColor(R.color.white)
        binding.llSpace.setVisible()
    }

    // Background transparent.
    fun setHomeToolbar(
        @DrawableRes leftIconResId: Int = 0,
        @DrawableRes rightIconResId: Int = 0,
        leftIconOnClick: (() -> Unit)? = null,
        rightIconOnClick: (() -> Unit)? = null
    ) {
        binding.bgToolbar.setBackground(colorResId = android.R.color.transparent)
        binding.ivLogo.setVisible()
        binding.llSpace.setVisible()
        // A zero id leaves that slot as it was rather than hiding it, unlike calling
        // setLeftIconMain(0). A null callback gives an icon that does nothing when tapped.
        if (leftIconResId != 0) setLeftIconMain(leftIconResId) { leftIconOnClick?.invoke() }
        if (rightIconResId != 0) setRightIconMain(rightIconResId) { rightIconOnClick?.invoke() }
    }

    // Background with corners.
    fun setPopupToolbar(backOnClick: (() -> Unit)?) {
        binding.bgToolbar.setBackground(drawableResId = R.drawable.bg_default_toolbar_with_corners)
        // The popup style moves the back action from ivLeft to ivLeftBottom, so ivLeft is hidden
        // even when backOnClick is null.
        binding.ivLeft.setGone()
        binding.ivLeftBottom.apply {
            when (backOnClick != null) {
                true -> {
                    setVisible()
                    setOnClickListener { backOnClick?.invoke() }
                }
                false -> setGone()
            }
        }
    }

    fun setLeftIconMain(@DrawableRes iconResId: Int = 0, onClick: () -> Unit) {
        // ivLeftMain is shared with onBackMainClick, so whichever of the two runs last sets the
        // icon and listener.
        binding.ivLeftMain.apply {
            when (iconResId) {
                0 -> setGone()
                else -> {
                    setImageResource(iconResId)
                    setVisible()
                    setOnClickListener { onClick() }
                }
            }
        }
    }

    fun setRightIconMain(@DrawableRes iconResId: Int = 0, onClick: () -> Unit) {
        binding.ivRightMain.apply {
            when (iconResId) {
                0 -> setGone()
                else -> {
                    setImageResource(iconResId)
                    setVisible()
                    setOnClickListener { onClick() }
                }
            }
        }
    }

    // Back icon on the main left slot.
    fun onBackMainClick(resId: Int = R.drawable.ic_arrow_left, onClick: (() -> Unit)? = null) {
        // This writes the same slot as setLeftIconMain, and a null onClick hides it even if an
        // icon was set earlier.
        binding.ivLeftMain.apply {
            when {
                onClick == null -> setGone()
                else -> {
                    setVisible()
                    setImageResource(resId)
                    setOnClickListener { onClick.invoke() }
                }
            }
        }
    }
}
