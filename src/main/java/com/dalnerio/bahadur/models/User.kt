/*
 * Holds one user's profile and session data, filled from JSON through Moshi's generated adapter
 * and stored as a Realm object keyed by userId. The companion functions treat the first stored
 * User row as the current user: each opens the default Realm, reads or changes that row and closes
 * the instance when done. save writes this instance with insertOrUpdate, and clear deletes every
 * User row. Reads that return an object outside an open Realm return a detached copy, so callers
 * can use it after the instance closes.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * User class
 *
 */
@JsonClass(generateAdapter = true)
open class User(): RealmObject(), SpinnerAdaptable {

    /**
     * Primary key used by insertOrUpdate to replace a stored row with the same id; -1 is the
     * default when no value has been given.
     */
    @Json(name = "userId")
    @PrimaryKey
    var userId = -1

    @Json(name = "firstName")
    var firstName: String? = ""

    @Json(name = "lastName")
    var lastName: String? = ""

    @Json(name = "emailId")
    var emailId: String? = ""

    @Json(name = "phone")
    var phone: String? = ""

    @Json(name = "roleId")
    var roleId: String? = ""

    @Json(name = "roleName")
    var roleName: String? = ""

    @Json(name = "userTypeId")
    var userTypeId: String? = ""

    @Json(name = "isActive")
    var isActive = false

    @Json(name = "isArchived")
    var isArchived = false

    /**
     * Null, not an empty list, unless the JSON or the constructor supplies roles; clients follows
     * the same rule.
     */
    @Json(name = "roles")
    var roles: RealmList<Role>? = null

    @Json(name = "lastLoggedIn")
    var lastLoggedIn: String? = ""

    @Json(name = "middleName")
    var middleName: String? = ""

    @Json(name = "googleEmail")
    var googleEmail: String? = ""

    @Json(name = "imagePath")
    var imagePath: String? = ""

    @Json(name = "companyName")
    var companyName: String? = ""

    @Json(name = "logoUrl")
    var logoUrl: String? = ""

    @Json(name = "token")
    var token: String? = ""

    @Json(name = "refreshToken")
    var refreshToken: String? = ""

    @Json(name = "isMFAEnabled")
    var isMFAEnabled: Boolean? = false

    @Json(name = "isNewUser")
    var isNewUser: Boolean? = false

    @Json(name = "hasChangePassword")
    var hasChangePassword: Boolean? = false

    /**
     * Unlike the other nullable flags, which default to false, isPaid starts as null, so a missing
     * value can be told apart from false.
     */
    @Json(name = "isPaid")
    var isPaid: Boolean? = null

    @Json(name = "deviceUUID")
    var deviceUUID: String? = null

    @Json(name = "loginAs")
    var loginAs: Boolean? = false

    @Json(name = "clientId")
    var clientId: Int? = 0

    @Json(name = "clients")
    var clients: RealmList<Client>? = null

    /**
     * Delegates to the no-arg constructor, which Realm needs to create instances, and then copies
     * each argument over the field defaults.
     */
    constructor(
        userId: Int = -1,

        firstName: String? = "",

        lastName: String? = "",

        emailId: String? = "",

        phone: String? = "",

        roleId: String? = "",

        roleName: String? = "",

        userTypeId: String? = "",

        isActive: Boolean = false,

        isArchived: Boolean = false,

        roles: RealmList<Role>? = null,

        lastLoggedIn: String? = "",

        middleName: String? = "",

        googleEmail: String? = "",

        imagePath: String? = "",

        companyName: String? = "",

        logoUrl: String? = "",

        token: String? = "",

        refreshToken: String? = "",

        isMFAEnabled: Boolean? = false,

        isNewUser: Boolean? = false,

        hasChangePassword: Boolean? = false,

        isPaid: Boolean? = null,

        deviceUUID: String? = null,

        loginAs: Boolean? = false,

        clientId: Int? = 0,

        clients: RealmList<Client>? = null

    ) : this() {
        this.userId = userId
        this.firstName = firstName
        this.lastName = lastName
        this.emailId = emailId
        this.phone = phone
        this.roleId = roleId
        this.roleName = roleName
        this.userTypeId = userTypeId
        this.isActive = isActive
        this.isArchived = isArchived
        this.roles = roles
        this.lastLoggedIn = lastLoggedIn
        this.middleName = middleName
        this.googleEmail = googleEmail
        this.imagePath = imagePath
        this.companyName = companyName
        this.logoUrl = logoUrl
        this.token = token
        this.refreshToken = refreshToken
        this.isMFAEnabled = isMFAEnabled
        this.isNewUser = isNewUser
        this.hasChangePassword = hasChangePassword
        this.isPaid = isPaid
        this.deviceUUID = deviceUUID
        this.loginAs = loginAs
        this.clientId = clientId
        this.clients = clients


    }


    /**
     * Get Spinner display value
     *
     * @return Spinner display value
     */
    override fun getSpinnerDisplayValue(): String {
        // Kotlin's nullable string concatenation renders a null part as the text "null", e.g.
        // firstName "Ann" and lastName null give "Ann null".
        return firstName+" "+lastName
    }


    /**
     * Save the User to Database
     *
     */
    fun save() {
        // use closes the Realm instance after the transaction, and insertOrUpdate replaces any
        // stored row with the same userId.
        Realm.getDefaultInstance().use { r ->
            r.executeTransaction { realm ->
                realm.insertOrUpdate(this)
            }
        }
    }

    companion object {
        /**
         * Field name of the primary key, for building Realm queries.
         */
        const val primaryKey = "userId" // Primary Key

        /**
         * Retrieve the stored User from Database
         *
         * @return User
         */
        fun retrieve(realm: Realm? = null): User {
            // Without a caller's Realm, the managed result is copied out because the instance
            // closes when use ends. With one, the managed object is returned and is valid only
            // while that Realm is open. An empty table yields a new User with userId -1.
            if (realm == null) {
                return Realm.getDefaultInstance().use { r ->
                    r.where(User::class.java).findFirst()?.let { r.copyFromRealm(it) } ?: User()
                }
            } else {
                return realm.where(User::class.java).findFirst() ?: User()
            }
        }

        /**
         * Returns 0 when no user is stored, while retrieve's fallback User carries -1.
         */
        fun userId(): Int {
            return Realm.getDefaultInstance().use { r ->
                r.where(User::class.java).findFirst()?.userId ?: 0
            }
        }

        /**
         * Check if user is new
         *
         * @return Boolean
         */
        fun isNewUser(): Boolean {
            // Passes the open Realm so retrieve skips the copy, and the flag is read before use
            // closes the instance; a null flag counts as false.
            return Realm.getDefaultInstance().use { realm ->
                retrieve(realm).isNewUser ?: false
            }
        }


        /**
         * Check if user has MFA
         *
         * @return Boolean
         */
        fun isMFAEnabled(): Boolean {
            // Same pattern as isNewUser: a null flag counts as false.
            return Realm.getDefaultInstance().use { realm ->
             retrieve(realm).isMFAEnabled ?: false
            }
        }

        /**
         * Check if user has change password
         *
         * @return Boolean
         */
        fun hasChangePassword(): Boolean {
            // Same pattern as isNewUser: a null flag counts as false.
            return Realm.getDefaultInstance().use { realm ->
                retrieve(realm).hasChangePassword ?: false
            }
        }

        /**
         * Update the isNewUser value of the User
         *
         * @param isNewUser
         */
        fun updateIsNewUser(isNewUser: Boolean) {
            // When no user is stored, a new User with userId -1 is given the flag and inserted as
            // a row.
            Realm.getDefaultInstance().use { r ->
                r.executeTransaction { realm ->
                    val user = realm.where(User::class.java).findFirst() ?: User()
                    // Setting a field on a managed object is allowed here because this runs inside
                    // the write transaction.
                    user.isNewUser = isNewUser
                    realm.insertOrUpdate(user)
                }
            }
        }
    }

    /**
     * User full name
     *
     */
    fun getfullName(): String
    {
        return firstName+" "+lastName
    }

    /**
     * Delete the user from the database
     *
     */
    fun clear() {
        // Removes every User row, not only the row for this instance's userId.
        Realm.getDefaultInstance().use { r ->
            r.executeTransaction { realm ->
                realm.where(User::class.java).findAll().deleteAllFromRealm()
            }
        }
    }


    // Image path without its query string
    fun getFullImagePath(): String {
        // split always returns at least one piece, so index 0 exists, e.g. "img/a.png?v=3" gives
        // "img/a.png"; a null path gives "".
        return this.imagePath?.split("?")?.get(0) ?: ""
    }

    // Logo URL without its query string
    fun getClientLogoPath(): String {
        // Same split as getFullImagePath, e.g. "logo.png?t=1" gives "logo.png"; a null logoUrl
        // gives "".
        return this.logoUrl?.split("?")?.get(0) ?: ""
    }

}
