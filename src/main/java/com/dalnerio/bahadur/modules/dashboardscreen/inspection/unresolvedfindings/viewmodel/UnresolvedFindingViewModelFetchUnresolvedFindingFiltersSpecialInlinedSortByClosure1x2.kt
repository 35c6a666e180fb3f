/*
 * Orders project filters by display text, ignoring case under the default locale. Both arguments
 * must be ProjectFilter instances.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ProjectFilter
import java.util.Locale

class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersSpecialInlinedSortByClosure1x2<T> : Comparator<T> {
        /**
         * For example, "beta" and "Alpha" compare as "beta" against "alpha", so Alpha sorts first.
         * A null value becomes an empty string and ranks before both.
         */
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as ProjectFilter).spinnerDisplayValue ?: "").toLowerCase(Locale.getDefault()).compareTo(
                ((o2 as ProjectFilter).spinnerDisplayValue ?: "").toLowerCase(Locale.getDefault())
            )
        }
}
