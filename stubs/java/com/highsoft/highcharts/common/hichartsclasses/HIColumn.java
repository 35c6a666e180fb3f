// Stand-in for Highcharts Android's HIColumn (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIColumn extends HISeries {
}
