/*
 * Backs the trends screen by lazily opening the default Realm, building DAOs over it and exposing
 * inspection types, projects and contractors as live data. The caller sets the filter ids, and
 * getTrendsRequest turns them into a TrendsGraphRequest in which ids of zero or below become null.
 * fetchTrendsGraphAPI sends that request from a GlobalScope coroutine on the main dispatcher. It
 * reports through its callback as Success with the user graphs or as Error with a message.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.TrendsCompletion
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.databaseDAO.ContractorDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.SpinnerAdaptable
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.TrendsGraphRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TrendsViewModel : ViewModel() {

    /**
     * Opened on first use; every DAO and lazy list below shares this one Realm instance, so it is
     * bound to the thread that first touches it.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val inspectionTypeDAO: InspectionTypeDAO by lazy { InspectionTypeDAO(realm) }
    private val projectDAO: ProjectDAO by lazy { ProjectDAO(realm) }
    private val contractorDAO: ContractorDAO by lazy { ContractorDAO(realm) }
    val inspectionTypes: RealmLiveData<InspectionType> by lazy {
        inspectionTypeDAO.fetchInspectionTypesAsync(withAllValue = true).asLiveData()
    }
    val projects: RealmLiveData<Project> by lazy { projectDAO.fetchProjectsAsync(withAllValue = true) }
    val projectContractors: RealmLiveData<ProjectContractor> by lazy { contractorDAO.fetchContractorsAsync().asLiveData() }

    /**
     * The default 0 means no project filter; getTrendsRequest sends null for any value at or below
     * zero.
     */
    var projectId: Int = 0
    /**
     * Null, zero or a negative value means no contractor filter; inspectionTypeId below follows
     * the same rule.
     */
    var projectContractorId: Int? = null
    var inspectionTypeId: Int? = null

    /**
     * Builds the contractor spinner list, which always starts with defaultContractor. A chosen
     * project with projectId above zero adds its own contractors; a null project or an id of 0 or
     * below adds all fetched contractors instead. Entries are unmanaged copies from copyFromRealm,
     * so they are not live Realm objects.
     */
    fun getContractorsDropDown(selectedProject: Project? = null): List<SpinnerAdaptable> {
        val list: ArrayList<SpinnerAdaptable> = ArrayList()
        list.add(ProjectContractor.defaultContractor)

        if(selectedProject != null && selectedProject.projectId > 0) {
            // A null contractors list adds nothing, leaving only the default entry.
            selectedProject.contractors?.let { list.addAll(realm.copyFromRealm(it)) }
        } else {
            // Keeps the first contractor for each contractorId, e.g. ids 3, 3, 5 give two entries.
            var selectableContractors = projectContractors.realmResults.distinctBy { it.contractorId }
            list.addAll(realm.copyFromRealm(selectableContractors))
        }
        return list;
    }

    private fun getTrendsRequest(): TrendsGraphRequest {
        val request = TrendsGraphRequest()
        // Example: projectId 0 gives null and 7 gives 7.
        request.projectId = if (projectId <= 0) null else projectId
        // takeIf yields the value only when the test passes, so null, 0 and -1 all become null.
        request.projectContractor = projectContractorId.takeIf { it != null && it > 0 }
        request.inspectionTypeId = inspectionTypeId.takeIf { it != null && it > 0 }
        return request
    }

    /**
     * Invokes callback with Error on a thrown exception, a non-2xx status or a body code other
     * than 200. It invokes Success only when the code is 200 and data.userGraphs is non-null, and
     * does not invoke it when the body or userGraphs is null.
     */
    fun fetchTrendsGraphAPI( context: Context, callback: (TrendsCompletion) -> Unit) {
        // The main dispatcher runs callback on the UI thread, while await suspends instead of
        // blocking. A GlobalScope job is not cancelled when this ViewModel is cleared.
        GlobalScope.launch(Dispatchers.Main)
        {

            // Any exception from building the service or awaiting the call reports a generic Error
            // and ends the coroutine.
            val response = try {
                BahadurAPIFactory.getService(context, isAccessTokenRequired = true)
                    .fetchTrendsGraphAsync(getTrendsRequest().request()).await()
            } catch (exception: Exception) {
                exception.printStackTrace()
                callback.invoke(TrendsCompletion.Error("Something went wrong please try again after some time"))
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    // The body carries its own code, so an HTTP 2xx reply whose body code is, say,
                    // 401 still reaches the else branch.
                    when (it.code) {
                        200 -> {

                            it.data?.userGraphs?.let {
                                callback.invoke(TrendsCompletion.Success(it))
                            }
                        }

                        else -> {
                            Log.e("Response", "Exception Server Side Error ")
                            callback.invoke(TrendsCompletion.Error(it.message
                                ?: "Something went wrong please try again after some time"))
                        }
                    }
                }
            } else {
                // For a non-2xx status, the error body is decoded as APIError JSON using a new
                // Moshi instance with reflection-based Kotlin adapters.
                val errorAdapter: JsonAdapter<APIError> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(APIError::class.java)
                // A missing body, malformed JSON or a read failure yields null, so the generic
                // message is sent.
                val error: APIError? = try {
                    response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
                run {
                    callback.invoke(TrendsCompletion.Error(error?.message
                        ?: "Something went wrong please try again after some time"))

                }
            }
        }
    }
}
