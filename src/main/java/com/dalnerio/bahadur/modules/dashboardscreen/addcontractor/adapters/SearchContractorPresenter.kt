/*
 * Passes each search-key change unchanged to the view, which does the filtering. The presenter
 * keeps no other state.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.addcontractor.adapters

import com.dalnerio.bahadur.modules.dashboardscreen.addcontractor.adapters.interfaces.SearchContractorInterface

class SearchContractorPresenter(val view: SearchContractorInterface) {

    fun onFilterChanged(searchKey: String) {
        view.filterContractor(searchKey)
    }
}
