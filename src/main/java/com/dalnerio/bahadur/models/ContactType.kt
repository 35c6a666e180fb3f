package com.dalnerio.bahadur.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/* Contact types are those individuals on the little right hand panel on the "Contacts" page of the project */
open class ContactType : RealmObject
{
    // Contact.contactTypeId holds this value as a plain Int rather than a Realm link, so nothing
    // enforces that a matching ContactType exists.
    @PrimaryKey
    open var contactTypeId: Int = 0
    open var updatedDate: String? = null
    open var description: String? = null
    open var createdDate: String? = null
    open var name: String? = null
    open var label: String? = null

    // Every parameter has a default, so an instance can be built with none given.
    constructor(contactTypeId: Int = 0,
                createdDate: String? = null,
                description: String? = null,
                label: String? = null,
                name: String? = null,
                updatedDate: String? = null) : super()
    {
        this.contactTypeId = contactTypeId
        this.createdDate = createdDate
        this.description = description
        this.label = label
        this.name = name
        this.updatedDate = updatedDate
    }
}
