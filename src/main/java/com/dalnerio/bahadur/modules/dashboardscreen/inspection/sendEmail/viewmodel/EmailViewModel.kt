/*
 * Backs an inspection email screen: it loads an inspection from Realm, fetches the email subject
 * and contact groups from the server, lets the UI tick groups by position, then sends either a
 * findings alert or an inspection report to the ticked groups' addresses. configuration() must run
 * first because both send calls take the path id from the loaded inspection. type and
 * projectContractorId should be set before fetching, since they form the configuration request.
 * The fetch fills subject and contactTypeList, which both request builders read. Results come back
 * through callbacks invoked from coroutines on the main dispatcher.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.TrendsCompletion
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailConfigurationRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailContacts
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.SentEmailAlertRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.SentEmailInspectionReportRequest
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

/**
 * The same Realm instance serves both the DAO and the inspection lookup in configuration().
 */
class EmailViewModel(val database: Realm) : ViewModel() {
    private var inspectionDAO = InspectionDAO(database)
    /**
     * Stored by configuration(), but the send calls take their path id from inspection, not from
     * this field.
     */
    var inspectionId: String = ""
    var inspection: Inspection? = null

    var projectContractor: ProjectContractor? = null
    var type: String = ""
    /**
     * Filled by the fetch in a fixed order: general contractor group, contractor group, then an
     * owner group when present, so it holds two or three entries. The check and uncheck positions
     * index into this order.
     */
    var contactTypeList: MutableList<EmailContacts> = ArrayList()
    var subject: String = ""
    /**
     * checklistId and categoryId become 0 in the alert request when null. projectContractorId is
     * passed through unchanged, including null.
     */
    var checklistId: Int? = null
    var categoryId: Int? = null
    var projectContractorId: Int? = null
    /**
     * Both flags default to true and go only into the alert request.
     */
    var sendEmail: Boolean = true
    var sendText: Boolean = true

    /**
     * Does nothing when no inspection was loaded or it has no id.
     */
    fun deleteInspection() {
        inspection?.inspectionId?.let {
            inspectionDAO.deleteInspection(it)
        }
    }

    /**
     * Inspection.getInspectionsById may find nothing, leaving inspection null. The send calls then
     * post to id 0.
     */
    fun configuration(inspectionId: String, contractorId: Int?=null) {
        this.inspectionId = inspectionId
        inspection = (Inspection.getInspectionsById(inspectionId, database))
    }

    /**
     * Positions at or past the list size are ignored. A negative position passes the size check
     * and then fails on the list access.
     */
    fun contactIsChecked(position: Int) {
        if(contactTypeList.size > position) {
            contactTypeList[position].isChecked = true
        }
    }

    fun contactIsUnChecked(position: Int) {
        if(contactTypeList.size > position) {
            contactTypeList[position].isChecked = false
        }
    }

    /**
     * Converted by request() before sending. An empty type is sent as it stands.
     */
    private fun getEmailConfigurationRequest(): EmailConfigurationRequest {
        val request = EmailConfigurationRequest()
        request.emailType = type
        request.contractorId = projectContractorId
        return request
    }


    fun fetchEmailConfigurationAPI(context: Context, projectId: Int,
                                   callback:(TrendsCompletion) -> Unit){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val service = BahadurAPIFactory.getService(context = context, isAccessTokenRequired = true)
                // await suspends the coroutine until the HTTP response arrives. An unsuccessful
                // status code still returns normally and is handled by the else branch.
                val response = service.fetchEmailConfiguration(projectId, getEmailConfigurationRequest().request()).await()
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.code == 200) {
                            // The success callback fires only when the body, its data and
                            // emailData are all present.
                            data.data?.let {
                                it.emailData?.let { emailData ->
                                    subject = emailData.subject ?: ""
                                    // Clearing first keeps repeated fetches from stacking
                                    // duplicate groups and shifting the positions the UI uses.
                                    contactTypeList.clear()
                                    contactTypeList.add(emailData.gcContact)
                                    contactTypeList.add(emailData.contractorContact)
                                    emailData.ownerContact?.let { owner -> contactTypeList.add(owner) }
                                    // The payload is an empty list. The fetched values live in
                                    // subject and contactTypeList.
                                    callback(TrendsCompletion.Success(ArrayList()))
                                }
                            }
                        } else {
                            // An HTTP success whose body code is not 200 is reported as an error,
                            // using the server's message when one is given.
                            Log.e("Response", "Exception Server Side Error ")
                            callback(TrendsCompletion.Error(data.message ?: "Something went wrong please try again after some time"))
                        }
                    }
                } else {
                    // For non-2xx responses, the error body is parsed as APIError. Only
                    // JsonDataException is caught here, so malformed JSON such as a
                    // JsonEncodingException falls through to the Throwable handler.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    var error: APIError? = null
                    val errorBody = response.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            error = adapter.fromJson(errorBody)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                        }
                    }
                    callback(TrendsCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                }
            } catch (e: HttpException) {
                // Network, parsing and other failures all end in an Error callback rather than
                // escaping the coroutine.
                Log.e("REQUEST", "Exception ${e.message}")
                callback(TrendsCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
                callback(TrendsCompletion.Error("Oops: Something else went wrong :- "+ e.message))
            }
        }
    }

    /**
     * Builds the alert from view model state at call time. Null checklist and category ids become
     * 0.
     */
    private fun getSentEmailAlertRequest(): SentEmailAlertRequest {
        val request = SentEmailAlertRequest()
        request.projectContractorId = projectContractorId
        request.checklistId = checklistId ?: 0
        request.categoryId = categoryId ?: 0
        request.subject =  subject
        request.sendText = sendText
        request.sendEmail = sendEmail
        request.type = type

        run loop@ {
            // Only groups with isChecked exactly true count, so null means unchecked. A group with
            // contractors adds every contact of every contractor. A group without contractors adds
            // its ownerContacts. Example: a ticked group with contractors holding 2 and 1 contacts
            // gives 3 ids. A contact missing emailId adds an empty string, which still counts
            // toward the emptiness check.
            contactTypeList.forEach {
                if (it.isChecked == true) {
                    if (it.contractors != null) {
                        for (item in it.contractors!!) {
                            if (item.contacts != null) {
                                item.contacts!!.forEach { contact ->
                                    request.emailIds.add(contact.emailId ?: "")
                                }
                            }
                        }
                    } else {
                        it.ownerContacts?.forEach { contact ->
                            request.emailIds.add(contact.emailId ?: "")
                        }
                    }
                }
            }
        }
        return request
    }

    fun sendEmailAlertAPI(context: Context,
                              callback:(BahadurCompletion) -> Unit) {
        // Built once before launching, so later changes to the ticked groups do not affect this
        // send.
        val request = getSentEmailAlertRequest()
        // With no addresses collected, the error is returned at once and no request is made.
        if(request.emailIds.isEmpty()){
            callback(BahadurCompletion.Error("Contacts are not associated."))
        }else {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val service = BahadurAPIFactory.getService(context = context, isAccessTokenRequired = true)
                    // Uses 0 as the id when no inspection was loaded.
                    val response = service.sendFindingReportEmail(inspection?.inspectionId ?: 0, request).await()
                    if (response.isSuccessful) {
                        response.body()?.let { data ->
                            if (data.code == 200) {
                                callback(BahadurCompletion.Success)
                            } else {
                                callback(BahadurCompletion.Error(data.message ?: "Something went wrong please try again after some time"))
                            }
                        }
                    } else {
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                        var error: APIError? = null
                        val errorBody = response.errorBody()?.string()
                        if (errorBody != null) {
                            try {
                                error = adapter.fromJson(errorBody)
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                            }
                        }
                        callback(BahadurCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                } catch (e: HttpException) {
                    Log.e("REQUEST", "Exception ${e.message}")
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                } catch (e: Throwable) {
                    Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- "+ e.message))
                }
            }
        }
    }
    /**
     * Unlike the alert, the report request carries only subject, type and addresses. It has no
     * contractor, checklist, category or send flags.
     */
    private fun getSentEmailInspectionReportRequest(): SentEmailInspectionReportRequest {
        val request = SentEmailInspectionReportRequest()
        request.subject =  subject
        request.type = type
        run loop@ {
            // Collects addresses exactly as the alert builder does: ticked groups only,
            // contractors' contacts first, otherwise owner contacts.
            contactTypeList.forEach {
                if (it.isChecked == true) {
                    if (it.contractors != null) {
                        for (item in it.contractors!!) {
                            if (item.contacts != null) {
                                item.contacts!!.forEach { contact ->
                                    request.emailIds.add(contact.emailId ?: "")
                                }
                            }
                        }
                    } else {
                        it.ownerContacts?.forEach { contact ->
                            request.emailIds.add(contact.emailId ?: "")
                        }
                    }
                }
            }
        }
        return request
    }

    fun sendEmailInspectionReportAPI(context: Context,
                                    callback:(BahadurCompletion) -> Unit) {
        // The builder runs here for the check and again at the send below. Both calls read the
        // same fields, so they agree unless contactTypeList changes in between.
        if(getSentEmailInspectionReportRequest().emailIds.isEmpty()){
            callback(BahadurCompletion.Error("Contacts are not associated."))
        }else {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val service = BahadurAPIFactory.getService(context = context, isAccessTokenRequired = true)
                    // Uses 0 as the id when no inspection was loaded.
                    val response = service.sendInspectionReportEmail(inspection?.inspectionId ?: 0, getSentEmailInspectionReportRequest()).await()
                    if (response.isSuccessful) {
                        // A null body produces no callback. A body code other than 200 reports the
                        // server message or the fallback text.
                        response.body()?.let { data ->
                            if (data.code == 200) {
                                callback(BahadurCompletion.Success)
                            } else {
                                callback(BahadurCompletion.Error(data.message ?: "Something went wrong please try again after some time"))
                            }
                        }
                    } else {
                        // The error body is parsed the same way as in the fetch. Only
                        // JsonDataException is caught before falling back to the generic message.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                        var error: APIError? = null
                        val errorBody = response.errorBody()?.string()
                        if (errorBody != null) {
                            try {
                                error = adapter.fromJson(errorBody)
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                            }
                        }
                        callback(BahadurCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                } catch (e: HttpException) {
                    Log.e("REQUEST", "Exception ${e.message}")
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                } catch (e: Throwable) {
                    Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- "+ e.message))
                }
            }
        }
    }
}
