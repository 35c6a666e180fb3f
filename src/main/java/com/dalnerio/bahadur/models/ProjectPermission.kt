/*
 * Holds one feature's view, add, edit and delete flags for a project, stored in Realm and read
 * from JSON by Moshi, with all four flags true by default. shouldBeAbleTo turns an access level
 * into one of those flags, and permission converts name to and from UserFeatures.
 */
package com.dalnerio.bahadur.models

import android.util.Log
import com.squareup.moshi.Json
import io.realm.RealmObject
import java.util.Locale
import java.util.UUID

open class ProjectPermission (
    @Json(name = "projectPermissionId")
    var projectPermissionId: String = UUID.randomUUID().toString(),

    @Json(name = "featureId")
    var featureId: Int = 0,

    @Json(name = "label")
    var label: String? = UserFeatures.None.rawValue,

    @Json(name = "name")
    var name: String? = UserFeatures.None.rawValue,

    @Json(name = "projectId")
    var projectId: Int = 0,

    @Json(name = "view")
    var view: Boolean = true,

    @Json(name = "add")
    var add: Boolean = true,

    @Json(name = "edit")
    var edit: Boolean = true,

    var isOwnProject :Boolean = false,

    @Json(name = "delete")
    var delete: Boolean = true) : RealmObject() {
    fun shouldBeAbleTo(userAccess: UserAccess, createdById: Int? = null): Boolean {
        // When createdById matches User.userId() every check passes, even with delete false; a
        // null createdById falls through to the flags.
        if(createdById != null && createdById == User.userId()){
            return true
        }
        return when(userAccess){
            UserAccess.CanView ->view
            UserAccess.CanAdd ->add
            UserAccess.CanEdit ->edit
            UserAccess.CanDelete ->delete
        }
    }

    var permission: UserFeatures
        get() {
        return name?.let {
            Log.e("User Permission","User Feature: - "+it)
            // Null or empty names give None; any other name is uppercased with the default locale
            // and must match a UserFeatures constant, or valueOf throws.
            if (it.isEmpty()) UserFeatures.None
            else UserFeatures.valueOf(it.toUpperCase(Locale.getDefault()))
        } ?: UserFeatures.None
    }
        set(newMyEum) {
            name = newMyEum.rawValue
        }
}
