/*
 * Result of a validation check: one shared Success object, or a Failure carrying a message.
 */
package com.dalnerio.bahadur.common

sealed class Validation {
    object Success : Validation()
    class Failure(val msg: String) : Validation()
}
