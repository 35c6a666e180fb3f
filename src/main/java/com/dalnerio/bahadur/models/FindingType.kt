package com.dalnerio.bahadur.models

// Kind of an inspection finding; type is the value stored and sent for it
enum class FindingType(val type: String) {
    /**
     * type equals the constant's name. Store and send type, never the ordinal.
     */
    POSITIVE("POSITIVE"),
    NEGATIVE("NEGATIVE"),
    PREPLANNING("PREPLANNING")
}
