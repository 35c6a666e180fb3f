/*
 * Exposes User records from the Realm as live data built on asynchronous first-match queries.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.User
import io.realm.Realm
import io.realm.kotlin.where

class UserDAO(private val database: Realm) : Dao<User>(database) {

    fun getUserByIdAsync(userId: Int): RealmObjectLiveData<User> {
        val user =  database.where<User>().equalTo("userId", userId).findFirstAsync()
        return user.asLiveData()
    }
    fun getUserAsync(): RealmObjectLiveData<User> {
        // There is no filter here, so the first User that the query returns is used, in whatever
        // order Realm gives.
        val user =  database.where<User>().findFirstAsync()
        return user.asLiveData()
    }


}
