// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart), which is not served
// here: a View that draws its LineData with a Canvas (lines, straight or horizontal bezier, point
// circles, optional values, y labels and grid of the enabled axes, x labels at whole x values).
// It does not respond to touch and draws no legend.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class LineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isTouchEnabled = true
    var isDoubleTapToZoomEnabled = true
    var isPinchZoomEnabled = false
        private set
    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    private val dp = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    /** Recomputes the data sets' bounds and redraws. */
    fun notifyDataSetChanged() {
        data?.dataSets?.forEach { it.notifyDataSetChanged() }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPaint.textSize = 10 * dp
        val sets = data?.dataSets.orEmpty().filter { it.values.isNotEmpty() }
        if (sets.isEmpty()) {
            textPaint.color = Color.rgb(247, 189, 51)
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText("No chart data available.", width / 2f, height / 2f, textPaint)
            return
        }
        val xMin = sets.minOf { it.xMin }
        val xMax = max(sets.maxOf { it.xMax }, xMin + 1)
        // Both y axes share this one range, built from every set, and axisDependency is never
        // read. The library instead scales each axis from the sets that depend on it.
        var yMin = sets.minOf { it.yMin }
        var yMax = sets.maxOf { it.yMax }
        val space = max((yMax - yMin) * 0.1f, 1f)
        yMin -= space
        yMax += space

        // This gives five evenly spaced y labels over the padded range, whereas the library rounds
        // its label interval to a significant step.
        val labels = (0..4).map { yMin + (yMax - yMin) * it / 4 }
        val labelWidth = labels.maxOf { textPaint.measureText(format(it)) } + 4 * dp
        val textHeight = textPaint.textSize
        val pad = 8 * dp
        val left = pad + if (axisLeft.isEnabled) labelWidth else 0f
        val right = width - pad - if (axisRight.isEnabled) labelWidth else 0f
        val top = pad + if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.TOP) textHeight + 4 * dp else 0f
        val bottom = height - pad - if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM) textHeight + 4 * dp else 0f
        fun px(x: Float) = left + (x - xMin) / (xMax - xMin) * (right - left)
        fun py(y: Float) = bottom - (y - yMin) / (yMax - yMin) * (bottom - top)

        linePaint.strokeWidth = 1f
        linePaint.color = Color.LTGRAY
        for (axis in listOf(axisLeft, axisRight).filter { it.isEnabled }) {
            textPaint.color = axis.textColor
            textPaint.typeface = axis.typeface
            textPaint.textAlign = if (axis === axisLeft) Paint.Align.RIGHT else Paint.Align.LEFT
            val x = if (axis === axisLeft) left - 2 * dp else right + 2 * dp
            labels.forEach {
                canvas.drawText(format(it), x, py(it) + textHeight / 3, textPaint)
                if (axis.isDrawGridLinesEnabled) canvas.drawLine(left, py(it), right, py(it), linePaint)
            }
        }
        if (xAxis.isEnabled) {
            textPaint.color = xAxis.textColor
            textPaint.typeface = xAxis.typeface
            textPaint.textAlign = Paint.Align.CENTER
            val step = max(1, ceil((xMax - xMin) / 6).toInt())
            val y = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom + textHeight + 2 * dp else top - 4 * dp
            var x = ceil(xMin)
            while (x <= floor(xMax)) {
                canvas.drawText(format(x), px(x), y, textPaint)
                if (xAxis.isDrawGridLinesEnabled) canvas.drawLine(px(x), top, px(x), bottom, linePaint)
                x += step
            }
        }

        sets.forEach { set ->
            val points = set.values.sortedBy { it.x }
            val path = Path()
            points.forEachIndexed { i, e ->
                if (i == 0) {
                    path.moveTo(px(e.x), py(e.y))
                } else if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    val prev = points[i - 1]
                    val midX = (px(prev.x) + px(e.x)) / 2
                    path.cubicTo(midX, py(prev.y), midX, py(e.y), px(e.x), py(e.y))
                } else {
                    path.lineTo(px(e.x), py(e.y))
                }
            }
            linePaint.color = set.color
            linePaint.strokeWidth = set.lineWidth * dp
            canvas.drawPath(path, linePaint)
            points.forEachIndexed { i, e ->
                fillPaint.color = set.getCircleColor(i)
                canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * dp, fillPaint)
                if (set.isDrawCircleHoleEnabled) {
                    fillPaint.color = Color.WHITE
                    canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * dp / 2, fillPaint)
                }
                if (data?.isDrawValuesEnabled == true) {
                    textPaint.color = data!!.valueColor
                    textPaint.textSize = data!!.valueSize * dp
                    textPaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(format(e.y), px(e.x), py(e.y) - set.circleRadius * dp - 2 * dp, textPaint)
                    textPaint.textSize = 10 * dp
                }
            }
        }

        if (description.isEnabled && description.text.isNotEmpty()) {
            textPaint.color = description.textColor
            textPaint.typeface = description.typeface
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - pad, height - pad, textPaint)
        }
    }

    private fun format(value: Float) =
        if (value == floor(value)) value.toInt().toString() else String.format("%.1f", value)
}
