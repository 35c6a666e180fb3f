/*
 * Fetches one page of unresolved findings off the main thread and hands the outcome to the caller
 * on the main dispatcher. The request body comes from the view model for the given page. The
 * awaited response goes to a success handler. Each failure kind (HTTP error, unresolved host,
 * anything else) is logged and then routed to its own main-thread handler.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import android.app.Activity
import android.util.Log
import com.dalnerio.bahadur.common.UnresolvedFindingCompletion
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class UnresolvedFindingViewModelFetchUnresolvedFindingClosure(
    val viewModel: UnresolvedFindingViewModel,
    val activity: Activity,
    val pageNumber: Int,
    val callback: (UnresolvedFindingCompletion) -> Unit,
    val pullToFresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * HttpException and UnknownHostException are caught before Throwable, so the catch-all only
     * sees other failures. An exception thrown inside the success handler's withContext also lands
     * in the Throwable branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = BahadurAPIFactory.getService(activity, true)
            val responseDeffered = service
                .fetchUnresolveFindings(
                    viewModel.getUnresolvedFindingRequest(activity, pageNumber)
                )
            // Suspends until the deferred request finishes, and a failed request rethrows here to
            // reach the catches below.
            val response = responseDeffered.await()
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x1(this, response)
            )
        } catch (e: HttpException) {
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x2(this, e)
            )
        } catch (e: UnknownHostException) {  //------------------------------------------------------------------no connectivity
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x3(this)
            )
        } catch (e: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x4(this, e)
            )
        }
    }
}
