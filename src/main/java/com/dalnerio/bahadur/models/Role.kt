/*
 * A Realm-stored role that holds only a role name, empty by default.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmObject

open class Role(var rolename: String = ""):RealmObject(){
}
