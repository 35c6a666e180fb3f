/*
 * Renders findings grouped by contractor as a list of sections, each showing the contractor name
 * above its own nested RecyclerView of findings. The outer adapter owns a mutable list that
 * updateCollection replaces wholesale. Each bind builds a fresh NotesListAdapter for that
 * section's findings and a layout manager chosen by recyclerViewType. Taps inside a nested list
 * reach handler with the finding, its index within the section and the section's position.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.viewmodel.FindingWithContractorGrouped
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.adapter.NotesListAdapter

/**
 * notesList defaults to a fresh empty list, so nothing shows until updateCollection fills it.
 */
class NotesSectionRecyclerViewAdapter(
    private val context: Context,
    private val recyclerViewType: RecyclerViewType,
    private val notesList: MutableList<FindingWithContractorGrouped> = mutableListOf(),
    private val handler: (InspectionFinding, Int, Int) -> Unit
) :
    RecyclerView.Adapter<NotesSectionRecyclerViewAdapter.SectionViewHolder>() {

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val sectionLabel: TextView = itemView.findViewById(R.id.formSectionTextView)
        internal val layout: RelativeLayout = itemView.findViewById(R.id.sectionViewlayout)
        internal val itemRecyclerView: RecyclerView = itemView.findViewById(R.id.reasonForAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val itemLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.accountability_list_of_actions, parent, false)
        return SectionViewHolder(itemLayout)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val sectionViewItem = notesList[position]
        holder.sectionLabel.text = sectionViewItem.contractorName
        holder.sectionLabel.setTextColor(Color.BLACK)
        // The nested list's size doesn't depend on its contents, and with nested scrolling off the
        // outer list does all the scrolling.
        holder.itemRecyclerView.setHasFixedSize(true)
        holder.itemRecyclerView.isNestedScrollingEnabled = false
        holder.layout.setBackgroundColor(Color.WHITE)

        // A new layout manager is set on every bind, recycled holders included, so a reused row
        // never keeps the previous section's manager. GRID lays findings out in two columns.
        when (recyclerViewType) {
            RecyclerViewType.LINEAR_VERTICAL -> holder.itemRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            RecyclerViewType.LINEAR_HORIZONTAL -> holder.itemRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            RecyclerViewType.GRID -> holder.itemRecyclerView.layoutManager =
                GridLayoutManager(context, 2)
        }

        // The section position is captured when the row is bound. After updateCollection, the full
        // rebind captures it again.
        val adapter = NotesListAdapter(
            context,
            sectionViewItem.findings) { inspectionFinding, findingPosition ->
            handler(inspectionFinding, findingPosition, position)
        }
        holder.itemRecyclerView.adapter = adapter
    }

    override fun getItemCount(): Int {
        return notesList.size
    }

    /**
     * Clears and refills the same backing list in place, then redraws every row, since no per-item
     * diff is computed.
     */
    fun updateCollection(newList: List<FindingWithContractorGrouped>) {
        notesList.clear()
        notesList.addAll(newList)
        notifyDataSetChanged()
    }
}
