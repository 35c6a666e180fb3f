/*
 * Saves sign-in results, wipes local data and starts data fetches, as extensions that never use
 * their ViewModel receiver. All state lives in preferences written through BahadurConstants and in
 * Realm. On sign-in, saveUserInfoFormResponse stores the session, saves the user and then hands
 * its clients to saveClients. Sign-out only changes flags. deleteInspectionAllData and
 * deleteAllData reset the stored sync timestamp and clear Realm tables, and the second also blanks
 * stored credentials. The fetch functions hand their callbacks to SyncManager or to a background
 * coroutine.
 */
package com.dalnerio.bahadur.common.extension

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.Accountability
import com.dalnerio.bahadur.models.ActionRequired
import com.dalnerio.bahadur.models.ActionTaken
import com.dalnerio.bahadur.models.Address
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.models.Contact
import com.dalnerio.bahadur.models.ContactType
import com.dalnerio.bahadur.models.Contractor
import com.dalnerio.bahadur.models.ContractorType
import com.dalnerio.bahadur.models.ContractorUsers
import com.dalnerio.bahadur.models.CorrectedBy
import com.dalnerio.bahadur.models.Dropdowns
import com.dalnerio.bahadur.models.FindingConfiguration
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.FindingFormSection
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.OwnerContactTitle
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.ReasonForRecognition
import com.dalnerio.bahadur.models.Recognition
import com.dalnerio.bahadur.models.RiskLevel
import com.dalnerio.bahadur.models.Role
import com.dalnerio.bahadur.models.RootCause
import com.dalnerio.bahadur.models.State
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers
import com.dalnerio.bahadur.sync.SyncManager
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Session headers are written only when both tokens are non-null, so a response missing either
 * keeps the headers stored earlier. The signed-out flag is cleared in every case.
 */
fun ViewModel.saveUserInfoFormResponse(context: Context, userInfo: User, deviceUUID: String?) {
    if (userInfo.token != null && userInfo.refreshToken != null) {
        BahadurConstants.Session.saveHeaders(context, userInfo.token!!, userInfo.refreshToken!!)
    }
    BahadurConstants.setUserSignOut(context, false)
    // The UUID is set on the user before save(), so the stored User record carries it as well as
    // the preference.
    userInfo.deviceUUID = deviceUUID
    BahadurConstants.Session.saveDeviceUuid(context, deviceUUID)
    userInfo.save()
    saveClients(userInfo)
    // For example, a user with clientId 42 gets SELECTED_CLIENT set to 42, while a null clientId
    // leaves the previous selection untouched.
    if (userInfo.clientId != null) {
        val clientId = userInfo.clientId!!.toInt()
        BahadurConstants.storeSharedPreferenceIntValue(context, "SELECTED_CLIENT", clientId)
    }
}

/**
 * Stores the user's client list in Realm, or a single Client built from the user's own fields when
 * the list is null. An empty list makes let return Unit rather than null, so the fallback does not
 * run and nothing is saved.
 */
fun ViewModel.saveClients(userInfo: User) {
    userInfo.clients?.let { clients ->
        if (clients.size > 0) {
            // Uses the Realm registered for Client in RealmConfigStore, falling back to the
            // default Realm.
            val config = RealmConfigStore.fetchConfiguration(Client::class.java)
            (config?.realm() ?: Realm.getDefaultInstance()).transaction { realm ->
                if (clients.first().isAutoIncrementPK()) {
                    clients.initPk(realm)
                }
                clients.forEach {
                    // Clients with a primary key are upserted, so an existing row with the same
                    // key is replaced rather than duplicated. Clients without one are inserted as
                    // new objects.
                    if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(
                        it
                    )
                }
            }
        }
    } ?: kotlin.run {
        // In the fallback, a clientId of null or 0 saves nothing; any other value stores one
        // Client from the user's company, logo and name.
        if (userInfo.clientId != null && userInfo.clientId != 0) {
            Client(
                userInfo.clientId ?: 0,
                userInfo.companyName,
                userInfo.logoUrl,
                firstName = userInfo.firstName,
                lastName = userInfo.lastName
            ).save()
        }
    }
}

/**
 * Clears the selected client and then the inspection tables. The epoch timestamp written here is
 * written again inside deleteInspectionData.
 */
fun ViewModel.deleteInspectionAllData(activity: Activity) {
    BahadurConstants.storeSharedPreferenceStringValue(activity, activity.getString(R.string.lst), "1970-01-01T00:00:00.000+0000")
    BahadurConstants.storeSharedPreferenceIntValue(activity, "SELECTED_CLIENT", 0)
    deleteInspectionData(activity)
}

/**
 * Resets the timestamp stored under R.string.lst to the Unix epoch, then deletes every listed
 * inspection-related table in one transaction. User and Client tables are not in the list and are
 * kept.
 */
fun deleteInspectionData(context: Context){
    BahadurConstants.storeSharedPreferenceStringValue(context, context.getString(R.string.lst), "1970-01-01T00:00:00.000+0000")
    try {
        // use closes the Realm even if the transaction throws, and a throwing transaction is
        // rolled back. The exception is only printed, so callers get no signal that deletion
        // failed.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(Inspection::class.java)
                it.delete(Project::class.java)
                it.delete(ARFindingFormField::class.java)
                it.delete(Accountability::class.java)
                it.delete(ActionRequired::class.java)
                it.delete(ActionTaken::class.java)
                it.delete(Address::class.java)
                it.delete(AssignedToOrCorrectedBy::class.java)
                it.delete(Category::class.java)
                it.delete(CategoryQuestion::class.java)
                it.delete(Contact::class.java)
                it.delete(ContactType::class.java)
                it.delete(Contractor::class.java)
                it.delete(ContractorType::class.java)
                it.delete(ContractorUsers::class.java)
                it.delete(CorrectedBy::class.java)
                it.delete(Dropdowns::class.java)
                it.delete(FindingConfiguration::class.java)
                it.delete(FindingFormField::class.java)
                it.delete(FindingFormSection::class.java)
                it.delete(InspectionFinding::class.java)
                it.delete(InspectionType::class.java)
                it.delete(NoteAttachment::class.java)
                it.delete(OwnerContactTitle::class.java)
                it.delete(ProjectContractor::class.java)
                it.delete(ProjectPermission::class.java)
                it.delete(Question::class.java)
                it.delete(QuestionAnswers::class.java)
                it.delete(ReasonForRecognition::class.java)
                it.delete(Recognition::class.java)
                it.delete(RiskLevel::class.java)
                it.delete(Role::class.java)
                it.delete(RootCause::class.java)
                it.delete(State::class.java)
                it.delete(InspectionFetchSync::class.java)
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Besides the sync timestamp and selected client, this overwrites the stored tokens and device
 * UUID with empty strings and turns off fingerprint authentication before clearing Realm.
 */
fun ViewModel.deleteAllData(activity: Context) {
    BahadurConstants.storeSharedPreferenceStringValue(
        activity,
        activity.getString(R.string.lst),
        "1970-01-01T00:00:00.000+0000"
    )
    BahadurConstants.storeSharedPreferenceIntValue(activity.applicationContext, "SELECTED_CLIENT", 0)
    BahadurConstants.storeSharedPreferenceStringValue(activity.applicationContext, "Authorization", "")
    BahadurConstants.storeSharedPreferenceStringValue(activity.applicationContext, "refreshToken", "")
    BahadurConstants.storeSharedPreferenceStringValue(activity.applicationContext, "device_uuid", "")
    BahadurConstants.setFingerPrintAuthentication(activity.applicationContext, false)
    try {
        // deleteAll clears every class in the default Realm only. Objects that saveClients wrote
        // to a separately configured Realm are not touched, and failures are printed and
        // swallowed.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Sign-out only sets flags and clears the selected client. Stored tokens and Realm data stay in
 * place.
 */
fun ViewModel.userSignOut(activity: Activity) {
    BahadurConstants.storeSharedPreferenceIntValue(activity.applicationContext, "SELECTED_CLIENT", 0)
    BahadurConstants.setUserSignOut(activity, true)
    BahadurConstants.setIsMFAVerified(activity,false)
}

/**
 * fetchData, fetchAllInspections and fetchAllProjects pass the callback unchanged to SyncManager's
 * shared instance and do no work themselves.
 */
fun ViewModel.fetchData(applicationContext: Context, callback: (SyncCompletion) -> Unit) {
    SyncManager.sharedInstance.commonAPI(applicationContext, callback)
}

/**
 * Always requests OnlyCommonInspections; no parameter lets a caller ask for another type.
 */
fun ViewModel.fetchAllInspections(applicationContext: Context, callback: (SyncCompletion) -> Unit) {
    SyncManager.sharedInstance.fetchAllInspections(
        applicationContext,
        InspectionRequestType.OnlyCommonInspections,
        callback
    )
}

fun ViewModel.fetchAllProjects(applicationContext: Context, withZero: Boolean = false, callback: (SyncCompletion) -> Unit) {
    SyncManager.sharedInstance.fetchAllProjects(applicationContext, withZero, callback)
}

/**
 * Runs the closure on GlobalScope with the IO dispatcher, so the work is not tied to the ViewModel
 * and is not cancelled when the ViewModel is cleared. The closure holds the activity and callback,
 * and its helper blocks report Success with the count or Error with the server message.
 */
fun ViewModel.fetchUnresolvedFindingCount(
    activity: Activity,
    callback: (UnresolvedFindingCountCompletion) -> Unit
) {
    GlobalScope.launch(Dispatchers.IO, block = ExtensionViewModelFetchUnresolvedFindingCountClosure(activity, callback))
}
