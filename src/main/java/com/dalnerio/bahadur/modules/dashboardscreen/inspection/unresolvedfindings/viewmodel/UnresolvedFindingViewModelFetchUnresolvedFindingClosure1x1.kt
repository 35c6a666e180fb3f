/*
 * Handles a finished Retrofit response for the unresolved findings fetch. On a successful HTTP
 * status it reads the body as a ServerAllFindingResponse. When the body code is 200, it updates
 * the view model's page counter and sends the total count, the last-page flag and the findings to
 * the callback. A non-success status has its error body decoded as an APIError with Moshi, and the
 * server's message is preferred over a fixed fallback.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.UnresolvedFindingCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ServerAllFindingResponse
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

/**
 * The closure supplies the callback, the pullToFresh flag and the view model.
 */
internal class UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x1(
    private val closure: UnresolvedFindingViewModelFetchUnresolvedFindingClosure,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val callback = closure.callback
        val pullToFresh = closure.pullToFresh
        val viewModel = closure.viewModel
        // This fallback is used whenever the server gives no message or no findings data.
        val errorMessage = "Something went wrong please try again after some time"
        return if (response.isSuccessful) {
            (response.body() as ServerAllFindingResponse?)?.let {
                // This is the code inside the body, separate from the HTTP status, so a 2xx
                // response can still carry an error.
                when (it.code) {
                    200 -> {
                        val inspectionFindings = it.data?.inspectionFindings
                        if (inspectionFindings != null) {
                            // A refresh only advances the page counter once it was reset to 0
                            if (pullToFresh && viewModel.pageNumber==0) {
                                // For example, if the server returns page 3, the counter becomes
                                // 4. A refresh that arrives while the counter is 5 leaves it
                                // unchanged.
                                viewModel.pageNumber = inspectionFindings.pageNumber + 1
                            }else if (!pullToFresh){
                                viewModel.pageNumber = inspectionFindings.pageNumber + 1
                            }
                            callback.invoke(
                                UnresolvedFindingCompletion.Success(
                                    inspectionFindings.totalElements,
                                    inspectionFindings.last,
                                    inspectionFindings.inspectionFindings
                                )
                            )
                        } else {
                            callback.invoke(UnresolvedFindingCompletion.Error(errorMessage))
                        }
                    }
                    else -> callback.invoke(UnresolvedFindingCompletion.Error(it.message ?: errorMessage))
                }
            }
        } else {
            // KotlinJsonAdapterFactory lets Moshi decode APIError by reflection over its Kotlin
            // constructor.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
            // Malformed JSON throws JsonEncodingException, which is an IOException. Both catches
            // turn a decode failure into null, so the fallback message is used instead.
            val error: APIError? = response.errorBody()?.string()?.let { errorBody ->
                try {
                    jsonAdapter.fromJson(errorBody)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
            callback.invoke(UnresolvedFindingCompletion.Error(error?.message ?: errorMessage))
        }
    }
}
