/*
 * Supplies Realm's default instance each time it is invoked, as a no-argument function object.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import io.realm.Realm

/**
 * Provides Realm's default instance.
 */
internal object UnresolvedFindingViewModelRealmClosure2 : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
