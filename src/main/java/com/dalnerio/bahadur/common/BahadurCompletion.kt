/*
 * Payload-free result: the single Success object, or an Error holding a message.
 */
package com.dalnerio.bahadur.common

sealed class BahadurCompletion {
    object Success : BahadurCompletion()
    class Error(val errorMsg: String) : BahadurCompletion()
}
