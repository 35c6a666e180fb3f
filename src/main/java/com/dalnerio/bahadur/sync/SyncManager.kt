package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.sync.model.FetchProjectsRequest
import com.dalnerio.bahadur.sync.model.FetchedServerProjectsResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import kotlin.coroutines.CoroutineContext
import kotlin.io.use

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

class SyncManager : NetworkCheck.ConnectivityReceiverListener {
    /**
     * Initialize the class and register listener for connectivity changes
     * */
    init {
        NetworkCheck.connectivityReceiverListener = this
    }

    @JvmField
    val TAG = "SyncManager"

    private enum class SyncState {
        NotSyncing,
        IsSyncing,
        NeedToSyncAgain
    }

    /**
     * sharedInstance is used to call the methods with an object
     * */
    companion object {
        val sharedInstance = SyncManager()
    }

    internal lateinit var syncDAO: SyncDAO
    private var syncState : SyncState = SyncState.NotSyncing


    /**
     * Runs the common API sync in background.
     * @param applicationContext needed generally in any API calls it is eually used here.
     * @param callback Will return a sync completion status once the sync finished.
     * */
    fun commonAPI(applicationContext: Context, callback: (SyncCompletion) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(block = SyncManagerCommonAPIClosure(applicationContext, callback))
    }

    /**
     * This Method will fetch inspections based on the pending Inspection request of the given type.
     * If exactly one request is pending it is fired in background, otherwise the callback reports success right away.
     * @param context needed generally in any API calls it is eually used here.
     * @param requestType Inspection request type used to look up the pending request.
     * @param callback do the action based upon the api complete state as success or failure
     * */
    fun fetchAllInspections(context: Context, requestType: InspectionRequestType, callback: (SyncCompletion) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val inMemoryRealm = Realm.getDefaultInstance()

            val requestsPairs = SyncDAO(inMemoryRealm).getInspectionRequest(context, requestType)

            val requestList = requestsPairs.first
            val isFirstLogin = requestsPairs.second

            Log.e("Request ", " Count : - " + requestList.size)

            if (!inMemoryRealm.isClosed) {
                inMemoryRealm.close()
            }

            if (requestList.size == 1) {
                fetchAllInspectionInBackground(context, isFirstLogin, requestList.first(), requestType, callback)
            } else {
                callback(SyncCompletion.Success(true))
            }
        }
    }


    /**
     * This Method will fetch Inspections between dates in background for all the given requests at the same time.
     * @param applicationContext is used in all the methods. as initially in almost every method used to communicate with back-end api.
     * @param requestsPair a pair of the pending requests and a flag; the requests are fired.
     * @param requestType Current request type, stored with the fetched sync data.
     * @param startDate date in a string format stored with the fetched sync data.
     * @param responseCallback do the action based upon the api complete state as success or failure
     * */
    private suspend fun fetchAllInspectionBetweenDatesInBackground(applicationContext: Context,
                                                                   requestsPair: Pair<List<FetchInspectionsRequest>, Boolean>,
                                                                   requestType: InspectionRequestType,
                                                                   startDate: String,
                                                                   responseCallback: (SyncCompletion) -> Unit) {

        val deferredRequest = ArrayList<Deferred<Response<FetchedServerInspectionsResponse>>>()

        val requestList = requestsPair.first
        Log.e("Request ", " Count : - " + requestList.size)
        for (requestItr in requestList) {
            deferredRequest.add(BahadurAPIFactory.getService(applicationContext, true, false).fetchInspectionsBetweenDatesAsync(requestItr))
        }

        if (deferredRequest.size > 0) {
            val responseList = deferredRequest.awaitAll()
            val pair = Realm.getDefaultInstance().use { inMemoryRealm ->
                syncDAO.changeRealmThread(inMemoryRealm)
                computeInspectionPagesResult(responseList, startDate, requestType)
            }
            val errorMessage = pair.first
            val success = pair.second
            if (errorMessage.isEmpty()) {
                responseCallback(SyncCompletion.Success(success))
            } else {
                responseCallback(SyncCompletion.Error(errorMessage))
            }
        } else {
            responseCallback(SyncCompletion.Success(true))
        }
    }


    /**
     * This method is handling the computing inspection responses sequences
     * It parses the inspections of every response and saves them together with the fetched sync data.
     * @param response response is holding the array objects of inspections
     * @param startDate date in a string format stored with the fetched sync data.
     * @param requestType Current request type, stored with the fetched sync data.
     * @return it will return pair value of error message and whether a last page was received
     * */
    private fun computeInspectionPagesResult(response: List<Response<FetchedServerInspectionsResponse>>, startDate: String, requestType: InspectionRequestType): Pair<String, Boolean> {
        var errorMessage = ""
        var last = false
        try {
            response.forEach {
                if (it.isSuccessful) {
                    it.body()?.let { itr ->
                        if (itr.code == 200) {
                            itr.data?.apply {
                                inspection?.let { inspection ->
                                    inspection.inspections?.let { list ->
                                        println("Inspection Count :- ${list.size}")
                                        println("Inspection:- $list")
                                        list.forEach { inspectionValue ->
                                            syncDAO.checkAndStoreInspection(inspection = inspectionValue)
                                        }
                                    }
                                    syncDAO.saveFetchSyncData(serveContent = inspection, startDate = startDate, isLoginFirst = false, requestType = requestType)
                                    if (inspection.last) {
                                        last = true
                                    }
                                }
                            }
                        } else {
                            Log.e("Response", "Exception Server Side Error ")
                            errorMessage = itr.message
                                    ?: "Something went wrong please try again after some time"
                        }
                    }
                } else {
                    val errorConverter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APIError::class.java)
                    var serverError: APIError? = null
                    val errorBody = it.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            serverError = errorConverter.fromJson(errorBody)
                        } catch (ex: JsonDataException) {
                            ex.printStackTrace()
                        }
                    }
                    errorMessage = serverError?.message
                            ?: "Something went wrong please try again after some time"
                }
            }
        } catch (ex: retrofit2.HttpException) {
            Log.e("REQUEST", "Exception ${ex.message}")
            errorMessage = "Something went wrong please try again after some time"
        } catch (ex: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong (1) :- ${ex.message}")
            errorMessage = "Something went wrong please try again after some time"
        }
        return Pair(errorMessage, last)
    }


    /**
     * This Method will fetch inspection in background using params available in request object
     * @param applicationContext is used in all the methods. as initially in almost every method used to communicate with back-end api.
     * @param isFirstLogin if need to perform the some operation on that for first Login. As its true cases
     * @param requestObject request object hold the API request params values.
     * @param requestType Current request type, stored with the fetched sync data.
     * @param responseCallback do the action based upon the api complete state as success or failure
     * */
    private suspend fun fetchAllInspectionInBackground(applicationContext: Context,
                                                       isFirstLogin: Boolean,
                                                       requestObject: FetchInspectionsRequest,
                                                       requestType: InspectionRequestType,
                                                       responseCallback: (SyncCompletion) -> Unit) {
        try {

            val deferredRequest: Deferred<Response<FetchedServerInspectionsResponse>>
            if (isFirstLogin) {
                deferredRequest = BahadurAPIFactory.getService(applicationContext, true).fetchInspectionsAsync(requestObject)
            } else {
                deferredRequest = BahadurAPIFactory.getService(applicationContext, true, false).fetchInspectionsBetweenDatesAsync(requestObject)
            }

            val response = deferredRequest.await()
            if (response.isSuccessful) {
                response.body()?.let { itr ->
                    if (itr.code == 200) {
                        itr.data?.apply {
                            inspection?.let { inspection ->
                                inspection.inspections?.let { list ->
                                    println("Inspection Count :- ${list.size}")
                                    println("Inspection:- $list")


                                    Realm.getDefaultInstance().use { inMemoryRealm ->
                                        if (!this@SyncManager::syncDAO.isInitialized) {
                                            syncDAO = SyncDAO(inMemoryRealm)
                                        } else {
                                            syncDAO.changeRealmThread(inMemoryRealm)
                                        }

                                        list.forEach { inspectionValue ->
                                            syncDAO.checkAndStoreInspection(inspection = inspectionValue)
                                        }

                                        if (isFirstLogin) {
                                            syncDAO.saveFetchSyncData(serveContent = inspection, startDate = requestObject.syncDate ?: "", isLoginFirst = isFirstLogin, requestType = requestType)
                                        } else {

                                            syncDAO.saveFetchSyncData(serveContent = inspection, startDate = requestObject.endDate ?: "", isLoginFirst = false, requestType = requestType)
                                        }
                                    }
                                }

                                if (isFirstLogin) {
                                    withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundInlinedLetLambda2(inspection, this@SyncManager, responseCallback, isFirstLogin, requestObject, requestType, applicationContext))
                                    return
                                }




                                if (!inspection.last) {
                                    if (inspection.totalPages > 1) {
                                        val requestsPairs = Realm.getDefaultInstance().use { inMemoryRealm ->

                                            if (!this@SyncManager::syncDAO.isInitialized) {
                                                syncDAO = SyncDAO(inMemoryRealm)
                                            } else {
                                                syncDAO.changeRealmThread(inMemoryRealm)
                                            }

                                            // the next pages of this request's own window, which its first page just moved the record past
                                            syncDAO.getInspectionRequest(applicationContext, requestType).also { pair -> pair.first.forEach { it.startDate = requestObject.startDate; it.endDate = requestObject.endDate } }
                                        }
                                        val startDate = requestObject.endDate?: ""
                                        fetchAllInspectionBetweenDatesInBackground(applicationContext, requestsPairs, requestType, startDate, responseCallback)
                                        return
                                    }
                                }

                                withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundInlinedLetLambda3(inspection, this@SyncManager, responseCallback, isFirstLogin, requestObject, requestType, applicationContext))
                            }
                        }
                    } else {
                        Log.e("REQUEST", "Exception ${itr.message ?: ""}")

                        withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundInlinedLetLambda1(itr, this, responseCallback, isFirstLogin, requestObject, requestType, applicationContext))
                    }
                }
            } else {
                withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundClosure3(response, responseCallback))
            }
        } catch (ex: retrofit2.HttpException) {
            Log.e("REQUEST", "Exception ${ex.message}")

            withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundClosure4(responseCallback))
        } catch (ex: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong (2) :- ${ex.message}")

            withContext(Dispatchers.Main, SyncManagerFetchAllInspectionInBackgroundClosure5(responseCallback))
        }
    }


    ///
    /// MARK: Synchronization for local inspections
    ///
    override fun onNetworkConnectionChanged(isConnected: Boolean, context: Context) {
        Log.d(TAG, "Network Changed")

        if (isConnected) {
            Log.d(TAG, "User Just came to online Mode")

            // User Just came to online Mode, lets sync Data
            synchronize(context)
        }
    }

    fun synchronize(context: Context) {
        Log.d(TAG, "synchronization started")

        when (syncState) {
            SyncState.NotSyncing -> {
                Log.d(TAG, "synchronize: NotSyncing")

                syncState = SyncState.IsSyncing
                synchronizeInspections(context)
            }
            SyncState.IsSyncing -> {
                Log.d(TAG, "synchronize: IsSyncing")

                syncState = SyncState.NeedToSyncAgain
            }
            SyncState.NeedToSyncAgain -> {
                Log.d(TAG, "synchronize: NeedToSyncAgain")
                // do nothing wait
            }
        }
    }

    private fun synchronizeInspections(context: Context) {
        try {
            Log.d(TAG, "Save Local Inspections")

            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, ex ->
                Log.e(TAG, ex.message.toString())
                synchronizationCompleted(context)
            }) {
                Realm.getDefaultInstance().use { inMemoryRealm ->
                    Log.d(TAG, "synchronizeInspections: started")

                    // Upload all unsynchronized inspections first, then the pending attachments

                    val syncDAO = SyncDAO(inMemoryRealm)
                    val localInspections = syncDAO.fetchUnsynchronizedInspections()

                    Log.d(TAG, "Local Inspection count ${localInspections.size}")

                    for (inspection in localInspections) {
                        // Upload inspection
                        uploadInspection(context, syncDAO, inspection, Dispatchers.IO, inspectionLocalId = inspection.localInspectionId)
                    }

                    val localAttachments = syncDAO.fetchAttachmentsForUploading()

                    Log.d(TAG, "Offline attachment count ${localAttachments.size}")

                    for (attachment in localAttachments) {
                        // Upload single attachments
                        uploadAttachment(context, syncDAO, attachment, Dispatchers.IO, attachmentLocalId = attachment.attachmentLocalId)
                    }
                }
                synchronizationCompleted(context)
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message.toString())

            synchronizationCompleted(context)
        }
    }

    private fun synchronizationCompleted(context: Context) {
        when (syncState) {
            SyncState.IsSyncing -> {
                Log.d(TAG, "synchronizationCompleted: IsSyncing")

                syncState = SyncState.NotSyncing
            }
            SyncState.NeedToSyncAgain -> {
                Log.d(TAG, "synchronizationCompleted: NeedToSyncAgain")

                syncState = SyncState.NotSyncing
                synchronize(context)
            }
            SyncState.NotSyncing -> {
                Log.d(TAG, "synchronizationCompleted: NotSyncing")
            }
        }
    }

    suspend fun uploadInspection(context: Context, syncDAO: SyncDAO, inspection: com.dalnerio.bahadur.models.Inspection, coroutineContext: CoroutineContext, inspectionLocalId: String) {
        // remove already synced findings from inspection
        inspection.excludeSyncedFindings()
        // remove locally stored only media attachments from inspection findings
        for (finding in inspection.inspectionFindings) {
            finding.excludeStoredOnlyLocallyMediaAttachments()
        }

        Log.d(TAG, "Saving inspection with localInspectionId: ${inspection.localInspectionId}")

        val deferredRequest: Deferred<Response<ServerInspectionsResponse>> = BahadurAPIFactory.getService(context, true).getInspectionAsync(inspection)

        val response = deferredRequest.await()
        if (!response.isSuccessful) {
            withContext(coroutineContext, SyncManagerUploadInspectionClosure3(this, response, inspection))
        } else if (response.body() != null) {
            val serverResponse = response.body()
            Log.d(TAG, "Saving inspection - response inspectionId :-" + serverResponse?.data?.inspection?.inspectionId)

            withContext(coroutineContext, SyncManagerUploadInspectionInlinedLetLambda1(serverResponse, this, response, coroutineContext, syncDAO, inspectionLocalId, context))
        }
    }

    /**
     * This method will upload a single unsynced inspection attachment to the server.
     *
     * @param syncDAO SyncDAO - needed to update local synced records
     * @param attachment NoteAttachment - attachment object which we want to upload. It includes (requestFile, inspectionFindingId and ...)
     * @param coroutineContext CoroutineContext - context the result is handled in
     * @param attachmentLocalId String - local id of the attachment being processed
     * @return Unit
     */
    suspend fun uploadAttachment(context: Context, syncDAO: SyncDAO, attachment: NoteAttachment, coroutineContext: CoroutineContext, attachmentLocalId: String) {
        Log.d(TAG, "Uploading attachment with attachmentLocalId: ${attachment.attachmentLocalId}")

        val requestFile = attachment.getRequestFile() ?: return

        val deferredRequest: Deferred<Response<ServerAttachmentResponse>> = BahadurAPIFactory.getService(context, true).synchronizeMediaAttachmentAPI(attachment.inspectionFindingId!!, attachment.attachmentType, requestFile)

        val response = deferredRequest.await()
        if (!response.isSuccessful) {
            withContext(coroutineContext, SyncManagerUploadAttachmentInlinedLetLambda2(response, this, context, attachment, coroutineContext, syncDAO, attachmentLocalId))
        } else if (response.body() != null) {
            if (response.body()!!.code != 200)  {
                Log.e(TAG, "Uploading attachment with attachmentLocalId: ${attachment.attachmentLocalId} throw an error:\n${response.body()!!.message}")
            } else {
                withContext(coroutineContext, SyncManagerUploadAttachmentInlinedLetLambda1(response.body()!!, this, context, attachment, coroutineContext, syncDAO, attachmentLocalId))
            }
        }
    }

    fun fetchConfigurationAPI(applicationContext: Context, callback: (SyncCompletion) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(block = SyncManagerFetchConfigurationAPIClosure(applicationContext, callback))
    }

    /**
     * This Method will fetch Projects based on the pending Project requests.
     * If a single request is pending only the first page is fetched, otherwise all pending pages are fetched at the same time.
     * @param context is used in all the methods. as initially in almost every method used to communicate with back-end api.
     * @param withZero passed on to the project request lookup
     * @param callback do the action based upon the api complete state as success or failure
     * */
    fun fetchAllProjects(context: Context, withZero: Boolean = false, callback: (SyncCompletion) -> Unit) {
        val exceptionHandler = SyncManagerFetchAllProjectsInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this, callback)
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val inMemoryRealm = Realm.getDefaultInstance()

            val requestList = SyncDAO(inMemoryRealm).getProjectRequest(context, withZero)

            Log.e("Request ", " Count First Page : - " + requestList.size)

            if (!inMemoryRealm.isClosed) {
                inMemoryRealm.close()
            }

            if (requestList.size == 1) {
                fetchFirstsProjectPageInBackground(context, requestList.first(), callback)
            } else {
                fetchAllProjectsInBackground(context, requestList, callback)
            }
        }
    }

    /**
     * This Method will fetch project in background using params available in request object past as a parameter with a callback for acknowledgement.
     * In success case after the result of first page is obtained the remaining pages are requested.
     * @param applicationContext is used in all the methods. as initially in almost every method used to communicate with back-end api.
     * @param requestObject request object hold the API request params values.
     * @param callback do the action based upon the api complete state as success or failure
     * */
    private suspend fun fetchFirstsProjectPageInBackground(applicationContext: Context, requestObject: FetchProjectsRequest, callback: (SyncCompletion) -> Unit) {
        try {
            println("Projects First Pages Number :- ${requestObject.pageNumber}")
            val deferredRequest: Deferred<Response<FetchedServerProjectsResponse>> = BahadurAPIFactory.getService(applicationContext, true).fetchProjectsAsync(requestObject)
            val response = deferredRequest.await()
            if (response.isSuccessful) {
                response.body()?.let { serverResponse ->
                    if (serverResponse.code == 200) {
                        serverResponse.data?.apply {
                            projects?.let { serverProjects ->
                                serverProjects.projects?.let {
                                    println("Projects Count First Page. :- ${it.size}")

                                    // building up model objects

                                    // Realm
                                    Realm.getDefaultInstance().use { realm ->
                                        val syncDAO = SyncDAO(realm)

                                        it.forEach {itr ->
                                            println("Projects Count First Page. :- ${itr.projectName}")

                                            itr.save()
                                        }

                                        if (serverProjects.first) {
                                            println("Projects Pages flag :- ${serverProjects.first}")
                                            println("Projects serverProjects totalPages :- ${serverProjects.totalPages}")
                                            println("Projects serverProjects pageNumber :- ${serverProjects.pageNumber}")

                                            syncDAO.saveProjectsFetchData(serverProjects)
                                        }
                                    }
                                }
                                if (serverProjects.last) {
                                    withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundInlinedLetLambda2(serverProjects, this@SyncManager, callback, applicationContext))
                                    return
                                }


                                //Handle Projects Pages for multiple Projects

                                if (serverProjects.totalPages == 0) {
                                    withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundInlinedLetLambda3(serverProjects, this@SyncManager, callback, applicationContext))
                                    return
                                }

                                val requestList = Realm.getDefaultInstance().use { realm ->
                                    SyncDAO(realm).getProjectRequest(applicationContext)
                                }
                                fetchAllProjectsInBackground(applicationContext, requestList, callback)
                            }
                        }
                    } else {
                        Log.e("REQUEST", "Exception ${serverResponse.message ?: ""}")

                        withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundInlinedLetLambda1(serverResponse, this, callback, applicationContext))
                    }
                }
            } else {
                withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundClosure3(response, callback))
            }

            // Firing the fetch projects request it may fail in case of internet connection ... that scenario is handle lower in catch
        } catch (ex: HttpException) {
            Log.e("REQUEST", "Exception ${ex.message}")

            withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundClosure4(callback))
        } catch (ex: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong (3) :- ${ex.message}")

            withContext(Dispatchers.Main, SyncManagerFetchFirstsProjectPageInBackgroundClosure5(callback))
        }
    }

    /**
     * This Method will fetch project in background using params available in request object past as a parameter with a callback for acknowledgement.
     * - this is fetching the remaining pages, one request per pending page.
     * filling the pending requests in an array so all api calls are done at a same time
     * @param applicationContext is used in all the methods. as usually in almost every method used to communicate with back-end api.
     * @param requestList request object hold the API request params values.
     * @param callback do the action based upon the api complete state as success or failure
     * */
    private suspend fun fetchAllProjectsInBackground(applicationContext: Context, requestList: List<FetchProjectsRequest>, callback: (SyncCompletion) -> Unit) {

        val deferredRequest = ArrayList<Deferred<Response<FetchedServerProjectsResponse>>>()

        Log.e("Request ", " Remaining pages Count : - " + requestList.size)
        for (requestItr in requestList) {

            println("Projects Pages Number :- ${requestItr.pageNumber}")
            deferredRequest.add(BahadurAPIFactory.getService(applicationContext, true).fetchProjectsAsync(requestItr))
        }

        if (deferredRequest.size > 0) {
            val responseList = deferredRequest.awaitAll()
            val pair = computeProjectsPagesResult(responseList)
            val errorMessage = pair.first
            val flag = pair.second
            if (errorMessage.isEmpty()) {
                withContext(Dispatchers.Main, SyncManagerFetchAllProjectsInBackgroundClosure2(callback, flag))
            } else {
                withContext(Dispatchers.Main, SyncManagerFetchAllProjectsInBackgroundClosure3(callback, errorMessage))
            }
        } else {
            withContext(Dispatchers.Main, SyncManagerFetchAllProjectsInBackgroundClosure4(callback))
        }
    }


    /**
     * This method is handling the computing project looping for saving the project.
     * When a response holds the last page its fetch data is saved.
     * @param responseList is holding the result of array projects objects
     * @return it will return pair value of error message and boolean value to handle the sync completion
     * */
    private fun computeProjectsPagesResult(responseList: List<Response<FetchedServerProjectsResponse>>): Pair<String, Boolean> {
        var errorMessage = ""
        var last = false
        try {
            responseList.forEach {
                if (it.isSuccessful) {
                    it.body()?.let { itr ->
                        if (itr.code == 200) {
                            itr.data?.apply {
                                projects?.let { serverProjects ->
                                    serverProjects.projects?.let { projectList ->
                                        print("Projects Count :- ${projectList.size}")

                                        projectList.forEach { projectsItr ->
                                            println("Project:- ${projectsItr.projectName}")

                                            projectsItr.save()
                                        }
                                    }
                                    println("Projects First Page flag :- ${serverProjects.first}")
                                    println("Projects serverProjects totalPages :- ${serverProjects.totalPages}")
                                    println("Projects serverProjects pageNumber :- ${serverProjects.pageNumber}")

                                    if (serverProjects.last) {
                                        last = Realm.getDefaultInstance().use { realm ->
                                            val syncDAO = SyncDAO(realm)
                                            syncDAO.saveProjectsFetchData(serverProjects)
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.e("Response", "Exception Server Side Error ")
                            errorMessage = itr.message
                                    ?: "Something went wrong please try again after some time"
                        }
                    }
                } else {
                    val errorConverter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APIError::class.java)
                    var serverError: APIError? = null
                    val errorBody = it.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            serverError = errorConverter.fromJson(errorBody)
                        } catch (ex: JsonDataException) {
                            ex.printStackTrace()
                        }
                    }
                    errorMessage = serverError?.message
                            ?: "Something went wrong please try again after some time"
                }
            }
        } catch (ex: HttpException) {
            Log.e("REQUEST", "Exception ${ex.message}")
            errorMessage = "Something went wrong please try again after some time"
        } catch (ex: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong (4) :- ${ex.message}")
            errorMessage = "Something went wrong please try again after some time"
        }
        return Pair(errorMessage, last)
    }

    /**
     * This Method will fetch project in background by the requested project id
     * @param context used everywhere by almost every method in the file
     * @param projectId id of the requested project
     * @param callback do the action based upon the api complete state as success or failure
     * */
    fun fetchProjectById(context: Context, projectId: Int, callback: (SyncCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO, block = SyncManagerFetchProjectByIdClosure(context, projectId, callback))
    }
}
