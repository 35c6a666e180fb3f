/*
 * Gives get and set access to the view model's syncDAO through a mutable property reference bound
 * to one receiver. get reads the field from that view model.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import com.dalnerio.bahadur.database.databaseDAO.SyncDAO

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DashBoardViewModelSaveFetchInspectionsAsyncResponseClosure2x1x1x1x1(model: DashBoardViewModel) : MutablePropertyReference0Impl(model, DashBoardViewModel::class.java, "syncDAO", "getSyncDAO()Lcom/dalnerio/bahadur/database/databaseDAO/SyncDAO;", 0) {
    public override fun get(): Any? {
        return (receiver as DashBoardViewModel).syncDAO
    }

    /**
     * The unchecked cast fails at runtime if the value is not a SyncDAO.
     */
    public override fun set(value: Any?) {
        (receiver as DashBoardViewModel).syncDAO = value as SyncDAO
    }
}
