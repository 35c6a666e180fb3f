/*
 * Runnable that, when run, posts a TrendsPagerAdapterInstantiateItemClosure3x1 onto the chart
 * title view's message queue, passing itself, which holds the adapter, title view and position.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.adapter

import android.widget.TextView

internal class TrendsPagerAdapterInstantiateItemClosure3(
    val adapter: TrendsPagerAdapter,
    val chartTitle: TextView,
    val position: Int
) : Runnable {
    override fun run() {
        chartTitle.post(
           TrendsPagerAdapterInstantiateItemClosure3x1(
               this
           )
        )
    }
}
