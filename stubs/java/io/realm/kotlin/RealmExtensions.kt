/* Stand-in for realm-android-kotlin-extensions (io.realm.kotlin): the extensions the app imports. */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun <E : RealmModel> E.addChangeListener(listener: RealmChangeListener<E>) = RealmObject.addChangeListener(this, listener)

fun <E : RealmModel> E.removeChangeListener(listener: RealmChangeListener<E>) = RealmObject.removeChangeListener(this, listener)
