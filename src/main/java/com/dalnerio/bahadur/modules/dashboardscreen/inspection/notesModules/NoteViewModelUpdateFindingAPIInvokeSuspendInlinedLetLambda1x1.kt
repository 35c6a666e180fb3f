/*
 * Links the local note attachment held by outer to the server's finding by copying serverFinding's
 * inspectionFindingId onto it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerFindingResponse
import kotlinx.coroutines.CoroutineScope

internal class NoteViewModelUpdateFindingAPIInvokeSuspendInlinedLetLambda1x1 constructor(
    private val serverFinding: InspectionFinding,
    private val serverResponse: ServerFindingResponse,
    private val localFinding: InspectionFinding,
    private val outer: NoteViewModelUpdateFindingAPIClosure,
    private val scope: CoroutineScope,
): ()->Unit {
    override fun invoke() {
        // This does nothing when outer.localNoteAttachment is null.
        outer.localNoteAttachment?.inspectionFindingId = serverFinding.inspectionFindingId
    }
}
