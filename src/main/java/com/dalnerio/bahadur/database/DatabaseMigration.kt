/*
 * Upgrades the stored Realm schema one version at a time. Each block changes one or two object
 * schemas, then raises the local version so the next block runs. That lets an old database pass
 * through every later step in a single call. Schemas are looked up by the model class's simple
 * name, and a block's changes are skipped when that schema is absent.
 */
package com.dalnerio.bahadur.database

import android.util.Log
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.models.Inspector
import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class DatabaseMigration : RealmMigration {

    private val TAG = this::class.java.simpleName

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        Log.d(TAG, "migration from $oldVersion to $newVersion version")
        // The local copy shadows the parameter so each block can advance it; for example, starting
        // at 1 runs the blocks for 1, 2 and 3 in order.
        var oldVersion = oldVersion
        if (oldVersion == 0L) {
            realm.schema.get(NoteAttachment::class.java.simpleName)?.apply {
                // Each existing note attachment loses two fields and gains a required isArchived
                // flag set to false.
                removeField("uploadedDate")?.removeField("mimeType")?.addField("isArchived", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)?.transform {
                    obj -> obj.setBoolean("isArchived",false)
                }
            }
            oldVersion++
        }
        if (oldVersion == 1L) {
            realm.schema.get(Category::class.java.simpleName)?.apply {
                addField("isHidden",Boolean::class.javaPrimitiveType!!)
                // The new flag is nullable, so every existing row is filled with false; otherwise
                // DAO queries for isHidden false would not match old records.
                setNullable("isHidden", true)
                transform { obj ->  obj.setBoolean("isHidden",false)}
            }
            realm.schema.get(CategoryQuestion::class.java.simpleName)?.apply {
                addField("isHidden",Boolean::class.javaPrimitiveType!!)
                setNullable("isHidden", true)
                transform { obj -> obj.setBoolean("isHidden",false) }
            }
            oldVersion++
        }

        if (oldVersion == 2L) {
            realm.schema.get(Inspector::class.java.simpleName)?.apply {
                addField("fullName", String::class.java)
                // Existing inspectors get an empty full name rather than null.
                transform { it.setString("fullName", "") }
            }
            oldVersion++
        }

        if (oldVersion == 3L) {
            realm.schema.get(InspectionFetchSync::class.java.simpleName)?.apply {
                addField("inspectionRequestType", Int::class.javaPrimitiveType!!)
                // Existing fetch-sync records start with request type 0 before the two sync date
                // fields are dropped.
                transform{ it.setInt("inspectionRequestType", 0) }
                removeField("assignedDownwardSyncDate")
                removeField("assignedStartedSyncDate")
            }
        }

    }
}
