/*
 * Realm entity for an inspection type, read from JSON by Moshi field name, and shown in spinners
 * by its name. save upserts it, and the companion lookup returns a detached copy by primary key.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class InspectionType(
   @Json(name = "createdDate")
   var createdDate: String? = null,

   @Json(name = "description")
   var description: String? = null,

   @Json(name = "hidden")
   var hidden: Boolean? = false,

   @Json(name = "prePlanningFeature")
   var prePlanningFeature: Boolean? = false,

   @Json(name = "inspectionTypeId")
   @PrimaryKey
   var inspectionTypeId: Int = 0,

   @Json(name = "name")
   var name: String? = null,

   @Json(name = "updatedDate")
   var updatedDate: String? = null,

   @Json(name = "inspectionItemImage")
   var inspectionItemImage: Int? = null,

   @Json(name = "categories")
   var categories: RealmList<Category>? = null,

   var startedInspectioTypeSyncDate: Date? = null,

   var downwardInspectioTypeSyncDate: Date? = null

) : SpinnerAdaptable, RealmObject() {

   /**
    * Opens the default Realm, upserts in a write transaction, and closes the Realm afterwards; an
    * existing row with the same inspectionTypeId is replaced.
    */
   fun save() {
      Realm.getDefaultInstance().use {
         it.executeTransaction { realm -> realm.insertOrUpdate(this@InspectionType) }
      }
   }

   override fun getSpinnerDisplayValue() = name

   companion object {
      val primaryKey = "inspectionTypeId"
         fun getInspectionType(id: Int):InspectionType? {
            var inspectionType:InspectionType? = null
            Realm.getDefaultInstance().use {
                  // No match gives null; a match is copied out with copyFromRealm so it stays
                  // readable after use closes the Realm.
                  inspectionType = it.where(InspectionType::class.java).equalTo(primaryKey, id).findFirst()?.let { found -> it.copyFromRealm(found) }
               }
            return inspectionType
         }
      }
}
