// Stand-in for Highcharts Android's HIEvents (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

public class HIEvents {
    public HIFunction drilldown;
    public HIFunction drillup;
}
