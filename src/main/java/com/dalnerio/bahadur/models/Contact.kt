/*
 * Holds one project contact as a Realm record keyed by projectContactId. It is filled through a
 * constructor whose parameters carry Moshi @Json names, so JSON fields map onto the stored
 * properties. The same record supplies its own spinner label through SpinnerAdaptable, built from
 * the name and job title properties.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Contact : RealmObject, SpinnerAdaptable
{
    // projectContactId is the Realm primary key, so two contacts with the same value cannot both
    // be stored; it is 0 when no value is given.
    @PrimaryKey
    open var projectContactId: Int = 0
    open var contactId: Int? = 0
    open var userId: Int? = null
    open var firstName: String? = ""
    open var lastName: String? = ""
    open var phone: String? = ""
    open var emailId: String? = ""
    open var isPrimary: Boolean? = false
    open var isSecondary: Boolean? = false
    open var jobTitleId: Int? = null
    open var companyName: String? = ""
    open var contractorId: Int? = null
    open var contactTypeId: Int? = null
    open var jobTitle: String? = ""
    open var idlh: Boolean? = false
    open var workHour: Boolean? = false
    open var updatedDate: String? = ""
    open var createdDate: String? = ""

    companion object
    {
        // Holds the primary key field name as text, for Realm queries that select contacts by
        // projectContactId.
        const val primaryKey = "projectContactId"
    }

    override fun getSpinnerDisplayValue(): String
    {
        // Joins first name, last name and job title with single spaces. A null property prints as
        // the word null, and an empty one leaves a double space, so firstName Ana, an empty
        // lastName and jobTitle Lead give Ana, two spaces, then Lead.
        return "${this.firstName} ${this.lastName} ${this.jobTitle}"
    }

    constructor(
            @Json(name = "contactId") contactId: Int? = 0,
            @Json(name = "projectContactId") projectContactId: Int = 0,
            @Json(name = "userId") userId: Int? = null,
            @Json(name = "contractorId") contractorId: Int? = null,
            @Json(name = "contactTypeId") contactTypeId: Int? = null,
            @Json(name = "contacts") createdDate: String? = "",
            @Json(name = "emailId") emailId: String? = "",
            @Json(name = "firstName") firstName: String? = "",
            @Json(name = "isIDLH") idlh: Boolean? = false,
            @Json(name = "lastName") lastName: String? = "",
            @Json(name = "phone") phone: String? = "",
            @Json(name = "updatedDate") updatedDate: String? = "",
            @Json(name = "isWorkHour") workHour: Boolean? = false,
            @Json(name = "isPrimary") isPrimary: Boolean? = false,
            @Json(name = "isSecondary") isSecondary: Boolean? = false,
            @Json(name = "jobTitleId") jobTitleId: Int? = null,
            @Json(name = "companyName") companyName: String? = "",
            @Json(name = "jobTitle") jobTitle: String? = ""

    ) : super()
    {
        // Copies each argument onto its property, nulls included, so whatever the constructor
        // receives replaces the property initializers above.
        this.contactId = contactId
        this.projectContactId = projectContactId
        this.userId = userId
        this.contractorId = contractorId
        this.contactTypeId = contactTypeId
        this.createdDate = createdDate
        this.emailId = emailId
        this.firstName = firstName
        this.idlh = idlh
        this.lastName = lastName
        this.phone = phone
        this.updatedDate = updatedDate
        this.workHour = workHour
        this.isPrimary = isPrimary
        this.isSecondary = isSecondary
        this.jobTitleId = jobTitleId
        this.companyName = companyName
        this.jobTitle = jobTitle
    }
}
