/*
 * Generic result: Success wraps data of type T; Error is Results<Nothing>, so by covariance it
 * fits any Results<T>.
 */
package com.dalnerio.bahadur.common

sealed class Results<out T> {
    class Success<T>(val data: T) : Results<T>()
    class Error(val errorMsg: String) : Results<Nothing>()
}
