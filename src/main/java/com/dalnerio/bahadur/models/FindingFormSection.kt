/*
 * Models a Realm-stored form section that owns a list of form fields. save stores each child field
 * before the section itself, and the companion lookup returns a section's fields as detached
 * copies sorted by their sequence value.
 */
package com.dalnerio.bahadur.models

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.PrimaryKey

open class FindingFormSection (
    findingFormFields: RealmList<FindingFormField>? = null,
    @PrimaryKey
    var findingFormSectionId: Int = 0,
    label: String? = null,
    sequence: Int? = null,
    useForAccountability: Boolean? = null,
    useForRecognition: Boolean? = null)
: RealmObject() {
    var findingFormFields: RealmList<FindingFormField>? = findingFormFields
    var label: String? = label
    var sequence: Int? = sequence
    var useForAccountability: Boolean? = useForAccountability
    var useForRecognition: Boolean? = useForRecognition


    /**
     * Each field is saved on its own before the section upsert; a null list skips that step.
     */
    fun save() {
        val eachFindingFormField = this.findingFormFields
        if (eachFindingFormField != null) {
            for (each in eachFindingFormField) {
                each.save()
            }
        }
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                it.insertOrUpdate(this@FindingFormSection)
            }
        }
    }

    companion object {

        fun getAllFindingFormFieldBySectionId(
            findingFormSectionId: Int
        ): MutableList<FindingFormField> {

            // copyFromRealm detaches the fields so they stay readable after use closes this
            // instance; for example, sequences 3, 1, 2 come back as 1, 2, 3.
            Realm.getDefaultInstance().use {
                val findingFormSection =
                    it.where(FindingFormSection::class.java)
                        .equalTo("findingFormSectionId", findingFormSectionId)
                        .findFirst()
                if (findingFormSection != null) {
                    // A matching section whose findingFormFields is null throws here, while an
                    // unknown id falls through to an empty list.
                    return it.copyFromRealm(findingFormSection.findingFormFields!!.sort("sequence", Sort.ASCENDING))
                        ?: mutableListOf()
                }
                return mutableListOf()
            }
        }

        const val REASON_FOR_ACTION_ID = 1
        const val TYPE_OF_ACTIO_ID = 2
        const val REASON_FOR_RECOGNITION_ID = 3
    }
}
