/*
 * Project is a Realm-stored record read from JSON through Moshi and shown in spinners. The
 * companion builds spinner lists from the default Realm with placeholder entries at the front, and
 * fetches one project by id as a detached copy. save runs one transaction: it saves contractors,
 * stamps each feature permission with the project id and whether the current user is a contact,
 * then upserts the project. Permission lookups scan the features list by UserFeatures value.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class Project(
        @Json(name = "address") var address: Address? = null,
        @Json(name = "archived") var archived: Boolean? = null,
        @Json(name = "constructionEndDate") var constructionEndDate: String? = null,
        @Json(name = "constructionStartDate") var constructionStartDate: String? = null,
        @Json(name = "createdDate") var createdDate: String? = null,
        @PrimaryKey
        @Json(name = "projectId") var projectId: Int = 0,
        @Json(name = "projectName") var projectName: String? = null,
        @Json(name = "projectNumber") var projectNumber: Int? = null,
        @Json(name = "projectValue") var projectValue: String? = null,
        @Json(name = "updatedDate") var updatedDate: String? = null,
        @Json(name = "contractors") var contractors: RealmList<ProjectContractor>? = null,
        @Json(name = "roleFeatureList") var features: RealmList<ProjectPermission>? = null,
        @Json(name = "contacts") var contacts: RealmList<Contact>? = null
) : RealmObject(), RealmModel,
                    SpinnerAdaptable {

    companion object {

        const val primaryKey = "projectId"

        /**
         * With isAll, every stored project is kept; otherwise only projects whose ALLINSPECTIONS
         * permission is marked own-project or allows CanAdd are kept. Stored projects named "b"
         * and "A" with isAll give: Please select project, All Project, A, b.
         */
        fun retrieveAllWithDefault(isAll: Boolean = false): List<Project> {

            //Add default data to spinner data
            val defaultProject = Project(projectName = "Please select project")
            val results = mutableListOf<Project>()

            if (isAll) {
                // realm add 2 more
                val defaultAllProject = Project(projectName = "All Project")
                Realm.getDefaultInstance().where(Project::class.java).findAll()
                val allProjects: RealmResults<Project> = Realm.getDefaultInstance().where(Project::class.java).findAll()
                results.addAll(allProjects)

                if (results.size > 1) {
                    // The sort ignores case, and a null name sorts as an empty string, so unnamed
                    // projects come first.
                    results.sortBy { it.projectName?.toLowerCase(Locale.getDefault()) ?: "" }
                }

                results.add(0, defaultAllProject)


            } else {

                val prjList = Realm.getDefaultInstance().where(Project::class.java).findAll()
                prjList.forEach {

                    //Check if the project is for the specific user
                    val permission = it.getPermission(UserFeatures.ALLINSPECTIONS)
                    // A project with no ALLINSPECTIONS entry yields null here and is left out.
                    if(permission?.isOwnProject == true ||
                       permission?.shouldBeAbleTo(UserAccess.CanAdd, null) == true) {
                        results.add(it)
                    }
                }
                //Sort in alphabetical order
                if (results.size > 1) {
                    results.sortBy { it.projectName?.toLowerCase(Locale.getDefault()) ?: "" }
                }
            }

            // This is added after the "All Project" entry, so it ends up at index 0, ahead of it.
            results.add(0, defaultProject)


            return results
        }

        fun getProjectById(projectId: Int): Project? {
            var project:Project? = null
            // use closes the Realm when the block ends, and copyFromRealm keeps the result
            // readable after that. The result is null when no project has this id.
            Realm.getDefaultInstance().use { realm ->
                project = realm.where(Project::class.java).equalTo(Project::projectId.name,projectId).findFirst()?.let { realm.copyFromRealm(it) }
            }
            return project
        }
    }


    override fun getSpinnerDisplayValue(): String? {
        return this.projectName
    }

    /**
     * The result follows the order of the requested features. A feature that matches several
     * entries adds each of them, and a feature requested twice adds its matches twice.
     */
    fun getPermission(features: List<UserFeatures>): List<ProjectPermission> {

        val _permissions: MutableList<ProjectPermission> = mutableListOf()

        this.features?.let {
            for (feature in features) {
                it.forEach { projFeature ->
                    if(projFeature.permission == feature) {
                        _permissions.add(projFeature)
                    }
                }
            }
        }

        return _permissions

    }

    /**
     * Returns the first matching entry. It returns null when features is null or empty, or when
     * nothing matches.
     */
    fun getPermission(feature: UserFeatures): ProjectPermission? {

        this.features?.let {
            if(it.size > 0) {
                it.forEach {

                    if(it.permission == feature) {
                        return it
                    }
                }
            }
        }

        return null
    }

    fun save() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                this.saveAllContractors(realm)

                //checking permission of feature
                this.features?.forEach {

                    // Every feature gets the same contact check result, because the check depends
                    // only on the project and the current user.
                    it.isOwnProject = this.checkContactOfProject(realm)
                    it.projectId = this.projectId
                }

                // The contractor list and the feature flags are changed before this upsert, so the
                // stored project reflects both changes.
                realm.insertOrUpdate(this)
            }
        }
    }

    /**
     * A contact with a null userId never matches the current user.
     */
    private fun checkContactOfProject(realmInstance: Realm): Boolean {
        val currentUser = User.retrieve(realmInstance)
        val userid = currentUser.userId
        var isContact = false
        contacts?.forEach {
            if(it.userId != null && it.userId == userid){
                isContact = true
            }
        }


        return isContact
    }

    private fun saveAllContractors(realmInstance: Realm) {

        if(this.contractors == null) {
            return
        }

        if(this.contractors?.isEmpty()!!) {
            return
        }

        //Drop contractors of type 3 before saving the rest
        this.contractors?.removeAll { it.contractorType?.contractorTypeId == 3 }

        this.contractors?.forEach {

            // Each remaining contractor is saved through its own save method, separately from the
            // enclosing transaction's Realm.
            it.save()

        }


    }

}
