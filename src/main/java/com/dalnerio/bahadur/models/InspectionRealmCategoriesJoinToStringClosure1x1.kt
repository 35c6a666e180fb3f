/*
 * Maps a category to the string form of its name.
 */
package com.dalnerio.bahadur.models

internal object InspectionRealmCategoriesJoinToStringClosure1x1: (Category) -> CharSequence {
    override fun invoke(category: Category) = category.name.toString()
}
