/*
 * Turns each UserGraph in a list into one ViewPager page that holds a Highcharts chart view and a
 * title TextView. instantiateItem inflates the page layout and calls getOptions, which builds an
 * HIOptions from the graph's data using small builders for the chart type, title, axes, tooltip,
 * plot options, series and drilldown series. createPageView then installs those options with
 * exporting turned off and the no-data and drilldown plugins loaded. Drilldown and drill-up events
 * switch the title text between the graph's drilldownLabel and its label. setUserGraphs and
 * clearAllGraphs replace the list, and getItemPosition makes every page rebuild after each change.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.Chart
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.DrilldownSeries
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.FluffyDatum
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.GraphDataSeries
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.PlotOptions
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.PurpleDatum
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.Title
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.UserGraph
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.XAxis
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.YAxis
import com.highsoft.highcharts.common.hichartsclasses.HIAlignObject
import com.highsoft.highcharts.common.hichartsclasses.HIBar
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabelsOptionsObject
import com.highsoft.highcharts.common.hichartsclasses.HIDrillUpButton
import com.highsoft.highcharts.common.hichartsclasses.HIDrilldown
import com.highsoft.highcharts.common.hichartsclasses.HIEvents
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILang
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HIResponsive
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartView
import com.highsoft.highcharts.core.HIFunction

/**
 * mContext is used to inflate page layouts and to resolve the chart background colour.
 */
class TrendsPagerAdapter(private val mContext: Activity) : PagerAdapter() {
    /**
     * Page order follows this list's order, and the drilldown and drill-up callbacks read labels
     * from it by position when they fire. It is internal so that the drill-up runnables in this
     * package can reach it.
     */
    internal var userGraphList = mutableListOf<UserGraph>()

    override fun getCount(): Int {
        return userGraphList.size
    }

    /**
     * instantiateItem returns the inflated layout itself as the page key, so a reference identity
     * check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Empties the list and notifies the pager, which leaves it with zero pages.
     */
    fun clearAllGraphs(){
        userGraphList.clear()
        notifyDataSetChanged()
    }
    /**
     * Copies the given graphs into the adapter's own list, so later changes to the caller's list
     * are not picked up. A null list and an empty list both give zero pages.
     */
    fun setUserGraphs(list: List<UserGraph>?){
        userGraphList.clear()
        if (list != null && !list.isEmpty()){
            userGraphList.addAll(list)
        }
        notifyDataSetChanged()
    }
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // attachToRoot is false because the layout is added to the container by hand before
        // returning.
        val layout = LayoutInflater.from(mContext).inflate(R.layout.trends_view_layout, collection, false)
        val hiChartView: HIChartView = layout.findViewById(R.id.hiChartView)
        val chartTitle: TextView = layout.findViewById(R.id.hiChartTitle)
        // A null label shows as an empty title.
        chartTitle.text = userGraphList[position].label?:""

        // getOptions returns null when the graph has no graphData, and createPageView is then
        // skipped for this page.
        val currentOptions = getOptions(userGraphList[position])
        if (currentOptions != null) {
            createPageView(hiChartView, currentOptions, userGraphList[position])
        }
        // Events are attached only when the options carry a chart object, which getChart produces
        // only when the graph data has a chart entry.
        if (hiChartView.options?.chart != null) {
        hiChartView.options.chart.events = HIEvents()
        // Highcharts invokes this on drilldown, and post queues the title change on the view's UI
        // thread. Example: with drilldownLabel null and label "Sales", the title becomes "Sales".
        // With both null, it becomes empty.
        hiChartView.options.chart.events.drilldown = HIFunction(Runnable {
            chartTitle.post {
                chartTitle.text = userGraphList[position].drilldownLabel ?: run {
                    userGraphList[position].label
                } ?: ""
            }
        })

        // The drill-up handler is built from this adapter, the title view and the position. These
        // are the three values the label-restoring runnable reads back through its outer
        // reference.
        hiChartView.options.chart.events.drillup = HIFunction(TrendsPagerAdapterInstantiateItemClosure3(this, chartTitle, position))
        }
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Removes the page layout that instantiateItem added for this position.
        collection.removeView(view as View?)
    }

    // Forces every page to be rebuilt on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    private fun createPageView(hiChartView: HIChartView, hiOptions: HIOptions, graph: UserGraph) {
        hiChartView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        // The options must be set before the next lines run, because they write the exporting
        // settings into hiChartView.options.
        hiChartView.options = hiOptions

        val set = HIExporting()
        set.enabled = false
        hiChartView.options.exporting = set

        val lang = HILang()
        // These strings feed the no-data message and the drill-up button. The plugins list loads
        // the matching Highcharts modules.
        lang.noData = "No Data to Display"
        lang.drillUpText = "Back"
        hiChartView.plugins = ArrayList(listOf("no-data-to-display", "drilldown"))
        hiChartView.lang = lang
    }

    /**
     * Returns null when graphData is absent. Otherwise it returns options whose parts are filled
     * only for the sections present in the data.
     */
    private fun getOptions(graph: UserGraph): HIOptions? {
        val graphData = graph.graphData?: return null
        val hiOptions = HIOptions()
        hiOptions.chart = getChart(graphData.chart)
        // An empty fallback title is passed, so a missing title text gives an empty chart title.
        hiOptions.title = getTitle(graphData.title,"")
        // Plain integer points are only used when there is an x axis and no drilldown
        var isSingleDimension = false
        graphData.xAxis?.let {
            if (graph.graphData.drilldown == null){
                isSingleDimension = true
            }
            hiOptions.xAxis = getXAxisArrayList(getXAxisObject(it))
        }
        graphData.yAxis?.let {
            hiOptions.yAxis = getYAxisArrayList(getYAxisObject(it))
        }
        hiOptions.tooltip = getTooltip()
        graphData.plotOptions?.let { hiOptions.plotOptions = getPlotOptions(it) }
        // setupData switches on hiOptions.chart.type, so the chart must be assigned first. A
        // missing chart or an unknown type leaves no series.
        graphData.series?.let {
            setupData(it,hiOptions,isSingleDimension)
        }
        // setupDrillDownData reads the chart type as well, and it is used only when the drilldown
        // block has a series list.
        graphData.drilldown?.let {
            it.series?.let {
                hiOptions.drilldown = setupDrillDownData(it,hiOptions)
            }
        }

        // An empty colour list is ignored, so Highcharts keeps its own default palette.
        graphData.colors?.let {
            if (it.size > 0)
                hiOptions.colors = ArrayList(it)
        }

        hiOptions.responsive = HIResponsive()
        return hiOptions
    }

    /**
     * Each drilldown series becomes an HIColumn or an HIBar that matches the chart type, and
     * series for any other type are dropped. id and name both take the series id. For example, id
     * "q1" gives a series with id "q1" and name "q1", and an absent id gives an empty string for
     * both.
     */
    private fun setupDrillDownData(
        series: List<DrilldownSeries>,
        options: HIOptions
    ): HIDrilldown? {
        val drilldownData = HIDrilldown()
        drilldownData.series = ArrayList()
        val list = ArrayList<HISeries>()

        series.forEach {
            when (options.chart?.type) {
                "column" -> {
                    val column = HIColumn().apply {
                        id = it.id?: ""
                        name = it.id?: ""
                        it.data?.let {
                            data = setDrillDownData(it)
                        }
                    }
                    list.add(column)
                }
                "bar" -> {
                    val bar = HIBar().apply {
                        id = it.id?: ""
                        name = it.id?: ""
                        it.data?.let {
                            data = setDrillDownData(it)
                        }
                    }
                    list.add(bar)
                }
            }
        }
        drilldownData.series = list
        // The Back button is left-aligned against the chart's spacing box and raised 10 pixels
        // above it.
        drilldownData.drillUpButton = HIDrillUpButton()
        drilldownData.drillUpButton.relativeTo = "spacingBox"
        drilldownData.drillUpButton.position = HIAlignObject()
        drilldownData.drillUpButton.position.align = "left"
        drilldownData.drillUpButton.position.x = 0
        drilldownData.drillUpButton.position.y = -10
        return drilldownData
    }

    /**
     * Each inner list becomes one point array. For example, [StringValue "Jan", IntegerValue 5]
     * becomes ["Jan", 5], with the number converted by toInt(). Datum variants other than these
     * two are skipped.
     */
    private fun setDrillDownData(datArray: List<List<PurpleDatum>>): ArrayList<Any>? {
        if (datArray == null) return null
        val list = ArrayList<Any>()
        datArray.forEach {
            val valueList = ArrayList<Any>()
            it.forEach {
                if (it is PurpleDatum.IntegerValue){
                    valueList.add(it.value.toInt())
                }else if (it is PurpleDatum.StringValue){
                    valueList.add(it.value)
                }
            }
            list.add(valueList)
        }
        return list
    }

    /**
     * Builds one HIColumn or HIBar per series for the chart's type and replaces options.series
     * with the result. Any other type contributes nothing.
     */
    private fun setupData(
        series: List<GraphDataSeries>,
        options: HIOptions,
        isSingleLevel: Boolean
    ) {
        val list = ArrayList<HISeries>()
        series.forEach {
            when (options.chart?.type) {
                "column" -> {
                    val column = HIColumn().apply {
                        name = it.name?: ""
                        data = ArrayList()

                        // colorByPoint defaults to false when the data omits it.
                        colorByPoint = it.colorByPoint?:false
                        it.data?.let {
                            // In single-level mode only IntegerValue entries are kept, as plain
                            // ints. Otherwise only DatumClassValue objects are kept, each passed
                            // through unchanged as a point.
                            if (isSingleLevel){
                                it.forEach {
                                    if (it is FluffyDatum.IntegerValue){
                                        data.add(it.value.toInt())
                                    }
                                }
                            }else{
                                it.forEach {
                                    if (it is FluffyDatum.DatumClassValue){
                                        data.add(it.value)
                                    }
                                }
                            }
                        }
                    }
                    list.add(column)
                }
                "bar" -> {
                    val bar = HIBar().apply {
                        name = it.name?: ""
                        data = ArrayList()
                        colorByPoint = it.colorByPoint?:false
                        it.data?.let {
                            if (isSingleLevel){
                                it.forEach {
                                    if (it is FluffyDatum.IntegerValue){
                                        data.add(it.value.toInt())
                                    }
                                }
                            }else{
                                it.forEach {
                                    if (it is FluffyDatum.DatumClassValue){
                                        data.add(it.value)
                                    }
                                }
                            }
                        }
                    }
                    list.add(bar)
                }
            }
        }
        options.series = list
    }

    /**
     * Only the bar section's dataLabels settings are read, and they are placed on the generic
     * series options, so they apply to every series. Labels default to enabled with one decimal
     * place: for example, y = 12.345 shows as "12.3".
     */
    private fun getPlotOptions(plotOption: PlotOptions): HIPlotOptions {
        val plotOptions = HIPlotOptions()
        plotOption.bar?.let {
            plotOptions.series = HISeries()
            it.dataLabels?.let {
                plotOptions.series.dataLabels = ArrayList()
                plotOptions.series.dataLabels.add(HIDataLabelsOptionsObject().apply {
                    enabled = it.enabled?: true
                    format = it.format?: "{point.y:.1f}"
                })
            }
        }
        return plotOptions
    }

    /**
     * The tooltip is shared across series and rendered as HTML. It shows the point key as a
     * header, then one row per series with the series name in its colour and its y value in bold.
     */
    private fun getTooltip(): HITooltip {
        val tooltip = HITooltip().apply {
            headerFormat = "<span style=\"font-size:15px\">{point.key}</span><table>"
            pointFormat = "<tr>" +
                    "<td style=\"color:{series.color};padding:0\">" +
                    "{series.name}: </td>" +
                    "<td style=\"padding:0\">" +
                    "<b>{point.y}</b>" +
                    "</td>" +
                    "</tr>"
            footerFormat = "</talble>"
            shared = true
            useHTML = true
        }
        return tooltip
    }

    /**
     * Only the chart type is copied. A missing chart gives null, which later disables series
     * building and event wiring.
     */
    private fun getChart(chart: Chart?): HIChart? {
        chart?.let {
            return HIChart().apply {
                type = it.type
            }
        }?: return null
    }

    /**
     * Falls back to globalTitle when the Title is missing or its text is null or empty. useHTML
     * defaults to true when the Title exists but leaves it unset.
     */
    private fun getTitle(title: Title?, globalTitle: String): HITitle {
        val newTitle = HITitle()
        title?.let {
            newTitle.text = if (!(title.text?: "").isEmpty()) title.text else globalTitle
            newTitle.useHTML = title.useHTML?:true
        }?: run {
            newTitle.text = globalTitle
        }
        return newTitle
    }

    /**
     * Applies the same fallback rules as getTitle, but produces a subtitle object.
     */
    private fun getSubTitle(title: Title?, globalTitle: String): HISubtitle {
        val newTitle = HISubtitle()
        title?.let {
            newTitle.text = if (!(title.text?: "").isEmpty()) title.text else globalTitle
            newTitle.useHTML = title.useHTML?:true
        }?: run {
            newTitle.text = globalTitle
        }
        return newTitle
    }

    /**
     * Categories are set only when the list is non-empty. A missing axis type becomes an empty
     * string.
     */
    private fun getXAxisObject(xAxis: XAxis): HIXAxis {
        val hixAxis = HIXAxis()
        xAxis.categories?.let { if (it.size > 0) hixAxis.categories = ArrayList(it) }
        hixAxis.type = xAxis.type?:""
        return hixAxis
    }

    /**
     * min defaults to 0. The axis title reads "Percentage" whenever the title is missing or its
     * text is null or empty.
     */
    private fun getYAxisObject(yAxis: YAxis): HIYAxis {
        val hiyAxis = HIYAxis().apply {
            min = yAxis.min?:0
        }
        if (yAxis.title != null){
            hiyAxis.title = HITitle().apply {
                text = yAxis.title?.let {
                    if (it.text.isNullOrEmpty()){
                        "Percentage"
                    }else{
                        yAxis.title.text
                    }
                }
            }
        }else{
            hiyAxis.title = HITitle().apply {
                text = "Percentage"
            }
        }

        return hiyAxis
    }

    /**
     * HIOptions holds axes as lists, so the single axis is wrapped in a one-element list.
     */
    private fun getXAxisArrayList(hiyAxis: HIXAxis): java.util.ArrayList<HIXAxis> {
        val arrayList = java.util.ArrayList<HIXAxis>()
        arrayList.add(hiyAxis)
        return arrayList
    }

    private fun getYAxisArrayList(hiyAxis: HIYAxis): java.util.ArrayList<HIYAxis> {
        val arrayList = java.util.ArrayList<HIYAxis>()
        arrayList.add(hiyAxis)
        return arrayList
    }

}
