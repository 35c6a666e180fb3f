// Stand-in for Highcharts Android's HIOptions (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIOptions {
    public HIChart chart;
    public HITitle title;
    public ArrayList<HIXAxis> xAxis;
    public ArrayList<HIYAxis> yAxis;
    public HITooltip tooltip;
    public HIPlotOptions plotOptions;
    public ArrayList<HISeries> series;
    public HIDrilldown drilldown;
    public ArrayList<String> colors;
    public HIResponsive responsive;
    public HIExporting exporting;
}
