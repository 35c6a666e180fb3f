// Stand-in for Highcharts Android's HIXAxis (com.highsoft.highcharts, not served): a plain holder of the options the app sets.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIXAxis {
    public ArrayList<String> categories;
    public String type;
}
