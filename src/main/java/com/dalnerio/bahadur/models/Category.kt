/*
 * Maps checklist categories parsed from JSON to Realm records keyed by categoryId, each holding
 * its questions as a nested list. getCategories returns the visible categories of one inspection
 * type, ordered by sequence. getCategoryByID looks one up in the default instance. save writes a
 * category and its questions in one of two modes: with a Realm it writes into the caller's open
 * transaction, and with null it opens, writes and closes the default instance itself.
 */
package com.dalnerio.bahadur.models

import android.util.Log

import com.squareup.moshi.Json

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Category(
    @PrimaryKey
    @Json(name = "categoryId")
    open var categoryId: Int = 1,
    @Json(name = "name")
    open var name: String? = "",
    @Json(name = "label")
    open var label: String? = null,
    @Json(name = "isHidden")
    open var isHidden: Boolean? = false,
    @Json(name = "sequence")
    open var sequence: Int = 0,
    @Json(name = "inspectionTypeId")
    open var inspectionTypeId: Int? = null,
    @Json(name = "checklists")
    open var checklists: RealmList<CategoryQuestion>? = RealmList(),

    ) : RealmObject(), RealmModel, SpinnerAdaptable{

    override fun getSpinnerDisplayValue(): String? {return name}

    companion object {
        const val primaryKey = "categoryId"
        const val inspectionTypeIdKey = "inspectionTypeId"
        const val isHiddenKey = "isHidden"
        const val sequenceField = "sequence"


        fun getCategories(realm: Realm,id:Int):MutableList<Category>{
            val listOfCategories = fetchCategoriesFromDB(realm,id)
            Log.e("TAG", "listOfCategories ${listOfCategories.size}")
            return listOfCategories
        }

        private fun fetchCategoriesFromDB(realm: Realm,inspectionId:Int): MutableList<Category> {
            val listOfCategories = mutableListOf<Category>()
            val query = realm.where(Category::class.java)
            listOfCategories.addAll(
                query.sort(sequenceField).equalTo(inspectionTypeIdKey,inspectionId).equalTo(isHiddenKey,false).findAll())
            return listOfCategories
        }
        fun getCategoryByID(categoryID: Int): Category? {
            return Realm.getDefaultInstance().where(Category::class.java)
                .equalTo(primaryKey, categoryID).findFirst()
        }
    }

    fun save(realm: Realm?){
       if (realm == null){
           // use closes the default instance after executeTransaction commits, and also after a
           // failure, where the transaction is rolled back and the exception rethrown.
           Realm.getDefaultInstance().use {realmInstance ->
               realmInstance.executeTransaction {
                   realmSafe->
                   checklists?.let{
                       for(question in it){
                           // Questions are written one by one inside the same transaction before
                           // the category, whose insertOrUpdate also stores the list links to them
                           // by checklistId.
                           question.save(realmSafe)
                       }
                   }
                   realmSafe.insertOrUpdate(this@Category)
               }
           }

       }
       else{
           // Realm writes need an active transaction, so the caller must already have begun one on
           // this realm.
           checklists?.let{
               for(question in it){
                   question.save(realm)
               }
           }
           realm.insertOrUpdate(this)
       }
    }


}
