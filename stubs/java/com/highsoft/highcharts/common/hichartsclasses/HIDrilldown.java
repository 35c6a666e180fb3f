// Stand-in for Highcharts Android's HIDrilldown (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIDrilldown {
    public ArrayList<HISeries> series;
    public HIDrillUpButton drillUpButton;
}
