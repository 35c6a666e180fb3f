/*
 * Backs the add-contractor screen with live Realm views of one inspection and one project, paged
 * fetching of the client's contractors, and add-contractor requests. Paging state is pageNumber
 * plus contractorsList. Each successful page is appended, and pageNumber moves to the page after
 * the one requested, so bahadurAllContractorsRequest then asks for the next page. A successful add
 * writes the returned project to Realm. The Realm instance that this class opens on first use is
 * closed in onCleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.viewmodel

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.ContractorsCompletion
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Contractor
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model.AddContractorRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.sync.model.FetchProjectsRequest

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Response

class AddContractorViewModel(private val inspectionId: String, private val projectId: Int) : ViewModel() {

    /**
     * Realm instances are bound to the thread that opens them, so this one, its DAOs and both live
     * data objects must be used on that thread.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val inspectionDAO: InspectionDAO by lazy { InspectionDAO(realm) }
    private val projectDAO: ProjectDAO by lazy { ProjectDAO(realm) }

    /**
     * Lazy: the Realm query starts only when inspection is first read.
     */
    val inspection: RealmObjectLiveData<Inspection> by lazy {
        inspectionDAO.getInspectionByIdAsync(inspectionId)
    }

    val project: RealmObjectLiveData<Project> by lazy {
        projectDAO.getProjectByIdAsync(projectId)
    }

    /**
     * Set by the screen and only stored here; nothing in this class reads it to decide anything.
     */
    private var permissions: List<ProjectPermission> = listOf()

    val userPermission: List<ProjectPermission>
        get() = permissions

    fun setUserPermission(userPermission: List<ProjectPermission>) {
        permissions = userPermission
    }

    // Contractors of the client fetched so far, page by page
    var pageNumber = 0
    /**
     * Grows by one page for each successful fetch; nothing here clears it.
     */
    val contractorsList: MutableList<Contractor> = mutableListOf()

    override fun onCleared() {
        super.onCleared()
        // Because realm is lazy, reading it here opens an instance if nothing used it before, and
        // that instance is then closed at once.
        if (!realm.isClosed) {
            realm.close()
        }
    }

    fun bahadurAllContractorsRequest(): FetchProjectsRequest {
        // Example: after pages 0 and 1 succeed, pageNumber is 2, and this builds a request for
        // page 2.
        return FetchProjectsRequest(pageNumber = pageNumber)
    }

    fun fetchContractorsByPages(
        activity: AppCompatActivity,
        request: FetchProjectsRequest,
        callback: (ContractorsCompletion) -> Unit
    ) {
        // Runs on Main, so the list changes and the callback happen on the UI thread while await
        // suspends without blocking it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = BahadurAPIFactory.getService(activity, true).fetchContractors(request).await()
                val body = response.body()
                // Success needs an HTTP success, a body and code 200. Anything else reports the
                // best message errorMessage can find.
                if (response.isSuccessful && body != null && body.code == 200) {
                    // A page with no content list leaves contractorsList as it is but still moves
                    // pageNumber on.
                    body.data?.contractors?.contractors?.let { contractorsList.addAll(it) }
                    // Based on the request's page, not the stored one, so a request built for page
                    // 3 sets pageNumber to 4.
                    pageNumber = request.pageNumber + 1
                    // A missing last is reported as true.
                    callback(ContractorsCompletion.Success(body.data?.contractors?.last ?: true))
                } else {
                    callback(ContractorsCompletion.Error(errorMessage(response, body?.message)))
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(ContractorsCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    fun addContractor(
        context: Context,
        contractorId: Int?,
        companyName: String?,
        contractorTypeId: Int,
        parentContractorId: Int?,
        projectId: Int,
        callback: (NoteCompletion) -> Unit
    ) {
        val request = AddContractorRequest(contractorId, companyName, contractorTypeId, parentContractorId, projectId)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = BahadurAPIFactory.getService(context, true).addContractor(request).await()
                val body = response.body()
                if (response.isSuccessful && body != null && body.code == 200) {
                    // A reply without a project stores nothing, yet success is still reported.
                    body.data?.project?.save()
                    // The empty message only tells callers that the add worked.
                    callback(NoteCompletion.Success(""))
                } else {
                    callback(NoteCompletion.Error(errorMessage(response, body?.message)))
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    /**
     * Takes the server's error-body message first, then the body's message, then a fixed text.
     * Example: a 400 whose error body holds message M gives M. A 200 reply with code 500 and
     * message N has no error body in Retrofit, so it gives N.
     */
    private fun errorMessage(response: Response<*>, message: String?): String {
        var error: APIError? = null
        // string() reads the error body to its end, so it can be read only once.
        response.errorBody()?.string()?.let { errorBody ->
            try {
                error = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(APIError::class.java).fromJson(errorBody)
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
        }
        return error?.message ?: message ?: "Something went wrong please try again after some time"
    }
}
