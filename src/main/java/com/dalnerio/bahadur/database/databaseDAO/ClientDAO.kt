/*
 * Looks up one client by id with an async query and exposes it as lifecycle-aware live data that
 * follows its changes.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.Client
import io.realm.Realm

class ClientDAO(db: Realm): Dao<Client>(db) {
    private val database: Realm = db

    fun getClientByIdAsync(clientId: Int): RealmObjectLiveData<Client> {
        return database.where(Client::class.java).equalTo("clientId",clientId).findFirstAsync().asLiveData()
    }
}
