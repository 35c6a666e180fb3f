package com.dalnerio.bahadur.models

// Project features the server grants permissions on; rawValue is the server's feature name
enum class UserFeatures(val rawValue: String) {
    /**
     * None means no feature. The other raw values must match the server's spelling, case included.
     */
    None(""),
    ALLINSPECTIONS("AllInspections"),
    ALLCONTRACTORS("AllContractors"),
    ASSIGNEDCONTRACTORS("AssignedContractors")
}
