/*
 * Fetches the unresolved-finding filter lists for the current client and fills the view model's
 * inspectors and projects lists from the response. The class is itself a suspend function of a
 * CoroutineScope, so the caller launches it and invoke does the whole job. On a successful body
 * with code 200 it rebuilds both lists: it drops unnamed entries, sorts them and puts an "All"
 * entry first. Each reported outcome switches to Dispatchers.Main before reporting: a non-200
 * body, an error body or a thrown exception. The lists are shared view model state and are changed
 * before that switch, on whatever dispatcher the caller used.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import android.app.Activity
import android.util.Log

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Inspector
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ProjectFilter
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Keeps the view model whose lists it fills, the activity used to get the service and the client
 * id, and the callback that receives the parsed error-body message.
 */
internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure(
    val viewModel: UnresolvedFindingViewModel,
    val activity: Activity,
    val callback: (BahadurCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The catch clauses are tried in order, so HttpException and UnknownHostException match
        // before the general Throwable handler.
        try {
            val servicePromise =
                BahadurAPIFactory.getService(activity, true)
                    .fetchUnresolveFindingsFilters(BahadurConstants.getClientId(activity))

            val response = servicePromise.await()
            // isSuccessful only reflects the HTTP status; the body's own code field is checked
            // separately below.
            if (response.isSuccessful) {
                // Getting the success response
                val successResponse = response.body()
                successResponse?.let {
                    // The HTTP status can succeed while the body's code is not 200; the else
                    // branch then hands the body to its main-thread block.
                    if (it.code == 200) {
                        // Success response, code:- 200
                        it.data?.filters?.let {
                            // Extracting the filter data from response
                            viewModel.inspectors.clear()
                            // Both lists are cleared before refilling so a repeated fetch does not
                            // pile up duplicates, including the "All" entries added at the end.
                            viewModel.projects.clear()

                            // Null entries and inspectors with a null name are skipped; each kept
                            // one is logged and appended in server order.
                            it.inspectors
                                .filterNotNull()
                                .filter { it.name != null }
                                .forEach {
                                    Log.i("Inspector", "inspector: - ${it.name}")
                                    viewModel.inspectors.add(it)
                                }

                            // Null entries and projects with a null projectName are skipped; the
                            // rest are appended in server order.
                            it.projects
                                .filterNotNull()
                                .filter { it.projectName != null }
                                .forEach {
                                    viewModel.projects.add(it)
                                }

                            val inspectors = viewModel.inspectors
                            // Sorting is skipped for zero or one element; sortWith reorders the
                            // shared list in place.
                            if (inspectors.size > 1) {
                                inspectors.sortWith(UnresolvedFindingViewModelFetchUnresolvedFindingFiltersSpecialInlinedSortByClosure1x1())
                            }
                            val projects = viewModel.projects
                            if (projects.size > 1) {
                                projects.sortWith(UnresolvedFindingViewModelFetchUnresolvedFindingFiltersSpecialInlinedSortByClosure1x2())
                            }

                            // Inserted at index 0 after sorting, so the "All" choice always stays
                            // first; for example sorted [B, C] becomes [All Inspector, B, C].
                            viewModel.inspectors.add(
                                0,
                                Inspector(name = "All Inspector")
                            )

                            viewModel.projects.add(
                                0,
                                ProjectFilter(projectName = "All Project")
                            )
                        }
                        // Also reached when data or filters is null; the lists then keep their
                        // previous contents.
                        withContext(
                            Dispatchers.Main,
                            UnresolvedFindingViewModelFetchUnresolvedFindingFiltersInvokeSuspendInlinedLetLambda1x2(this)
                        )
                    } else {
                        // Server error, code:- not 200
                        withContext(
                            Dispatchers.Main,
                            UnresolvedFindingViewModelFetchUnresolvedFindingFiltersInvokeSuspendInlinedLetLambda1x1(it, this)
                        )
                    }
                }
            } else {
                // Getting api error response
                val apiError = Moshi.Builder().add(KotlinJsonAdapterFactory())
                    .build().adapter(APIError::class.java)
                // A null error body gives null, and malformed JSON that raises JsonDataException
                // is printed and also gives null; other parse exceptions reach the outer catch.
                val apiErrorBean = response.errorBody()?.string()?.let {
                    // Deserializing the JSON content
                    try {
                        apiError.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                withContext(Dispatchers.Main) {
                    // Falls back to the fixed message when nothing was parsed or the parsed
                    // message is null.
                    callback(BahadurCompletion.Error(apiErrorBean?.message ?: "Something went wrong please try again after some time"))
                }
            }

        } catch (ex: HttpException) {
            // Handling exception
            Log.e("REQUEST", "Exception ${ex.message}")
            // Handling HTTPException
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x3(this, ex)
            )
        } catch (ex: UnknownHostException) {
            // Handling UnknownHostException as user is not having internet access
            Log.e("REQUEST", "Exception ${ex.message}")
            // A failed host lookup gets its own main-thread handler instead of the general one
            // below.
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x4(this)
            )
        } catch (ex: Throwable) {
            // Handling any other exception
            Log.e("REQUEST", "Oops: Something else went wrong :- ${ex.message}")
            // Catches every remaining failure from building the service, awaiting or parsing, and
            // passes it to a main-thread handler.
            withContext(
                Dispatchers.Main,
                UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x5(this, ex)
            )
        }
    }

}
