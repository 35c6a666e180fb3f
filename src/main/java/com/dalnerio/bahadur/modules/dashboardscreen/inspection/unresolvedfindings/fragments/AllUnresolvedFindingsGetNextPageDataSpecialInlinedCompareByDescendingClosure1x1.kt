/*
 * Compares two elements by their InspectionFinding createdDate with the operands swapped, so any
 * sort using it puts later dates first.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

import com.dalnerio.bahadur.models.InspectionFinding

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders findings by created date, newest first.
class AllUnresolvedFindingsGetNextPageDataSpecialInlinedCompareByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Because compareValues ranks null below any value, findings with a null createdDate sort
        // after all dated ones.
        return compareValues((b as InspectionFinding).createdDate, (a as InspectionFinding).createdDate)
    }
}
