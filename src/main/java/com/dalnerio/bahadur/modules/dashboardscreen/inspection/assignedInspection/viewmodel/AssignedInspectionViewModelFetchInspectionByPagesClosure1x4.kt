/*
 * Does the same as AssignedInspectionViewModelFetchInspectionByPagesClosure1x3: it sends only the
 * fixed-text SyncCompletion.Error through the held closure's callback and takes nothing from the
 * scope or any response.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

// Reports a generic error through the callback
internal class AssignedInspectionViewModelFetchInspectionByPagesClosure1x4(
    private val closure: AssignedInspectionViewModelFetchInspectionByPagesClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback.invoke(
            SyncCompletion.Error(
                "Something went wrong please try again after some time"
            )
        )
    }
}
