/*
 * Runs as a suspend block in a coroutine scope. It calls the assigned-inspections endpoint with
 * the given request and waits for the reply. On a body with code 200, it writes every returned
 * inspection and the page's sync data into Realm, then hands SyncCompletion.Success to the
 * callback on the main thread. All Realm work happens in a default instance that is opened and
 * closed on the calling thread, and the view model's shared syncDAO is pointed at that instance
 * first. A non-200 body, a missing body, an unsuccessful HTTP status, an HttpException and any
 * other Throwable each lead to a withContext(Dispatchers.Main) call with one of the sibling blocks
 * named in the code.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

// Fetches one page of assigned inspections, stores it locally and reports the result on the main thread.
internal class AssignedInspectionViewModelFetchInspectionByPagesClosure(
    internal val viewModel: AssignedInspectionViewModel,
    internal val context: Context,
    internal val requestObject: FetchInspectionsRequest,
    internal val callback: (SyncCompletion) -> Unit,
    internal val direction: SyncDirection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // await() suspends until the call completes. An HttpException raised here goes to the
            // first catch, and any other failure goes to the second.
            val response =
                BahadurAPIFactory
                    .getService(context, true)
                    .fetchAssignedInspectionsAsync(requestObject)
                    .await()
            if (response.isSuccessful) {
                response.body()?.let {
                    // The body's own code is checked separately from the HTTP status, so an HTTP
                    // success that carries a different code takes the else branch.
                    if (it.code == 200) {
                        it.data?.let { fetchInspectionSync ->
                            fetchInspectionSync.inspection?.let { serverInspections ->
                                serverInspections.inspections?.let { inspections ->
                                    System.out.print("Inspection Count :- " + inspections.size)
                                    // use closes the Realm when the block ends, even on an
                                    // exception, so syncDAO and saveFetchSyncData must finish
                                    // their work inside it.
                                    Realm.getDefaultInstance().use { localRealm ->
                                        if (viewModel.syncDAO == null) {
                                            // syncDAO lives on the view model and outlives this
                                            // call. It is created with the first Realm seen here,
                                            // and on later pages it is given the newly opened
                                            // instance, because a Realm instance belongs to the
                                            // thread that opened it.
                                            viewModel.syncDAO = SyncDAO(localRealm)
                                        } else {
                                            viewModel.syncDAO?.changeRealmThread(localRealm)
                                        }
                                        // An empty page skips the store loop, but its paging data
                                        // is still recorded below.
                                        if (inspections.isNotEmpty()) {
                                            inspections.forEach { inspectionByServer ->
                                                viewModel.syncDAO?.checkAndStoreInspection(
                                                    inspectionByServer
                                                )
                                            }
                                        }
                                        // Paging metadata is saved with the same open Realm, so it
                                        // lands before the instance closes.
                                        viewModel.saveFetchSyncData(serverInspections, direction, localRealm)
                                    }
                                }
                                // The callback is switched onto the main thread, as the other
                                // outcomes' blocks are, and it receives the page's last value.
                                withContext(Dispatchers.Main) {
                                    callback(
                                        SyncCompletion.Success(
                                            serverInspections.last
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // orEmpty keeps the log from printing "null" when the body has no message.
                        Log.e("fetchInspectionByPages", "Exception ${it.message.orEmpty()}")
                        withContext(
                            Dispatchers.Main,
                            AssignedInspectionViewModelFetchInspectionByPagesInvokeSuspendInlinedLetLambda1x1(it, this)
                        )
                    }
                } ?: withContext(
                    Dispatchers.Main,
                    AssignedInspectionViewModelFetchInspectionByPagesClosure1x4(this)
                )
            } else {
                withContext(
                    Dispatchers.Main,
                    AssignedInspectionViewModelFetchInspectionByPagesClosure1x2(this, response)
                )
            }
        } catch (exception: HttpException) {
            Log.e("fetchInspectionByPages", "Exception ${exception.message}")
            withContext(
                Dispatchers.Main,
                AssignedInspectionViewModelFetchInspectionByPagesClosure1x3(this)
            )
        } catch (throwable: Throwable) {
            Log.e("fetchInspectionByPages", "Oops: Something else went wrong :- ${throwable.message}")
            withContext(
                Dispatchers.Main,
                AssignedInspectionViewModelFetchInspectionByPagesClosure1x4(this)
            )
        }
    }
}
