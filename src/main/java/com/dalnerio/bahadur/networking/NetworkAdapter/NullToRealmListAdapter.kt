/*
 * Reads qualified InspectionFinding lists through Moshi, replacing null with an empty RealmList,
 * and writes them back unchanged.
 */
package com.dalnerio.bahadur.networking.NetworkAdapter

import com.dalnerio.bahadur.models.InspectionFinding
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import io.realm.RealmList

class NullToRealmListAdapter  {
    @NullToEmptyRealmList
    @FromJson
    fun fromJson(data: RealmList<InspectionFinding>?): RealmList<InspectionFinding> {
        // JSON null gives a new empty list, so callers never receive null.
        return data ?: RealmList()
    }

    @ToJson
    fun toJson(@NullToEmptyRealmList value: RealmList<InspectionFinding>) = value
}
