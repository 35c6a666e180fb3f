/*
 * Queries categories through the shared Realm and returns only those whose isHidden is false.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.Category
import io.realm.Realm

class CategoriesDAO(db: Realm): Dao<Category>(db) {
    private val database: Realm = db

    /**
     * Returns live data over an async query, ordered by sequence, that updates as matching
     * categories change.
     */
    fun getCategoryByInspectionTypeIdAsync(inspectionTypeId: Int): RealmLiveData<Category> {
        return database
             .where(Category::class.java)
             .equalTo("inspectionTypeId", inspectionTypeId)
            .equalTo("isHidden",false)
             .sort("sequence").findAllAsync().asLiveData()
    }

    /**
     * The object comes from an async query and may not be loaded yet when it is returned.
     */
    fun getCategoryByIdAsync(categoryId: Int): Category {
        return database
            .where(Category::class.java)
            .equalTo("categoryId", categoryId)
            .equalTo("isHidden",false)
            .findFirstAsync()

    }
}
