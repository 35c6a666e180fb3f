/*
 * Feeds a RecyclerView from live Realm results of inspections, narrowed by a search text, with an
 * optional loading row after them. The Filter only carries the trimmed text across threads.
 * applyFilter rebuilds filteredList and redraws every row; it runs on the main thread, called from
 * publishResults and from the Realm change listener. Type names come from the stored
 * InspectionType row when there is one, otherwise from the inspection's own type name.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Inspections of the local database (all of them, or those of one inspection type),
 * searchable by project, inspection type and inspector, with a loading row at the end while a page is fetched.
 */
class AllInspectionAdapter(
    private val inspections: RealmResults<Inspection>,
    private val isAllInspections: Boolean,
    private val inspectionTypeId: Int,
    private val context: Activity,
    private val realm: Realm
) : RecyclerView.Adapter<AllInspectionAdapter.InspectionViewHolder>(), Filterable {
    private val VIEW_TYPE_INSPECTION: Int = 1
    private val VIEW_TYPE_LOADING: Int = 2
    private var isFooterEnabled = false
    private var searchKey = ""
    /**
     * Starts as the live results, so it tracks the database. Once a search runs, it becomes a
     * plain list copied from them.
     */
    private var filteredList: List<Inspection> = inspections
    /**
     * lateinit: setHandler must run before any row is tapped.
     */
    private lateinit var handler: (Inspection, Int) -> Unit

    init {
        // The list follows the database, the search text stays applied
        inspections.addChangeListener(RealmChangeListener { applyFilter() })
    }

    fun setHandler(handler: (Inspection, Int) -> Unit) {
        this.handler = handler
    }

    fun enableFooter(isEnabled: Boolean) {
        isFooterEnabled = isEnabled
        notifyDataSetChanged()
    }

    private fun applyFilter() {
        // With an empty search the results are shown unchanged, and the type check applies only
        // while searching. Example: search "north" with isAllInspections false and
        // inspectionTypeId 3 keeps type-3 inspections whose project, type name or inspector
        // contains "north", ignoring case.
        filteredList = if (searchKey.isEmpty()) inspections else inspections.filter {
            (isAllInspections || it.inspectionTypeId == inspectionTypeId) &&
                listOf(it.getProjectNameFromInspection(), getInspectionTypeName(it), it.inspectorName)
                    .any { text -> text.contains(searchKey, true) }
        }
        notifyDataSetChanged()
    }

    /**
     * Queries Realm for each call, so both searching and binding run one lookup per row. If no
     * stored type matches, it falls back to inspectionTypeName, then to an empty string.
     */
    private fun getInspectionTypeName(inspection: Inspection): String =
        realm.where(InspectionType::class.java).equalTo(InspectionType.primaryKey, inspection.inspectionTypeId)
            .findFirst()?.name ?: inspection.inspectionTypeName ?: ""

    override fun getFilter(): Filter = object : Filter() {
        // Realm objects stay on the main thread: only the search text goes through the filter's thread
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { values = constraint?.toString()?.trim() ?: "" }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // values is always the String set in performFiltering, so the cast holds, and a null
            // constraint becomes an empty search.
            searchKey = results.values as String
            applyFilter()
        }
    }

    /**
     * Positions past the list are the loading row, which is the last position when the footer is
     * on.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= filteredList.size) VIEW_TYPE_LOADING else VIEW_TYPE_INSPECTION

    /**
     * Example: 15 matches with the footer on give 16 items.
     */
    override fun getItemCount(): Int = filteredList.size + if (isFooterEnabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionViewHolder {
        val layout = if (viewType == VIEW_TYPE_LOADING) R.layout.loading_layout else R.layout.adapter_inspection_type_item_layout
        return InspectionViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: InspectionViewHolder, position: Int) {
        // The loading row binds nothing.
        if (position < filteredList.size) holder.bindItems(filteredList[position])
    }

    inner class InspectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(inspection: Inspection) {
            itemView.findViewById<TextView>(R.id.txt_inspection_place).text = inspection.getProjectNameFromInspection()
            itemView.findViewById<TextView>(R.id.inspectionType).text = getInspectionTypeName(inspection)
            itemView.findViewById<TextView>(R.id.details).text = inspection.inspectorName
            // Date and time come from the same value, formatted two ways.
            itemView.findViewById<TextView>(R.id.txt_inspection_date).text =
                inspection.getDateTime(BahadurConstants.inspectionDateFormat)
            itemView.findViewById<TextView>(R.id.txt_inspection_time).text =
                inspection.getDateTime(BahadurConstants.inspectionTimeFormat)
            // adapterPosition is read at tap time, so it follows moves since binding. It can be
            // RecyclerView.NO_POSITION (-1) while the list is being redrawn.
            itemView.setOnClickListener { handler(inspection, adapterPosition) }
        }
    }
}
