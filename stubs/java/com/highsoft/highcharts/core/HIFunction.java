// Stand-in for Highcharts Android's HIFunction (com.highsoft.highcharts, not served): keeps the chart event's Runnable.
package com.highsoft.highcharts.core;

public class HIFunction {
    public final Runnable runnable;

    public HIFunction(Runnable runnable) {
        this.runnable = runnable;
    }
}
