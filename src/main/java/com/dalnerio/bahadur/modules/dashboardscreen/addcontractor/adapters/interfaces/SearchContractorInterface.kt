package com.dalnerio.bahadur.modules.dashboardscreen.addcontractor.adapters.interfaces

/**
 * The interface is used to handle the list filter event for the search keyword
 */
interface SearchContractorInterface {

    /**
     * To filter built on string value
     * @param searchKey String
     */
    fun filterContractor(searchKey: String)
}
