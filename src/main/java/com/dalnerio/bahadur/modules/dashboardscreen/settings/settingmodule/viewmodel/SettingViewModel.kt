/*
 * Serves client and user records from the default Realm as live data, opening the Realm and both
 * DAOs lazily on first fetch and closing the Realm once the view model is cleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.ClientDAO
import com.dalnerio.bahadur.database.databaseDAO.UserDAO
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.models.User
import io.realm.Realm

class SettingViewModel : ViewModel() {

    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val clientDAO: ClientDAO by lazy { ClientDAO(realm) }
    private val userDAO: UserDAO by lazy { UserDAO(realm) }

    override fun onCleared() {
        super.onCleared()
        // Reading realm here opens an instance even when no fetch ever ran; the isClosed check
        // avoids closing it twice.
        if (!realm.isClosed) {
            realm.close()
        }
    }

    fun fetchClientById(clientId: Int): RealmObjectLiveData<Client> {
        return clientDAO.getClientByIdAsync(clientId)
    }

    fun fetchUser(): RealmObjectLiveData<User> {
        return userDAO.getUserAsync()
    }
}
