/*
 * Takes the inspection returned by an upload response and hands it to
 * SyncDAO.checkAndStoreInspection, together with the inspection's local id and the context.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspectionsResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SyncManagerUploadInspectionInlinedLetLambda1(
    private val serverResponse: ServerInspectionsResponse?,
    private val syncManager: SyncManager,
    private val response: Response<*>,
    private val coroutineContext: CoroutineContext,
    private val syncDAO: SyncDAO,
    private val inspectionLocalId: String?,
    private val context: Context
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null without touching the DAO when the response, its data or its inspection is
        // null; inspectionLocalId may itself be null and is passed on as is.
        return serverResponse?.data?.inspection?.let { uploadedInspection ->
            syncDAO.checkAndStoreInspection(
                inspection = uploadedInspection,
                inspectionLocalId,
                context = context
            )
        }
    }
}
