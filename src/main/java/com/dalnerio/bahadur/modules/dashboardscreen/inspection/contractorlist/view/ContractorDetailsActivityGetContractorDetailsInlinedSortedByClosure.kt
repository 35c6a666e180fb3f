/*
 * Orders ProjectContractor items by company name, lowercased with the default locale, and compares
 * a null name as an empty string. Any other item type fails the cast with ClassCastException.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

import com.dalnerio.bahadur.models.ProjectContractor
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class ContractorDetailsActivityGetContractorDetailsInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ProjectContractor).companyName?.lowercase(Locale.getDefault()) ?: "",
        (b as ProjectContractor).companyName?.lowercase(Locale.getDefault()) ?: ""
    )
}
