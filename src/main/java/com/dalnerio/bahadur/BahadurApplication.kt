/*
 * Prepares the process at start: Realm is initialised and given a default configuration at schema
 * version 4, with DatabaseMigration run for stores at an older version. The shared NetworkCheck
 * receiver is then registered for connectivity broadcasts.
 */
package com.dalnerio.bahadur

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.database.DatabaseMigration
import io.realm.Realm
import io.realm.RealmConfiguration

class BahadurApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(4)
                .migration(DatabaseMigration())
                .build()
        )
        registerReceiver(NetworkCheck.getInstance(this), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
