/*
 * Links a LiveData of Realm project results to AllUnresolvedFindings. Each emitted result set gets
 * a Realm change listener, and that listener refreshes the unresolved-finding filters whenever the
 * projects change after their first load.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

import androidx.lifecycle.Observer

import com.dalnerio.bahadur.models.Project

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

internal class AllUnresolvedFindingsInitClosure(private val findings: AllUnresolvedFindings) : Observer<RealmResults<Project>> {
    override fun onChanged(results: RealmResults<Project>) {
        results.addChangeListener(object : OrderedRealmCollectionChangeListener<RealmResults<Project>> {
            override fun onChange(results: RealmResults<Project>, changeSet: OrderedCollectionChangeSet) {
                // The INITIAL change set is skipped, so only later updates trigger a filter
                // refresh.
                if (changeSet.state == OrderedCollectionChangeSet.State.UPDATE) {
                    findings.updateUnresolvedFindingFilters()
                }
            }
        })
    }
}
