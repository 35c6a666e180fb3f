/*
 * Fetches one page of inspections from the server and sends the result either to the view model
 * for saving or to a failure-reporting step. The class is a suspend function of a CoroutineScope,
 * so it is run as a coroutine body. It awaits the deferred API call and then checks three things
 * in turn: the HTTP status, whether a body is present, and the body's own code field. Only a body
 * with code 200 is passed on, together with direction, requestObject and callback. Every failure
 * branch, including thrown exceptions, switches to Dispatchers.Main before it runs its reporting
 * step.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.networking.BahadurAPIFactory

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

internal class DashBoardViewModelFetchInspectionByPagesClosure(val viewModel: DashBoardViewModel, val context: Context,
                                                               val requestObject: FetchInspectionsRequest,
                                                               val callback: (SyncCompletion) -> Unit,
                                                               val direction: SyncDirection) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // await suspends until the deferred call finishes and rethrows any exception it ended
            // with; the catch blocks below handle those exceptions.
            val response = BahadurAPIFactory.getService(context, true).fetchInspectionsAsync(requestObject).await()

            // isSuccessful covers HTTP 2xx only, and the body's code is checked separately. A 200
            // reply whose body holds code 500 still ends as an error.
            if (response.isSuccessful) {
                response.body()?.let { serverResponse ->
                    if (serverResponse.code == 200) {
                        // There is no switch to Main here. saveFetchInspectionsAsyncResponse is
                        // called on the current context and is handed the callback, so success
                        // reporting is up to it.
                        viewModel.saveFetchInspectionsAsyncResponse(serverResponse, direction, requestObject, callback)
                    } else {
                        // A null message is logged as an empty string, while the callback falls
                        // back to the generic text.
                        Log.e("REQUEST", "Exception ${serverResponse.message ?: ""}")
                        withContext(Dispatchers.Main) {
                            callback(SyncCompletion.Error(serverResponse.message
                                    ?: "Something went wrong please try again after some time"))
                        }
                    }
                } ?: withContext(Dispatchers.Main) {
                    callback(SyncCompletion.Error("Something went wrong please try again after some time"))
                }
            } else {
                // Non-successful HTTP response is reported on the main thread
                withContext(Dispatchers.Main, DashBoardViewModelFetchInspectionByPagesClosure1x2(this, response))
            }
        } catch (e: HttpException) {
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main, DashBoardViewModelFetchInspectionByPagesClosure1x3(this))
        } catch (e: UnknownHostException) {
            Log.e("REQUEST", "Ooops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main, DashBoardViewModelFetchInspectionByPagesClosure1x4(this))
        } catch (throwable: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong :- ${throwable.message}")
            withContext(Dispatchers.Main, DashBoardViewModelFetchInspectionByPagesClosure1x5(this))
        }
    }
}
