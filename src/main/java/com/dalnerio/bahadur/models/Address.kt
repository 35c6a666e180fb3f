/*
 * Postal address stored in Realm with an optional State and with coordinates kept as strings. It
 * has no primary key.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmObject

open class Address(
    var addressId: Int = 0,
    var street1: String? = null,
    var street2: String? = null,
    var cityName: String? = null,
    var state: State? = null,
    var zipcode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : RealmObject()
