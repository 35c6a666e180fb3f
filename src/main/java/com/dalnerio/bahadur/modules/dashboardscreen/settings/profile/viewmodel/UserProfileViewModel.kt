/*
 * Supplies the profile screen with the stored user, using a Realm instance that opens lazily and
 * is closed when the ViewModel is cleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.profile.viewmodel

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.UserDAO
import com.dalnerio.bahadur.models.User

import io.realm.Realm

class UserProfileViewModel : ViewModel() {

    // variables
    private val realm by lazy { Realm.getDefaultInstance() }
    private val userDAO by lazy { UserDAO(realm) }

    override fun onCleared() {
        super.onCleared()
        if (!realm.isClosed)
            realm.close()
    }

    /**
     * Each read calls getUserAsync again and returns a fresh LiveData.
     */
    val user: RealmObjectLiveData<User>
        get() = userDAO.getUserAsync()
}
