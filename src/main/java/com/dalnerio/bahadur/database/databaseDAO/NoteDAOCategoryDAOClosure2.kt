/*
 * Factory function that returns a new CategoriesDAO over the captured Realm on each call.
 */
package com.dalnerio.bahadur.database.databaseDAO

import io.realm.Realm

internal class NoteDAOCategoryDAOClosure2(private val db: Realm) : () -> CategoriesDAO {
    override fun invoke(): CategoriesDAO {
        return CategoriesDAO(db)
    }
}
