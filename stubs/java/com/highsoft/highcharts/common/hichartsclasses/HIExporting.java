// Stand-in for Highcharts Android's HIExporting (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {
    public Boolean enabled;
}
