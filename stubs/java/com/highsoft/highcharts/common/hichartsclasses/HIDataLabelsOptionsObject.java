// Stand-in for Highcharts Android's HIDataLabelsOptionsObject (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIDataLabelsOptionsObject {
    public Boolean enabled;
    public String format;
}
