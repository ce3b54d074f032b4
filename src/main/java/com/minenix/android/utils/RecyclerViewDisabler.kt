package com.minenix.android.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Swallows every touch of the RecyclerView it is added to unless [isEnabled].
 */
class RecyclerViewDisabler(private val isEnabled: Boolean) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = !isEnabled

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
