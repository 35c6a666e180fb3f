/*
 * Bound, writable reference to the given activity's categoryInfoAdapter property, letting a holder
 * read or replace the adapter through get and set.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.adapters.CategoryInfoAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CategoryInfoActivityOnResumeClosure(activity: CategoryInfoActivity) : MutablePropertyReference0Impl(
    activity,
    CategoryInfoActivity::class.java,
    "categoryInfoAdapter",
    "getCategoryInfoAdapter()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/categorylist/adapters/CategoryInfoAdapter;",
    0
) {
    override fun get(): Any? = (receiver as CategoryInfoActivity).categoryInfoAdapter

    /**
     * A null or non-adapter value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as CategoryInfoActivity).categoryInfoAdapter = value as CategoryInfoAdapter
    }
}
