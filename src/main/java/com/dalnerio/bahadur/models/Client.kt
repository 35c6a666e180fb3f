/*
 * Client record stored in Realm and decoded from JSON by Moshi, with companion helpers that read
 * clients back out. Each read opens the default Realm, queries inside a transaction and copies the
 * results out before `use` closes the Realm.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Client(
    @PrimaryKey
    @Json(name = "clientId") var clientId: Int = 0,
    @Json(name = "companyName") var clientName: String? = null,
    @Json(name = "logoPath") var logoPath: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "firstName") var firstName: String? = null,
    @Json(name = "lastName") var lastName: String? = null,

) : RealmObject() {

    companion object {
        const val primaryKey = "clientId"
        /**
         * Returns one client per distinct clientName, so two stored clients with the same name
         * give a single entry. An empty store gives an empty list.
         */
        val allClientList: List<Client>
            get() {
                val list: MutableList<Client> = mutableListOf()
                Realm.getDefaultInstance().use { innerRealm ->
                    innerRealm.executeTransaction {
                        // copyFromRealm detaches the results, because live objects become invalid
                        // once the Realm is closed.
                        list.addAll(it.copyFromRealm(
                            it.where(Client::class.java)
                                .distinct("clientName")
                                .findAll()
                        ))
                    }
                }
                return list
            }

        fun fetchClientByID(clientID: Int): Client? {
            var client: Client? = null
            Realm.getDefaultInstance().use { innerRealm ->
                innerRealm.executeTransaction {
                    // Stays null when no client has this id. Otherwise it holds a detached copy of
                    // the match.
                    client =
                        it.where(Client::class.java).equalTo("clientId", clientID)
                            .distinct("clientId").findFirst()?.let { c -> it.copyFromRealm(c) }
                }
            }
            return client
        }


    }

}
