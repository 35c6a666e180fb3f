/*
 * Exposes one inspection, its inspection type and the user's permission for a project as
 * Realm-backed LiveData, all read through DAOs that share one lazily opened default Realm, which
 * is closed when the ViewModel is cleared. The inspection type is derived from the inspection, so
 * the inspection must have a value before inspectionType is first read. fetchProjectById fetches a
 * project from the API on the IO dispatcher. On the main thread it then saves the project and
 * reports the outcome to the callback as NoteCompletion.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.Realm
import io.realm.RealmObjectChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class InspectionDetailViewModel(private val inspectionId: String) : ViewModel() {

    /**
     * Every DAO below receives this same instance. A Realm instance belongs to the thread that
     * opened it, so the first access decides which thread these DAOs may be used on.
     */
    val database by lazy { Realm.getDefaultInstance() }

    private val inspectionDAO by lazy { InspectionDAO(database) }

    private val projectDAO by lazy { ProjectDAO(database) }

    /**
     * To fetch inspection by ID
     */
    val inspection: RealmObjectLiveData<Inspection> by lazy {
        // Runs on first access, and the resulting LiveData is kept for the ViewModel's lifetime.
        inspectionDAO.fetchInspectionById(this.inspectionId)
    }

    /**
     * Starts without a value and gets one only after fetchProjectForUserPermission's listener sees
     * the project loaded.
     */
    var userPermission = RealmObjectLiveData<ProjectPermission>()

    private val inspectionTypeDAO: InspectionTypeDAO by lazy {
        InspectionTypeDAO(database)
    }

    /**
     * To fetch inspection type by ID
     */
    val inspectionType: RealmObjectLiveData<InspectionType> by lazy {
        // Evaluated once: if inspection has no value yet, the force-unwrap throws, and nothing is
        // re-read when the inspection later changes its type.
        inspectionTypeDAO.getInspectionType(inspection.value!!.inspectionTypeId).asLiveData()
    }

    override fun onCleared() {
        super.onCleared()
        // The check stops a second close on a Realm that is already closed.
        if(!database.isClosed) {
            database.close()
        }
    }

    fun fetchProjectForUserPermission(projectId: Int) {
        val project = projectDAO.getProject(projectId)
        // The listener waits until the object is valid and loaded. It then publishes the
        // ALLINSPECTIONS permission once and removes itself, so later project changes do not
        // update userPermission.
        project.addChangeListener(RealmObjectChangeListener<Project> { dbProject, _ ->
            if (dbProject.isValid && dbProject.isLoaded) {
                userPermission.value = dbProject.getPermission(UserFeatures.ALLINSPECTIONS)
                project.removeAllChangeListeners()
            }
        })
    }

    /**
     * Uses the ID passed in, not the constructor's inspectionId, and returns before the async
     * update completes.
     */
    fun updateInspectionDate(inspectionId: String) {
        inspectionDAO.updateInspectionUpdatedDateAsync(inspectionId)
    }

    /**
     * A null result means the DAO has no project with this ID.
     */
    fun checkProjectIsPresent(projectId: Int): Project? {
        return projectDAO.checkProjectIsPresent(projectId)
    }

    fun fetchProjectById(context: Context,projectId: Int, callback: (NoteCompletion) -> Unit) {
        // The request runs in GlobalScope rather than viewModelScope, so onCleared does not cancel
        // it.
        GlobalScope.launch(Dispatchers.IO) {

            // Any exception while building the service or awaiting the call is reported as Error
            // on the main thread, and the coroutine then ends.
            val response = try {
                BahadurAPIFactory.getService(context, isAccessTokenRequired = true)
                    .fetchProjectById(projectId)
                    .await()
            } catch (e: Exception) {
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(NoteCompletion.Error("Exception ${e.message}"))
                }
                return@launch
            }

            // All response handling, project.save() and every callback run on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            // Checks the body's own code rather than the HTTP status: a successful
                            // HTTP reply whose body code is not 200 becomes Error with the
                            // server's message or the generic text.
                            if (res.code == 200) {
                                val data = res.data
                                if (data != null) {
                                    val project = data.project
                                    project?.save()
                                }
                                // Success is sent even when data or project is null, and its
                                // message is empty.
                                callback(NoteCompletion.Success(""))
                            } else {
                                Log.e("Response", "Exception Server Side Error ")
                                callback(NoteCompletion.Error(res.message ?: "Something went wrong please try again after some time"))
                            }
                        } else {
                            callback(NoteCompletion.Error("Something went wrong please try again after some time"))
                        }
                    }
                    else{
                        // For a non-successful HTTP status, the error body is parsed as APIError
                        // JSON to get a message. A missing body, a JsonDataException or a null
                        // message falls back to the generic text.
                        val moshi: Moshi = Moshi.Builder().add(
                            KotlinJsonAdapterFactory()
                        ).build()
                        val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                        var error: APIError? = null

                        val errorString = response.errorBody()?.string()
                        if (errorString != null) {
                            try {
                                // Only JsonDataException is caught here. Other parse failures
                                // reach the Throwable catch below and report the "Oops" message
                                // instead.
                                error = jsonAdapter.fromJson(errorString)
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                            }
                        }

                        callback(NoteCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                } catch (e: HttpException) {
                    // Catches an HttpException thrown anywhere inside this main-thread block.
                    Log.e("REQUEST", "Exception ${e.message}")
                    callback(NoteCompletion.Error("Exception ${e.message}"))
                } catch (e: Throwable) {
                    // Catches any other failure in the block, such as an error body that is not
                    // valid JSON, so the callback is still called once.
                    Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                    callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }

}
