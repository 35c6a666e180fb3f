/*
 * Wraps one SyncManager as a readable and writable property reference to its syncDAO. Each get
 * reads the live field, and each set writes straight back to it.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to SyncManager.syncDAO
internal class SyncManagerFetchAllInspectionInBackgroundClosure2x2x1x3x1(manager: SyncManager) :
    MutablePropertyReference0Impl(
        manager,
        SyncManager::class.java,
        "syncDAO",
        "getSyncDAO()Lcom/dalnerio/bahadur/database/databaseDAO/SyncDAO;",
        0
    ) {

    override fun get(): Any? {
        return (receiver as SyncManager).syncDAO
    }

    /**
     * Because of the cast to SyncDAO, set throws on a value of the wrong type and leaves the field
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as SyncManager).syncDAO = value as SyncDAO
    }
}
