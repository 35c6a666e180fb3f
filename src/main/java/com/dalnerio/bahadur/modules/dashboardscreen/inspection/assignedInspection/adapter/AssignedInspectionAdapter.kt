/*
 * Shows a list of inspections in a RecyclerView, each row bound to one Inspection by data binding,
 * and passes the tapped inspection to the handler given at construction. The owner replaces the
 * whole list through setInspections, which redraws every row.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.databinding.AssignedInspectionViewBinding
import com.dalnerio.bahadur.models.Inspection

/**
 * Rows of the assigned inspections, bound through assigned_inspection_view; a tap starts the inspection.
 */
class AssignedInspectionAdapter(private val handler: (Inspection) -> Unit) :
    RecyclerView.Adapter<AssignedInspectionAdapter.ViewHolder>() {
    private var inspections: List<Inspection> = emptyList()

    fun setInspections(inspections: List<Inspection>) {
        this.inspections = inspections
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = inspections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AssignedInspectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inspection = inspections[position]
        // executePendingBindings applies the new inspection at once, so a recycled row does not
        // briefly show its previous item.
        holder.binding.inspection = inspection
        holder.binding.executePendingBindings()
        // The listener captures this row's inspection, and binding the holder again replaces it,
        // so a tap reports the item last bound to the row.
        holder.binding.root.setOnClickListener { handler(inspection) }
    }

    class ViewHolder(val binding: AssignedInspectionViewBinding) : RecyclerView.ViewHolder(binding.root)
}
