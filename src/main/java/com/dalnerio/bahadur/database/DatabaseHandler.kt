/*
 * Hands out one lazily created handler; the volatile field and the double-checked lock keep
 * concurrent first calls from building two.
 */
package com.dalnerio.bahadur.database

class DatabaseHandler private constructor() {
    companion object {
        @Volatile
        private var instance: DatabaseHandler? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: DatabaseHandler().also { instance = it }
            }
    }


}
