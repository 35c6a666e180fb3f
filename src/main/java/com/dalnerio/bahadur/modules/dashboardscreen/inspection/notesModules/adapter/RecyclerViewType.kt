/*
 * Selects which layout manager SectionRecyclerViewAdapter gives every nested list.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter

// Define RecyclerView types
enum class RecyclerViewType {
    LINEAR_VERTICAL,
    LINEAR_HORIZONTAL,
    GRID
}
