/*
 * A Realm-stored dropdown option keyed by dropdownId that supplies its name as spinner text.
 * fetchAllCorrectedBy returns a prompt entry followed by every stored option.
 */
package com.dalnerio.bahadur.models

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CorrectedBy(
    var createdDate: String? = null,
    var description: String? = null,
    @PrimaryKey
    var dropdownId: Int = 0,
    var name: String? = null,
    var updatedDate: String? = null
) : RealmObject(), SpinnerAdaptable {

    // No-arg constructor fills the text fields with empty strings instead of null
    constructor() : this("", "", 0, "", "")

    companion object {
        fun fetchAllCorrectedBy(): List<CorrectedBy> {
            val list = mutableListOf<CorrectedBy>()
            // The prompt entry is never saved to Realm, keeps dropdownId 0 and always sits at
            // position 0.
            list.add(CorrectedBy(name = "Please select any Corrected By."))

            // Stored options follow the prompt in whatever order findAll returns them.
            val data = Realm.getDefaultInstance().where(CorrectedBy::class.java).findAll()
            list.addAll(data)

            return list
        }
    }

    /**
     * The value may be null, since name is nullable.
     */
    override fun getSpinnerDisplayValue(): String? {
        return this.name
    }

}
