/*
 * Contract for filtering inspections by a given search key.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.interfaces

interface SearchInterface {

    fun filterInspection(searchKey:String)
}
