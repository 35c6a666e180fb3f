/*
 * A ViewModel for creating an inspection. It lazily opens one default Realm, builds its DAOs on
 * it, and exposes lazily loaded live data for inspection types, projects and the inspection whose
 * id was passed to the constructor. Local records are created, updated or deleted through the
 * DAOs. createInspection posts an inspection to the server on an IO coroutine, saves the returned
 * copy as synced, and reports the result through a callback on the main thread. The Realm is
 * closed in onCleared, so DAO calls belong before the ViewModel is cleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.InspectionCompletion
import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model.InspectionRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class CreateInspectionViewModel(val inspectionId: String? = null, val inspectionTypeId: Int? = null) :
    ViewModel() {

    /**
     * Every DAO below shares this single instance. Realm instances are confined to one thread, so
     * all DAO use must stay on the thread that first touches any of them.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    internal val inspectionDAO: InspectionDAO by lazy { InspectionDAO(realm) }
    private val inspectionTypeDAO: InspectionTypeDAO by lazy { InspectionTypeDAO(realm) }
    private val projectDAO: ProjectDAO by lazy { ProjectDAO(realm) }

    val inspectionTypes: RealmLiveData<InspectionType> by lazy {
        inspectionTypeDAO.fetchInspectionTypesAsync().asLiveData()
    }

    val projects: RealmLiveData<Project> by lazy {
        projectDAO.fetchProjectsAsync()
    }

    val inspection: RealmObjectLiveData<Inspection> by lazy {
        // orEmpty lets a ViewModel built without an inspection id still create this query instead
        // of failing on null.
        inspectionDAO.fetchInspectionById(inspectionId = inspectionId.orEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        // Reading realm here opens it through lazy if nothing used it before. The isClosed check
        // skips closing an instance that is already closed.
        if (!realm.isClosed) {
            realm.close()
        }
    }

    fun inspectionType(inspectionTypeId: Int): InspectionType {
        return inspectionTypeDAO.getInspectionType(inspectionTypeId)
    }

    fun project(projectId: Int): Project {
        return projectDAO.getProject(projectId)
    }

    fun updateAssignedInspection(inspection: Inspection): String {
        return inspectionDAO.updateAssignedInspectionStatus(inspection)
    }

    /**
     * Create new Inspection
     */
    fun createEmptyInspection(
        inspectionTypeId: Int,
        projectId: Int,
        inspectorId: Int,
        inspectionDate: Date,
        updatedDate: Date,
        clientId: Int
    ): Inspection {
        return inspectionDAO.createEmptyInspection(
            inspectionTypeId,
            projectId,
            inspectorId,
            inspectionDate,
            updatedDate,
            clientId,
        )
    }

    /**
     * If the shared realm already has an open transaction, the delete joins it. Otherwise a fresh
     * default instance runs its own transaction, and use closes that instance afterwards.
     */
    fun deleteEmptyInspection(inspectionLocalId: String) {
        if (realm.isInTransaction) {
            inspectionDAO.getInspectionByServerId(inspectionLocalId)?.deleteFromRealm()
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    inspectionDAO.getInspectionByServerId(inspectionLocalId)?.deleteFromRealm()
                }
            }
        }
    }

    fun createInspection(context: Context, inspection: Inspection, callback: (InspectionCompletion) -> Unit) {
        // GlobalScope is not tied to this ViewModel, so the request and its callback still run
        // after onCleared.
        GlobalScope.launch(Dispatchers.IO) {
            val request = BahadurAPIFactory.getService(context, true)
                .createInspectionAsync(getInspectionRequestObject(inspection))
            // The await, the parsing and the callback all run on Main, so the callback can touch
            // UI. inspectionDAO is also used here on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    // await sits inside the try, so network and HTTP failures go to the catch
                    // blocks below instead of crashing the coroutine.
                    val response = request.await()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // The body carries its own status code, checked apart from the HTTP
                            // status. Any value other than 200 is reported with the server message
                            // or the fallback text.
                            if (it.code != 200) {
                                Log.e("Response", "Exception Server Side Error ")
                                callback(InspectionCompletion.Error(it.message ?: "Something went wrong please try again after some time"))
                            } else {
                                // The server copy takes the local id so the saved record replaces
                                // the matching local one. It is also marked synced and unassigned,
                                // and a missing date becomes the current time before it is saved.
                                it.data.inspection.localInspectionId = inspection.localInspectionId
                                it.data.inspection.isSynced = true
                                it.data.inspection.assigned = false
                                if (it.data.inspection.inspectionDate == null) {
                                    it.data.inspection.inspectionDate = Date()
                                }
                                inspectionDAO.saveInspection(it.data.inspection)
                                callback(
                                    InspectionCompletion.Success(
                                        it.data.inspection.localInspectionId,
                                        it.data.inspection.projectId
                                    )
                                )
                            }
                        } ?: callback(InspectionCompletion.Error("Something went wrong please try again after some time"))
                    } else {
                        // For a non-success status, the error body is read once as a string and
                        // parsed into APIError. A JsonDataException only leaves error null, so the
                        // fallback message is used.
                        val apiErrorJsonAdapter = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(APIError::class.java)
                        val errorBody = response.errorBody()?.string()
                        var error: APIError? = null
                        try {
                            errorBody?.let {
                                error = apiErrorJsonAdapter.fromJson(errorBody)
                            }
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                        }
                        callback(InspectionCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                } catch (e: HttpException) {
                    // The callback receives the exception message, prefixed with "Exception".
                    Log.e("REQUEST", "Exception ${e.message}")
                    callback(InspectionCompletion.Error("Exception ${e.message}"))
                } catch (e: Throwable) {
                    Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                    callback(InspectionCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }

    private fun getInspectionRequestObject(inspection: Inspection): InspectionRequest {
        // The request sends the current time, formatted for the server, as the inspection date.
        // The inspection's own date is never sent.
        val currentDate = Date().formatToServerDateTimeDefaults()
        return InspectionRequest(
            projectId = inspection.projectId,
            inspectionTypeId = inspection.inspectionTypeId,
            inspectionDate = currentDate,
            clientId = inspection.clientId ?: 0,
        )
    }
}
