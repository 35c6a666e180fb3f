/*
 * Passes a server-side failure to the parent closure's callback as an Error completion. If the
 * response has no message, it uses a fixed retry message instead.
 */
package com.dalnerio.bahadur.common.extension

import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.ServerUnresolvedFindingCountResponse
import kotlinx.coroutines.CoroutineScope

internal class ExtensionViewModelFetchUnresolvedFindingCountInvokeSuspendInlinedLetLambda1x1(private val serverResponse: ServerUnresolvedFindingCountResponse, private val parent: ExtensionViewModelFetchUnresolvedFindingCountClosure) : suspend CoroutineScope.() -> Unit {

    /**
     * The scope argument is not used. Only the response and parent captured at construction
     * matter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        parent.callback(UnresolvedFindingCountCompletion.Error(serverResponse.message?:"Something went wrong please try again after some time"))
    }

}
