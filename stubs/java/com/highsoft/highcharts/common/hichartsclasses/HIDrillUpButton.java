// Stand-in for Highcharts Android's HIDrillUpButton (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIDrillUpButton {
    public String relativeTo;
    public HIAlignObject position;
}
