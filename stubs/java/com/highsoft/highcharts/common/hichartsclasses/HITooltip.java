// Stand-in for Highcharts Android's HITooltip (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITooltip {
    public String headerFormat;
    public String pointFormat;
    public String footerFormat;
    public Boolean shared;
    public Boolean useHTML;
}
