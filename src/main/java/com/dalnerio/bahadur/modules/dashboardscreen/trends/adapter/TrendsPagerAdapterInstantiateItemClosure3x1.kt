package com.dalnerio.bahadur.modules.dashboardscreen.trends.adapter

// Puts the page's own label back on the title after a drill-up
internal class TrendsPagerAdapterInstantiateItemClosure3x1(
    private val outer: TrendsPagerAdapterInstantiateItemClosure3
) : Runnable {

    override fun run() {
        val chartTitle = outer.chartTitle
        // Falls back to an empty title when the entry has no label.
        chartTitle.text = outer.adapter.userGraphList[outer.position].label?:""
    }
}
