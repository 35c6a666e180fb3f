/*
 * Extension helpers that wrap query results or a single managed object in lifecycle-aware
 * LiveData.
 */
package com.dalnerio.bahadur.database

import io.realm.RealmModel
import io.realm.RealmResults

fun <T: RealmModel>RealmResults<T>.asLiveData() = RealmLiveData<T>(this)
fun <T: RealmModel>T.asLiveData() = RealmObjectLiveData<T>(this)
