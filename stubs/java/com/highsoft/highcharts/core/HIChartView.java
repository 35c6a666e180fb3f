// Stand-in for Highcharts Android's HIChartView (com.highsoft.highcharts, not served): a plain view that keeps
// the options, plugins and language the app gives it; it draws nothing.
package com.highsoft.highcharts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.highsoft.highcharts.common.hichartsclasses.HILang;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

import java.util.ArrayList;

public class HIChartView extends View {
    public HIOptions options;
    public ArrayList<String> plugins;
    public HILang lang;

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
