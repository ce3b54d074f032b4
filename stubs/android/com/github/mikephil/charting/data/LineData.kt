// Stand-in for MPAndroidChart's line data classes (com.github.PhilJay:MPAndroidChart), which is not
// served here: points, one styled line per data set, and the data a LineChart draws.
package com.github.mikephil.charting.data

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis

/** A point; data is any object the caller hangs on it. */
open class Entry(var x: Float, var y: Float, var data: Any? = null)

class LineDataSet(val values: List<Entry>, val label: String) {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var axisDependency = YAxis.AxisDependency.LEFT
    var color = Color.rgb(140, 234, 255)
    var lineWidth = 1f
    var circleRadius = 4f
    var fillAlpha = 85
    var fillColor = Color.rgb(140, 234, 255)
    var highLightColor = Color.rgb(255, 187, 115)
    var mode = Mode.LINEAR
    var circleColors = listOf(Color.rgb(140, 234, 255))
        private set
    var isDrawCircleHoleEnabled = true
        private set
    var xMin = 0f
        private set
    var xMax = 0f
        private set
    var yMin = 0f
        private set
    var yMax = 0f
        private set

    init {
        notifyDataSetChanged()
    }

    /** Colour resource ids, resolved here. */
    fun setCircleColors(colors: IntArray, context: Context) {
        circleColors = colors.map { ContextCompat.getColor(context, it) }
    }

    fun getCircleColor(index: Int) = circleColors[index % circleColors.size]

    fun setDrawCircleHole(enabled: Boolean) {
        isDrawCircleHoleEnabled = enabled
    }

    /** Recomputes the bounds of the values. */
    fun notifyDataSetChanged() {
        xMin = values.minOfOrNull { it.x } ?: 0f
        xMax = values.maxOfOrNull { it.x } ?: 0f
        yMin = values.minOfOrNull { it.y } ?: 0f
        yMax = values.maxOfOrNull { it.y } ?: 0f
    }
}

class LineData(vararg dataSets: LineDataSet) {
    val dataSets = dataSets.toList()
    var valueColor = Color.BLACK
        private set
    var valueSize = 8f
        private set
    var isDrawValuesEnabled = true
        private set

    fun setValueTextColor(color: Int) {
        valueColor = color
    }

    fun setValueTextSize(size: Float) {
        valueSize = size
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
