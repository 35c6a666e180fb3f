/*
 * Wraps one managed Realm object as LiveData and listens for its changes only while it is
 * observed. A null object makes both lifecycle steps do nothing, so the value is never set.
 */
package com.dalnerio.bahadur.database

import androidx.lifecycle.MutableLiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.kotlin.addChangeListener
import io.realm.kotlin.removeChangeListener

class RealmObjectLiveData<T: RealmModel>(val realmObject: T? = null): MutableLiveData<T>() {
    
    /**
     * Each notification replaces the value with the updated object.
     */
    private val listener = RealmChangeListener<T>{ it ->
        value = it
    }

    override fun onActive() {
        if (realmObject != null) {
            realmObject.addChangeListener(listener)
        }

    }

    override fun onInactive() {
        if (realmObject != null) {
            realmObject.removeChangeListener(listener)
        }

    }

}
