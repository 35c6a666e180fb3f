package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This class is responsible for implementing the business logic related to notes listing screen
 */
class NoteListViewModel() : ViewModel() {

    /**
     * Object is initialized with [NoteDAO] to perform Database related operations.
     */
    private val noteDAO: NoteDAO = NoteDAO(Realm.getDefaultInstance())
    var userPermission: ProjectPermission? = null
    var inspection: Inspection? = null

    /**
     * Load the Logged in user permission for handling UI flow.
     *
     * @param inspectionId The Inspection id.
     */
    fun loadPermission(inspectionId: String) {
        // When no inspection matches the id, both inspection and userPermission keep their
        // previous values. userPermission is only replaced when the inspection has a project.
        noteDAO.getInspectionById(inspectionId)?.run {
            this@NoteListViewModel.inspection = this
            val project = this.projectObject
            project?.let {
                userPermission = it.getPermission(UserFeatures.ALLINSPECTIONS)
            }
        }

    }

    /**
     * This view model opened its own Realm instance, so it closes it here. Realm objects read
     * through it, such as inspection, cannot be used after this.
     */
    override fun onCleared() {
        super.onCleared()
        // Close the realm instance when view model is destroyed
        if (!noteDAO.database.isClosed) {
            noteDAO.database.close()
        }
    }

    /**
     * Responsible to call the API to delete the finding from server side.
     *
     * @param context The context that is used for the Retrofit Service initialization.
     * @param findingId The id of finding
     * @param callback The completion handler that is used to receive callback when an action
     * is performed to finding objects.
     */
    fun deleteFinding(context: Context, findingId: Int, callback: (NoteCompletion) -> Unit) {

        // The callback always runs on the main thread. GlobalScope is not tied to this view model,
        // so the request and its callback can finish after onCleared.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val request = BahadurAPIFactory.getService(context, true).deleteFinding(findingId)
                val response = request.await()
                if (response.isSuccessful) {
                    val data = response.body()
                    data?.run {
                        // An HTTP success can still carry a failing code in the body. Only 200
                        // counts as success.
                        if (this.code != 200) {
                            // In case server side error
                            Log.e("Response", "Exception Server Side Error ")
                            callback(NoteCompletion.Error(this.message ?: "Something went wrong please try again after some time"))
                        } else {
                            callback(NoteCompletion.Success(""))
                        }
                    }

                } else {
                    // A failed response is read as an APIError. If it cannot be mapped, the
                    // generic message is sent instead.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val errorAdapter = moshi.adapter<APIError>(APIError::class.java)
                    var errorResponseBody: APIError? = null
                    try {
                        response.errorBody()?.string()?.let {
                            errorResponseBody = errorAdapter.fromJson(it)
                        }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    errorResponseBody?.run {
                        callback(NoteCompletion.Error(this.message ?: "Something went wrong please try again after some time"))
                    } ?: callback(NoteCompletion.Error("Something went wrong please try again after some time"))
                }
            } catch (e: Throwable) {
                // Network failures and exceptions thrown by await end up here as well.
                Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
                callback(NoteCompletion.Error("Oops: Something else went wrong :- " + e.message))
            }
        }

    }

    /**
     * Deletes the finding from the local database.
     *
     * @param findingLocalId The local id of finding
     */
    fun deleteFindingFromDatabase(findingLocalId: String) {
        // Nothing happens when no finding has this local id.
        noteDAO.getInspectionFindingById(findingLocalId)?.run {
            noteDAO.deleteFinding(this)
        }
    }

    fun archiveFinding(findingLocalId: String) {
        noteDAO.getInspectionFindingById(findingLocalId)?.run {
            // inspection stays null until loadPermission has found a match.
            noteDAO.archiveFinding(this, inspection)
        }
    }
}
