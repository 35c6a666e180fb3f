/*
 * Realm transaction body that marks the captured inspection unsynced and stamps its updated date
 * with the current time.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.Inspection

import io.realm.Realm

import java.util.Date

internal class NoteViewModelCreateFindingsClosure1x1(private val inspection: Inspection) : Realm.Transaction {
    override fun execute(realm: Realm) {
        inspection.isSynced = false
        inspection.updatedDate = Date()
    }
}
