/*
 * A predicate that returns true exactly for findings whose isSynced is true.
 */
package com.dalnerio.bahadur.models

internal object InspectionExcludeSyncedFindingsClosure : (InspectionFinding) -> Boolean {
    override fun invoke(inspectionFinding: InspectionFinding) = inspectionFinding.isSynced
}
