/*
 * Bound reference to the given activity's badgeTextView property. get reads it live from the
 * receiver, and set assigns after casting to TextView, which fails on null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CategoryInfoActivityRefreshPermissionClosure2(activity: CategoryInfoActivity) : MutablePropertyReference0Impl(
    activity,
    CategoryInfoActivity::class.java,
    "badgeTextView",
    "getBadgeTextView()Landroid/widget/TextView;",
    0
) {
    override fun get(): Any? = (receiver as CategoryInfoActivity).badgeTextView

    override fun set(value: Any?) {
        (receiver as CategoryInfoActivity).badgeTextView = value as TextView
    }
}
