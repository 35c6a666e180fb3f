/*
 * Reads and seeds Project and ProjectContractor records in the Realm given to the constructor. It
 * mixes synchronous lookups with findFirstAsync and findAllAsync queries, which load in the
 * background and are either returned directly or wrapped as live data. fetchProjectsAsync first
 * writes up to two placeholder rows, projectId 0 and -1, in asynchronous transactions and only
 * then runs its query. Because of that order, the list it returns may gain those rows only once
 * the transactions commit.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserFeatures
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import io.realm.kotlin.where

class ProjectDAO(val database: Realm) : Dao<Project>(database) {

    /**
     * findFirstAsync returns an object that is not loaded yet, so callers must wait until it is
     * loaded before reading its fields.
     */
    fun getProject(projectId: Int): Project {
        return database.where<Project>()
            .equalTo("projectId", projectId).findFirstAsync()
    }
    /**
     * The default call (true, false) keeps the id 0 placeholder, drops id -1 and keeps only
     * projects that have an ALLINSPECTIONS feature with add set to true. The placeholder passes
     * that filter because it carries its own ALLINSPECTIONS add permission. The call (true, true)
     * returns every project, both placeholders included, sorted by name with no feature filter.
     */
    fun fetchProjectsAsync(withDefaultValue: Boolean = true, withAllValue: Boolean = false): RealmLiveData<Project> {
        val realmQuery = database.where(Project::class.java)
        if (withDefaultValue) {
            database.executeTransactionAsync {
                val item = Project().apply { projectId = 0 }
                val projectPermission = ProjectPermission()
                item.projectName = "  Please select project"
                projectPermission.add = true
                projectPermission.name = UserFeatures.ALLINSPECTIONS.rawValue
                item.features = RealmList()
                item.features?.add(projectPermission)
                it.insertOrUpdate(item)
            }
        }else{
            // Without the placeholder, id 0 is filtered out so that a placeholder stored by an
            // earlier call does not appear.
            realmQuery.notEqualTo("projectId", 0)
        }
        if (withAllValue) {
            database.executeTransactionAsync {
                val item = Project().apply { projectId = -1 }
                item.projectName = " All Project"
                it.insertOrUpdate(item)
            }
            val realmResults =
                realmQuery.sort("projectName", Sort.ASCENDING).findAllAsync()
            return realmResults.asLiveData()
        } else {
            // The -1 row is written only when withAllValue is true, but one stored earlier could
            // still be present, so it is excluded here.
            realmQuery.notEqualTo("projectId", -1)
            val projects = realmQuery
                .beginGroup()
                .equalTo("features.name", UserFeatures.ALLINSPECTIONS.rawValue)
                .and()
                .equalTo("features.add", true)
                .sort("projectName", Sort.ASCENDING)
                .endGroup()
                .findAllAsync()
            return projects.asLiveData()
        }
    }



    /**
     * This lookup is synchronous and returns null when no project has this id.
     */
    fun checkProjectIsPresent(projectId:Int):Project?{
       return database.where<Project>().equalTo("projectId",projectId).findFirst()
    }

    /**
     * Runs on a background Realm. The contractor is appended only when the project exists and none
     * of its contractors has the same contractorId, so repeated calls do not add duplicates.
     */
    fun addProjectContractor(projectContractor: ProjectContractor, projectId: Int) {
        database.executeTransactionAsync {
            val project: Project? =
                it.where<Project>()
                    .equalTo("projectId", projectId)
                    .findFirst()
            val findContractorExists =
                project?.contractors?.firstOrNull { contractor ->
                    contractor.contractorId == projectContractor.contractorId
                }
            if (findContractorExists == null) {
                project?.contractors?.add(projectContractor)
            }
        }
    }

    fun getProjectByIdAsync(projectId: Int): RealmObjectLiveData<Project> {
        val project = database.where(Project::class.java)
            .equalTo("projectId", projectId).findFirstAsync()
        return project.asLiveData()
    }


    fun getProjectContractorById(projectContractorId: Int) : ProjectContractor? {
        return database
            .where(ProjectContractor::class.java)
            .equalTo("projectContractorId", projectContractorId)
            .findFirst()
    }

    /**
     * Unlike getProjectContractorById, the returned object starts unloaded and must be checked for
     * being loaded before use.
     */
    fun getProjectContractorByIdAsync(projectContractorId: Int): ProjectContractor {
        return database
            .where(ProjectContractor::class.java)
            .equalTo("projectContractorId", projectContractorId)
            .findFirstAsync()
    }


}
