/*
 * Bound reference to the given activity's prePlanningButton property. Reads go straight to the
 * receiver, and writes cast to TextView first, so null or a wrong type throws.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CategoryInfoActivityRefreshPermissionClosure3(activity: CategoryInfoActivity) : MutablePropertyReference0Impl(
    activity,
    CategoryInfoActivity::class.java,
    "prePlanningButton",
    "getPrePlanningButton()Landroid/widget/TextView;",
    0
) {
    override fun get(): Any? = (receiver as CategoryInfoActivity).prePlanningButton

    override fun set(value: Any?) {
        (receiver as CategoryInfoActivity).prePlanningButton = value as TextView
    }
}
