/*
 * Holds the filter and paging state for the unresolved findings screen: the selected project and
 * inspector ids, the project and inspector lists, the next page number and the loaded findings.
 * The two fetch methods start closures on the IO dispatcher and return at once, so results arrive
 * only through their callbacks. getUnresolvedFindingRequest packs the selected ids with a page
 * number into a request. The Realm instance, both DAOs and realmProjects are lazy, so the default
 * Realm is opened by whichever thread first reads one of them. The index properties turn the
 * selected or current ids into positions in the lists.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import android.app.Activity
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.UnresolvedFindingCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Inspector
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ProjectFilter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.UnresolvedFindingRequest

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UnresolvedFindingViewModel : ViewModel() {
    /**
     * This value is copied into the request's projectId as it is, so null is sent when nothing is
     * selected.
     */
    var selectedProjectId: Int? = null
    var selectedInspector: Int? = null
    /**
     * Realm instances are bound to the thread that opens them, and both DAOs share this single
     * instance.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val projectDAO: ProjectDAO by lazy { ProjectDAO(realm) }
    val realmProjects: RealmLiveData<Project> by lazy { projectDAO.fetchProjectsAsync(false, true)}
    var projects:MutableList<ProjectFilter> = mutableListOf()
    private val noteDAO: NoteDAO by lazy { NoteDAO(realm) }
    var inspectors:MutableList<Inspector> = mutableListOf()
    /**
     * This starts at 1, and the response handler overwrites it with the server's page number plus
     * one.
     */
    var pageNumber:Int = 1
    var unresolvedFinding:MutableList<InspectionFinding?> = mutableListOf()
    /**
     * This is the userId of the first inspector matching the logged-in user, or null when the list
     * is empty or nothing matches.
     */
    val currentInspector:Int? get() {
        return if (inspectors.size>0) {
            inspectors.firstOrNull { it.userId != null && it.userId == User.userId() }?.userId
        }else{
            null
        }
    }
    /**
     * When there is no match, firstOrNull gives null and indexOf returns -1, which becomes null.
     * For example, inspectors with userIds [4, 7, 9] and user 7 give 1.
     */
    val currentInspectorIndex:Int? get() {
        return if (inspectors.size>0) {
            val index = inspectors.indexOf(inspectors.firstOrNull {
                it.userId != null && it.userId == User.userId()
            })
            if(index == -1) {
                null
            }else{
                index
            }
        }else{
            null
        }
    }

    /**
     * This has the same lookup as currentInspectorIndex but matches selectedInspector, and it is
     * null when no inspector is selected.
     */
    val selectedInspectorIndex:Int? get() {
        return if (selectedInspector != null && inspectors.size>0) {
            val index = inspectors.indexOf(inspectors.firstOrNull {
                it.userId == selectedInspector
            })
            if(index == -1) {
                null
            }else{
                index
            }
        }else{
            null
        }
    }
    /**
     * This finds the position of selectedProjectId in projects, or null when nothing is selected
     * or the id is missing.
     */
    val selectedProjectIndex:Int? get() {
        return if (selectedProjectId != null && projects.size>0) {
            val index = projects.indexOf(projects.firstOrNull {
                it.projectId == selectedProjectId
            })
            if(index == -1) {
                null
            }else{
                index
            }
        }else{
            null
        }
    }

    fun fetchUnresolvedFindingFilters(
        activity: Activity,
        callback: (BahadurCompletion) -> Unit
    ) {
        // This returns immediately, and the outcome reaches the caller only through callback.
        GlobalScope.launch(
            Dispatchers.IO,
            block = UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure(this, activity, callback)
        )
    }
    internal fun getUnresolvedFindingRequest(activity: Activity, pageNumber: Int):UnresolvedFindingRequest{
        Log.e("UnresolvedFinding","selectedProjectId ${selectedProjectId} selectedInspector $selectedInspector")
        // The clientId is read from the activity through BahadurConstants.getClientId.
        return UnresolvedFindingRequest(
            clientId = BahadurConstants.getClientId(activity),
            projectId = selectedProjectId,
            inspectorId = selectedInspector,
            pageNumber = pageNumber
        )
    }
    fun fetchUnresolvedFinding(
        pageNumber:Int,
        pullToFresh:Boolean,
        activity: Activity,
        callback: (UnresolvedFindingCompletion)->Unit
    ){
        // pullToFresh is passed on and changes how the response handler updates pageNumber.
        GlobalScope.launch(
            Dispatchers.IO,
            block = UnresolvedFindingViewModelFetchUnresolvedFindingClosure(this, activity, pageNumber, callback, pullToFresh)
        )
    }
    /**
     * This returns a Realm-backed live query of findings with the NEGATIVE type.
     */
    fun fetchNegativeFindingList(): RealmLiveData<InspectionFinding> {
        return noteDAO.fetchFindingsAsync(null, null, null, null, FindingType.NEGATIVE.type)
    }
}
