/*
 * Runs a block inside a write transaction on the default Realm, which is closed afterwards.
 */
package com.dalnerio.bahadur.common.extension

import io.realm.Realm
import io.realm.RealmObject

inline fun RealmObject.writeTransaction(crossinline block: () -> Unit) :Unit {

    Realm.getDefaultInstance().use {
        it.executeTransaction {
            block.invoke()
        }
    }
}

inline fun Realm.saveWrite(crossinline block: () -> Unit) {

    // Inside an open transaction the block runs directly, because Realm cannot begin a nested
    // transaction.
    if(this.isInTransaction)
        block.invoke()
    else
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                block.invoke()
            }
        }
}
