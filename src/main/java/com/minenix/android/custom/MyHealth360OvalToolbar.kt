/*
 * Builds a toolbar view that inflates its own layout and offers setters to show, hide and fill a
 * back icon, a title or logo, a subtitle, right-hand text, a right-hand icon and a badge. Each
 * setter hides its child when given an empty string, a null callback or zero. The title and the
 * logo share one slot, so showing one hides the other.
 */
package com.minenix.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.minenix.android.R
import com.minenix.android.databinding.LayoutOvalToolbarBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible

class MyHealth360OvalToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, so the bound child views live inside the
     * toolbar.
     */
    private val binding: LayoutOvalToolbarBinding by lazy {
        LayoutOvalToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading binding here forces the lazy inflation during construction, before any setter runs.
     */
    init {
        LayoutOvalToolbarBinding.bind(binding.root)
        requestLayout()
    }

    fun onBackClick(
        resId: Int = R.drawable.ic_arrow_left,
        onClick: (() -> Unit)? = null
    ) {
        with(binding.ivLeft) {
            // A null callback hides the icon and ignores resId; each call with a callback replaces
            // the earlier click listener.
            if (onClick == null) {
                setGone()
            } else {
                setVisible()
                setImageResource(resId)
                setOnClickListener { onClick() }
            }
        }
    }

    fun setTitle(
        title: String = "",
        subTitle: String = ""
    ) {
        // An empty title swaps the text for the logo; for example, setTitle() shows the logo and
        // hides the subtitle.
        if (title.isEmpty()) {
            binding.tvTitle.setGone()
            binding.ivLogo.setVisible()
        } else {
            binding.tvTitle.setVisible()
            binding.tvTitle.text = title
            binding.ivLogo.setGone()
        }

        if (subTitle.isEmpty()) {
            binding.tvSubTitle.setGone()
        } else {
            binding.tvSubTitle.setVisible()
            binding.tvSubTitle.text = subTitle
        }
    }

    fun setRightTextView(
        text: String = "", onClick: () -> Unit
    ) {
        with(binding.tvRight) {
            if (text.isEmpty()) {
                setGone()
            } else {
                this.text = text
                setVisible()
                setOnClickListener {
                    onClick()
                }
            }
        }
    }

    fun showRightTextView() {
        binding.tvRight.setVisible()
    }

    fun hideRightTextView() {
        binding.tvRight.setGone()
    }

    fun setRightIcon(
        iconResId: Int = 0, onClick: () -> Unit
    ) {
        with(binding.ivRight) {
            // Zero is never a valid Android resource ID, so it serves as the signal to hide the
            // icon.
            if (iconResId == 0) {
                setGone()
            } else {
                setImageResource(iconResId)
                setVisible()
                setOnClickListener {
                    onClick()
                }
            }
        }
    }

    fun setBadge(count: Int = 0) {
        with(binding.tvBadge) {
            // Only exactly zero hides the badge; a count of 3 shows "3".
            if (count == 0) {
                setGone()
            } else {
                setVisible()
                text = count.toString()
            }
        }
    }

    fun setLogoVisible() {
        binding.ivLogo.setVisible()
        binding.tvTitle.setGone()
    }

}
