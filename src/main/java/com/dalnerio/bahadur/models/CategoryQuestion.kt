/*
 * Realm model for checklist questions parsed from JSON, keyed by checklistId and tied to a
 * category through categoryId. The two lookups open the default instance, copy results out with
 * copyFromRealm and close it, so callers get unmanaged objects that stay usable after return.
 * fetchQuestionsForDropDown instead returns managed rows after a placeholder entry. save writes
 * into a caller's transaction or opens its own, the same way Category.save does.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryQuestion(
    @PrimaryKey
    @Json(name = "checklistId")
    open var checklistId: Int = 0,
    @Json(name = "text")
    open var text: String? = "",
    @Json(name = "isArchived")
    open var isArchived: Boolean? = false,
    @Json(name = "isHidden")
    open var isHidden: Boolean? = false,
    @Json(name = "createdDate")
    open var createdDate: String? = "",
    @Json(name = "categoryId")
    open var categoryId: Int? = null,
    @Json(name = "sequence")
    open var sequence: Int? = 0,
    @Json(name = "updatedDate")
    open var updatedDate: String? = ""

) : RealmObject(), RealmModel, SpinnerAdaptable {
    override fun getSpinnerDisplayValue(): String? {return text}

    companion object {
        const val primaryKey = "checklistId"
        const val categoryIdKey = "categoryId"
        private const val nameField = "text"
        private const val sequenceField = "sequence"

        fun getCategoryQuestionById( id:Int): CategoryQuestion? {
            return Realm.getDefaultInstance().use { realm ->
                val query = realm.where(CategoryQuestion::class.java)
                // A primary key matches at most one row, so the sort has no effect on the result.
                // Returns null when no question has this id.
                query.equalTo(primaryKey, id).sort(sequenceField).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }

        fun getCategoryQuestionByCategoryId( categoryId:Int): List<CategoryQuestion> {
            return Realm.getDefaultInstance().use { realm ->
                val query = realm.where(CategoryQuestion::class.java)
                // Excludes hidden questions and those with null isHidden, orders by sequence, and
                // copies the list out before the instance closes.
                realm.copyFromRealm(query.equalTo(categoryIdKey, categoryId).equalTo("isHidden",false).sort(sequenceField).findAll())
            }
        }

        fun fetchQuestionsForDropDown(categoryId:Int?): MutableList<CategoryQuestion> {
            val listOfAllQuestion = mutableListOf<CategoryQuestion>()
            // Placeholder entry shown first in the dropdown
            listOfAllQuestion.add(
                CategoryQuestion(
                    categoryId = categoryId,
                    text = "Please select any one.",
                    checklistId = 0
                )
            )
            // With no category chosen, the list holds only the placeholder and no query runs.
            if (categoryId == null){
                return listOfAllQuestion
            }
            // Unlike getCategoryQuestionByCategoryId, this keeps hidden and archived questions and
            // orders them alphabetically by text, not by sequence.
            listOfAllQuestion.addAll(
                Realm.getDefaultInstance()
                    .where(CategoryQuestion::class.java)
                    .equalTo(CategoryQuestion.categoryIdKey,categoryId)
                    .sort(nameField)
                    .findAll())
            return listOfAllQuestion
        }
    }

    fun save(realm: Realm?){
        if (realm == null){
            // Opens, commits and closes its own transaction. On failure executeTransaction rolls
            // back and rethrows.
            Realm.getDefaultInstance().use {realmInstance ->
                realmInstance.executeTransaction {
                        realmSafe->
                    realmSafe.insertOrUpdate(this@CategoryQuestion)
                }
            }
        }
        else{
            // The caller must already have begun a transaction on this realm, as Category.save
            // does when it passes its own realm through.
            realm.insertOrUpdate(this)
        }
    }
}
