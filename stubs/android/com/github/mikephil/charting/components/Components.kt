// Stand-in for MPAndroidChart's chart components (com.github.PhilJay:MPAndroidChart), which is not
// served here: only the settings the app makes; LineChart reads them when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var typeface: Typeface? = null
}

open class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}

class Legend : ComponentBase()

class Description : ComponentBase() {
    var text = "Description Label"
}
