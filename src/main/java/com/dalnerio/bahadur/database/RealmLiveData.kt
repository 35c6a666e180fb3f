/*
 * Turns Realm result updates into LiveData. A change listener is attached only while observers are
 * active, and each change pushes the refreshed results as the value.
 */
package com.dalnerio.bahadur.database

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T: RealmModel>(val realmResults: RealmResults<T>) : MutableLiveData<RealmResults<T>>() {
    private val listener = object : RealmChangeListener<RealmResults<T>> {
        override fun onChange(results: RealmResults<T>) {
            Log.e("Realm", "updated Count :- ${results.size}")
            value = results
        }
    }

    /**
     * The listener is the only thing that writes the value, so it stays unset until the first
     * change notification.
     */
    override fun onActive() {
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }

}
