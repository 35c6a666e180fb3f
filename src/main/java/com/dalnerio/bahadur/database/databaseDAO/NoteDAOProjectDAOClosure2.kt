/*
 * Factory function that returns a new ProjectDAO over the captured Realm on each call.
 */
package com.dalnerio.bahadur.database.databaseDAO

import io.realm.Realm

internal class NoteDAOProjectDAOClosure2(private val db: Realm) : () -> ProjectDAO {
    override fun invoke(): ProjectDAO {
        return ProjectDAO(db)
    }
}
