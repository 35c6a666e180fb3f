/*
 * Returns Realm's default instance on each call, as a stateless function object.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import io.realm.Realm

internal object DashBoardViewModelRealmClosure2 : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
