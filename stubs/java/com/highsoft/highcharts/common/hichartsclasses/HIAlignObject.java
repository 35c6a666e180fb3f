// Stand-in for Highcharts Android's HIAlignObject (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIAlignObject {
    public String align;
    public Number x;
    public Number y;
}
