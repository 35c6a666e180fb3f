/*
 * Base class for the DAOs. It holds a shared Realm and an upsert that either joins an open
 * transaction or wraps the write in a transaction of its own.
 */
package com.dalnerio.bahadur.database.databaseDAO

import io.realm.Realm
import io.realm.RealmModel

abstract class Dao<T: RealmModel>(protected var db: Realm) {
    fun copyOrUpdate(entity: T): T {

        // already running a transaction

        if(db.isInTransaction){
            return db.copyToRealmOrUpdate(entity)
        }
            //not running a transaction
        try {
            db.beginTransaction()
            val model = db.copyToRealmOrUpdate(entity)
            db.commitTransaction()
            return model
        } catch (e: Exception) {
            // If the write fails, its own transaction is cancelled before the error is rethrown,
            // so no transaction is left open.
            db.cancelTransaction()
            throw e
        }
    }
}
