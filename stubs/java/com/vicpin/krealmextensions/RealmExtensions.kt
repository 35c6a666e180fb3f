/* Stand-in for Kotlin-Realm-Extensions (com.vicpin.krealmextensions): the functions the app calls, on io.realm. */
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

/** Marks a primary key the library fills in with the next free value. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AutoIncrementPK

class RealmConfigStore {
    companion object {
        /** The configuration registered for a model class: the app registers none, so models use the default one. */
        fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = null
    }
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

/** Runs [action] in a transaction (the current one if any), then closes the receiver. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use { if (isInTransaction) action(this) else executeTransaction { action(it) } }
}

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = javaClass.declaredFields.any { it.isAnnotationPresent(AutoIncrementPK::class.java) }

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean = javaClass.declaredFields.any { it.isAnnotationPresent(PrimaryKey::class.java) }

/** Gives each item the next free value of its auto-increment primary key. */
fun Collection<RealmModel>.initPk(realm: Realm) {
    val first = firstOrNull() ?: return
    val key = first.javaClass.declaredFields.first { it.isAnnotationPresent(AutoIncrementPK::class.java) }.apply { isAccessible = true }
    val last = realm.where(first.javaClass).findAll().maxOfOrNull { (key.get(it) as Number).toInt() } ?: 0
    forEachIndexed { i, item -> key.set(item, last + 1 + i) }
}

fun <T : RealmModel> T.save() {
    Realm.getDefaultInstance().transaction { if (hasPrimaryKey(it)) it.copyToRealmOrUpdate(this) else it.copyToRealm(this) }
}
