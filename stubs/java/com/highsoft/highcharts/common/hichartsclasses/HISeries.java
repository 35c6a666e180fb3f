// Stand-in for Highcharts Android's HISeries (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HISeries {
    public String id;
    public String name;
    public ArrayList<Object> data;
    public Boolean colorByPoint;
    public ArrayList<HIDataLabelsOptionsObject> dataLabels;
}
