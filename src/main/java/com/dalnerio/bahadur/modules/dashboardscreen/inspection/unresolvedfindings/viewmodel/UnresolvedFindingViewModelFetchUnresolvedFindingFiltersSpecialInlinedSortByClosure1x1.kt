/*
 * Orders inspectors by display text, ignoring case under the default locale. A null display value
 * counts as an empty string and so sorts first.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.models.Inspector
import java.util.Locale

class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersSpecialInlinedSortByClosure1x1<T> : Comparator<T> {
    /**
     * Both arguments must be Inspector instances, and any other type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return ((o1 as Inspector).spinnerDisplayValue ?: "").toLowerCase(Locale.getDefault()).compareTo(
            ((o2 as Inspector).spinnerDisplayValue ?: "").toLowerCase(Locale.getDefault())
        )
    }
}
