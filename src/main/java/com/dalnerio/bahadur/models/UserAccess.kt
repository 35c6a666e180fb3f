/*
 * Levels of access a user may hold: view, add, edit and delete.
 */
package com.dalnerio.bahadur.models

enum class UserAccess {
    CanView,
    CanAdd,
    CanEdit,
    CanDelete
}
