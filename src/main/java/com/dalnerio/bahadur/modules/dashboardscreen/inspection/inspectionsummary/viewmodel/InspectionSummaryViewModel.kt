/*
 * Backs the inspection summary screen by reading the inspection, its type and projects from the
 * default Realm through DAOs, and by calling the server for the report and the reviewed-with
 * value. inspectionLocalId must be set before inspection is first read, and inspectionType needs
 * inspection to already hold a loaded value. Both network methods launch on the main dispatcher,
 * await a Retrofit call and report through a BahadurCompletion callback. They parse non-2xx error
 * bodies the same way. updateReviewWith first stores the new value locally as unsynced, then marks
 * it synced only if the upload succeeds.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectPermission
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

import retrofit2.HttpException

class InspectionSummaryViewModel : ViewModel() {

    // Communication with API
    var inspectionServerId: Int = 0

    // Db communication
    private val realm: Realm by lazy {
        // Opened on first access and shared by every DAO below and by the transaction in
        // updateReviewWith.
        Realm.getDefaultInstance()
    }

    private val projectDAO: ProjectDAO by lazy {
        ProjectDAO(realm)
    }

    private val inspectionDAO: InspectionDAO by lazy {
        InspectionDAO(realm)
    }

    /**
     * The query uses inspectionLocalId as it is at first access; changing the id later does not
     * re-query.
     */
    val inspection: RealmObjectLiveData<Inspection> by lazy {
        inspectionDAO.getInspectionByIdAsync(inspectionLocalId)
    }

    private val inspectionTypeDAO: InspectionTypeDAO by lazy {
        InspectionTypeDAO(realm)
    }

    val inspectionType: RealmObjectLiveData<InspectionType> by lazy {
        // The !! throws if inspection holds no value yet when this is first read.
        inspectionTypeDAO.getInspectionType(inspection.value!!.inspectionTypeId).asLiveData()
    }

    // Local variables
    var userPermission: MutableLiveData<ProjectPermission> = MutableLiveData()
    /**
     * Must be set before inspection is first read.
     */
    var inspectionLocalId: String = ""

    // URL of the fetched report file
    var reportURL: String = ""


    // Methods
    fun fetchViewReportAPI(context: Context, inspectionId: Int, callback: (BahadurCompletion) -> Unit) {

        // The callback runs on the main thread; await suspends instead of blocking it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val request  = BahadurAPIFactory.getService(context, true).fetchViewReport(inspectionId)
                val response = request.await()
                if (response.isSuccessful) {
                    val serverObject = response.body()
                    if (serverObject != null) {
                        // A 2xx reply can still carry a failure code; anything but 200 is reported
                        // with the server message or a generic text.
                        if (serverObject.code != 200) {
                            val errorMessage = serverObject.message ?: "Something went wrong please try again after some time"
                            callback(BahadurCompletion.Error(errorMessage))
                        } else {
                            // Keep the report file path
                            serverObject.data?.report?.let { reportObj ->
                                reportURL  = reportObj.filePath
                            }

                            // Success is reported even when data or report is null; reportURL then
                            // keeps its previous value.
                            callback(BahadurCompletion.Success)
                        }
                    }
                } else {
                    // Non-2xx reply: the error body is parsed as an APIError to surface its
                    // message.
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    val errorResponse = response.errorBody()?.string()

                    var apiError: APIError? = null
                    errorResponse?.let { errorResponseString ->
                        try {
                            apiError = jsonAdapter.fromJson(errorResponseString)
                        } catch (exception: JsonDataException) {
                            // Only JsonDataException is handled here; other parse failures
                            // propagate to the outer Throwable handler.
                            exception.printStackTrace()
                        }
                    }

                    // Falls back to the generic message when the body is missing, parses to null,
                    // or fails with JsonDataException.
                    apiError?.let { error->
                        callback(BahadurCompletion.Error(error.message ?: "Something went wrong please try again after some time"))
                    } ?: callback(BahadurCompletion.Error("Something went wrong please try again after some time"))
                }

            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(BahadurCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                // Network IO errors from await also end here.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    fun updateReviewWith(context: Context, reviewWith: String, callback: (BahadurCompletion) -> Unit) {

        GlobalScope.launch(Dispatchers.Main) {
            // The local write comes first, so the new value is kept with isSynced false even if
            // the upload fails.
            try {
                // Save reviewWith locally
                saveReviewedWithLocally(reviewWith, false)

                // Send the updated inspection to server
                val liveInspection = inspection.value ?: return@launch
                // If inspection has not loaded, the coroutine ends here without calling callback;
                // the local save above did nothing either.
                val request  = BahadurAPIFactory.getService(context, true).getInspectionAsync(liveInspection)
                val response = request.await()
                if (response.isSuccessful) {
                    // The synced flag is set on the shared realm only after the server accepts the
                    // update.
                    realm.executeTransaction { liveInspection.isSynced = true }
                    callback(BahadurCompletion.Success)
                } else {
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    val errorResponse = response.errorBody()?.string()

                    var apiError: APIError? = null
                    errorResponse?.let { errorResponseString ->
                        try {
                            apiError = jsonAdapter.fromJson(errorResponseString)
                        } catch (exception: JsonDataException) {
                            exception.printStackTrace()
                        }
                    }

                    // Logs the server message together with the local inspection id.
                    apiError?.let { error->
                        Log.e("InspectionSummary", "Updating inspection with ReviewWith (localInspectionId: ${liveInspection.localInspectionId}) throw an error:\n${error.message}")
                        callback(BahadurCompletion.Error(error.message ?: "Something went wrong please try again after some time"))
                    } ?: callback(BahadurCompletion.Error("Something went wrong please try again after some time"))
                }
            } catch (e: HttpException) {
                Log.e("InspectionSummary", "Exception ${e.message}")
                callback(BahadurCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("InspectionSummary", "Oops: Something else went wrong :- ${e.message}")
                callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    fun fetchProjectAsync(projectId: Int): RealmObjectLiveData<Project> {
        return projectDAO.getProjectByIdAsync(projectId)
    }

    /**
     * Writes only when the value differs, so an unchanged reviewWith leaves isSynced as it was,
     * and does nothing before inspection loads. savedOnline defaults to true; updateReviewWith
     * passes false.
     */
    fun saveReviewedWithLocally(reviewWith: String, savedOnline: Boolean = true) {
        // Save reviewWith locally
        inspection.value?.let { liveInspection ->
            if (liveInspection.reviewedWith != reviewWith) {
                // Save locally
                if (realm.isInTransaction) {
                    // A write transaction is already open on the shared realm, so the fields are
                    // set inside it directly.
                    liveInspection.isSynced     = savedOnline
                    liveInspection.reviewedWith = reviewWith
                } else {
                    // use closes this extra instance after the transaction, even if the write
                    // throws.
                    Realm.getDefaultInstance().use {
                        it.executeTransaction{
                            liveInspection.isSynced     = savedOnline
                            liveInspection.reviewedWith = reviewWith
                        }
                    }
                }
            }
        }
    }
}
