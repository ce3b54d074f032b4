/*
 * Builds one line chart per page of a paged RecyclerView, one page per key in a map of
 * measurement-detail lists. updateAdapter replaces the map and records its keys in keyList, so a
 * page position can be turned back into a key. bind uses that key to have createChartValues parse
 * each detail's resultValue into chart entries, wraps them in datasets via createFirstLine and
 * createSecondLine, and styles the chart. When isTension is set, each value is read as a "high -
 * low" pair split over two lines; otherwise only the first line gets points. Point circles are
 * coloured from each detail's own reference bounds.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.minenix.android.R
import com.minenix.android.data.models.MeasurementDetail
import com.minenix.android.databinding.RowLayoutLineChartBinding
import com.minenix.android.utils.isDigitsOnly

class LineChartViewPagerAdapter(
    private val isTension: Boolean
) : RecyclerView.Adapter<LineChartViewPagerAdapter.LineChartViewHolder>() {
    /**
     * Series per key; keyList must hold the same keys, because pages are found by index rather
     * than by key.
     */
    private val dataMap = mutableMapOf<String, List<MeasurementDetail>>()
    private val keyList = mutableListOf<String>()

    /**
     * Inner so that bind can read the adapter's keyList and helper methods.
     */
    inner class LineChartViewHolder(val binding: RowLayoutLineChartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Map<String, List<MeasurementDetail>>, pos: Int, isTension: Boolean) {
            binding.lineChart.apply {
                // Position indexes keyList, which updateAdapter fills from the same map as
                // dataMap, so every position below getItemCount has a key.
                val key = keyList[pos]
                // The first list of the pair feeds the upper line and the second the lower one; in
                // non-tension mode the second is empty.
                val firstChartValues = createChartValues(item, key, isTension).first
                val secondChartValues = createChartValues(item, key, isTension).second
                val firstLine = createFirstLine(getDescriptions(key, context).first,firstChartValues,context)
                val secondLine = createSecondLine(getDescriptions(key, context).second, secondChartValues, context)
                val lineData = LineData(firstLine, secondLine)
                lineData.setValueTextColor(R.color.gray)
                lineData.setValueTextSize(9f)
                description.text = ""
                isTouchEnabled = false
                setPinchZoom(false)
                lineData.setDrawValues(false)
                isDoubleTapToZoomEnabled = false
                data = lineData
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = ContextCompat.getColor(context, R.color.gray)
                    typeface = ResourcesCompat.getFont(context, R.font.work_sans_regular)
                    setDrawGridLines(false)
                }
                axisRight.apply {
                    textColor = ContextCompat.getColor(context, R.color.gray)
                    typeface = ResourcesCompat.getFont(context, R.font.work_sans_regular)
                }
                axisLeft.isEnabled = false
                legend.isEnabled = false
                // Tells the chart its data changed so it recomputes its ranges before drawing.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineChartViewHolder {
        val binding = RowLayoutLineChartBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return LineChartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineChartViewHolder, position: Int) {
        holder.bind(dataMap, position, isTension)
    }

    override fun getItemCount(): Int {
        // Matches keyList size, since both are filled from the same map.
        return dataMap.size
    }

    /**
     * Clears and refills both collections together so dataMap and keyList never disagree on keys;
     * page order follows the map's iteration order.
     */
    fun updateAdapter(map: Map<String, List<MeasurementDetail>>) {
        dataMap.clear()
        dataMap.putAll(map)
        keyList.clear()
        keyList.addAll(map.keys)
        notifyDataSetChanged()
    }

    /**
     * Non-tension returns the key as the first label and an empty second label; tension ignores
     * the key and uses the two localized blood pressure labels.
     */
    fun getDescriptions(key: String, context: Context): Pair<String, String> {
        var firstDesc = key
        var secondDesc = ""
        if (isTension) {
            firstDesc = context.getString(R.string.high_blood_pressure)
            secondDesc = context.getString(R.string.low_blood_pressure)
        }
        return Pair(firstDesc, secondDesc)
    }

    fun createChartValues(
        item: Map<String, List<MeasurementDetail>>,
        key: String,
        isTension: Boolean
    ): Pair<ArrayList<Entry>, ArrayList<Entry>> {
        val firstChartValues = arrayListOf<Entry>()
        val secondChartValues = arrayListOf<Entry>()
        if (isTension) {
            // Blood pressure values come as "high - low"
            item[key]?.reversed()?.forEachIndexed { count, measurementDetail ->
                val ss = measurementDetail.resultValue?.split("-")
                // For "120 - 80" the split gives "120 " and " 80", trimmed to 120 and 80. With no
                // dash, e.g. "120", first and last are the same piece, so both lines get the same
                // point.
                val first = ss?.firstOrNull()?.trim()
                first?.let {
                    // Dots and commas are stripped only for the digit check; "36,6" passes, and
                    // the comma then becomes a dot so toFloat yields 36.6.
                    if (first.replace(".", "").replace(",", "").isDigitsOnly()) {
                        // The x value is the index in the reversed list, starting at 0, so the
                        // last detail in the input is plotted first.
                        firstChartValues.add(
                            Entry(
                                count.toFloat(),
                                it.replace(",", ".").toFloat(),
                                measurementDetail
                            )
                        )
                    }
                }
                // split always returns at least one piece, so last() has an element whenever
                // resultValue is present.
                val second = ss?.last()?.trim()
                second?.let {
                    if (second.replace(".", "").replace(",", "").isDigitsOnly()) {
                        secondChartValues.add(
                            Entry(
                                count.toFloat(),
                                it.replace(",", ".").toFloat(),
                                measurementDetail
                            )
                        )
                    }
                }
            }
        } else {
            // Here x starts at 1 (count + 1), unlike the tension branch, which starts at 0.
            item[key]?.reversed()?.forEachIndexed { count, measurementDetail ->
                measurementDetail.resultValue?.let {
                    if (it.replace(".", "").replace(",", "").isDigitsOnly()) {
                        firstChartValues.add(
                            Entry(
                                (count + 1).toFloat(),
                                measurementDetail.resultValue.replace(",", ".").toFloat(),
                                measurementDetail
                            )
                        )
                    }
                }
            }
        }
        return Pair(firstChartValues, secondChartValues)
    }

    /**
     * The key parameter is the dataset label. Styling matches createSecondLine exactly, so the two
     * lines share one colour.
     */
    fun createFirstLine(
        key: String,
        firstChartValues: ArrayList<Entry>,
        context: Context
    ): LineDataSet {
        val firstLine = LineDataSet(firstChartValues, key)
        firstLine.axisDependency = YAxis.AxisDependency.LEFT
        firstLine.color = ContextCompat.getColor(context, R.color.primary_dark_blue)
        // This overload reads the ints as colour resource ids and resolves them with the context,
        // so getCircleColorFromValues returns resource ids, not colour values.
        firstLine.setCircleColors(getCircleColorFromValues(firstChartValues), context)
        firstLine.lineWidth = 2.5f
        firstLine.circleRadius = 4f
        firstLine.fillAlpha = 65
        // Horizontal bezier draws a smoothed curve between points instead of straight segments.
        firstLine.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        firstLine.fillColor = ContextCompat.getColor(context, R.color.primary_dark_blue)
        firstLine.highLightColor = Color.rgb(244, 117, 117)
        firstLine.setDrawCircleHole(false)
        firstLine.notifyDataSetChanged()
        return firstLine
    }

    fun createSecondLine(
        key: String,
        secondChartValues: ArrayList<Entry>,
        context: Context
    ): LineDataSet {
        val secondLine = LineDataSet(secondChartValues, key)
        secondLine.axisDependency = YAxis.AxisDependency.LEFT
        secondLine.color = ContextCompat.getColor(context, R.color.primary_dark_blue)
        secondLine.setCircleColors(getCircleColorFromValues(secondChartValues), context)
        secondLine.lineWidth = 2.5f
        secondLine.circleRadius = 4f
        secondLine.fillAlpha = 65
        secondLine.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        secondLine.fillColor = ContextCompat.getColor(context, R.color.primary_dark_blue)
        secondLine.highLightColor = Color.rgb(244, 117, 117)
        secondLine.setDrawCircleHole(false)
        secondLine.notifyDataSetChanged()
        return secondLine
    }

    /**
     * Colours are added in the same order as the entries, so the nth circle gets the nth colour.
     */
    private fun getCircleColorFromValues(values: List<Entry>): IntArray {
        // The list gets one entry per point, coloured by the reference bounds of the point's own
        // detail.
        val colorResIds = arrayListOf<Int>()
        values.forEach { point ->
            (point.data as? MeasurementDetail).let {
                // Points whose data is not a MeasurementDetail, or whose refMin or refMax is
                // empty, fall through to light grey.
                if (it != null && it.refMax.isNotEmpty() && it.refMin.isNotEmpty()) {
                    // Compares the entry's y value with the reference bounds.
                    if (point.y > it.refMax.toFloat()) {
                        // With refMin "60" and refMax "100": y 120 gives marigold, y 80 gives
                        // green, and y 60 gives light grey, because both comparisons are strictly
                        // greater.
                        colorResIds.add(R.color.marigold)
                    } else if (point.y > it.refMin.toFloat()) {
                        colorResIds.add(R.color.primary_green)
                    } else colorResIds.add(R.color.light_grey_10)
                } else colorResIds.add(R.color.light_grey_10)
            }
        }
        // Converted to an IntArray for the setCircleColors overload that takes resource ids.
        return colorResIds.toIntArray()
    }

}
