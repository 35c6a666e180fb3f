/*
 * Gives the numeric id of each of the three contractor kinds.
 */
package com.dalnerio.bahadur.models

// ContractorType.contractorTypeId values
enum class ContractorTypeIDEnum(val rawValue: Int) {
    GeneralContractor(1),
    Primary(2),
    Subcontractor(3)
}
