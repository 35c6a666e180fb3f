/*
 * Casts both arguments to InspectionFinding, so any other element type throws ClassCastException.
 */
package com.dalnerio.bahadur.models

import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders findings by updated date, newest first.
class InspectionSpecialInlinedCompareByDescendingClosure3<T> : Comparator<T> {
    override fun compare(o: T, t1: T): Int {
        // The swapped arguments reverse the order, and findings with a null updatedDate sort last.
        return compareValues((t1 as InspectionFinding).updatedDate, (o as InspectionFinding).updatedDate)
    }
}
