/*
 * Shows project contractors as rows with a company name and an assign-inspection marker, which
 * appears only for contractors already assigned to the inspection. Rows are inflated in
 * onCreateViewHolder and filled by the holder's bindItems. Clicks go to the handler stored by
 * setItemClickListener, and updateData swaps the backing list. Because handler is lateinit,
 * setItemClickListener must be called before any row can be clicked.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.google.android.material.textview.MaterialTextView

class GeneralContractorRecyclerViewAdapter(
    private var projectContractorList: List<ProjectContractor>,
    private val inspection: Inspection,
) :
    RecyclerView.Adapter<GeneralContractorRecyclerViewAdapter.GCViewAdapter>() {

    /**
     * Stays unset until setItemClickListener runs, so a row click before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var handler: (projectContractor: ProjectContractor) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GCViewAdapter {
        val inflatedView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.general_contractor_list_item, parent, false
        )
        return GCViewAdapter(inflatedView)
    }

    override fun getItemCount(): Int = projectContractorList.size
    override fun onBindViewHolder(holder: GCViewAdapter, position: Int) {
        val item = projectContractorList[position]
        holder.bindItems(item)
    }

    fun updateData(projectContractorList: List<ProjectContractor>) {
        this.projectContractorList = projectContractorList
        // Every row is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }


    inner class GCViewAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(info: ProjectContractor) {
            val nameOfGC = itemView.findViewById<View>(R.id.genralContractorName) as TextView
            val assignInspection = itemView.findViewById<View>(R.id.assign_inspection_button) as MaterialTextView
            // A null or empty assignedContractors list hides the marker. For example, if the
            // assigned ids are 4 and 9, only rows whose projectContractorId is 4 or 9 show it.
            if (inspection.assignedContractors != null){
                if (inspection.assignedContractors!!.size>0){
                    val inspectionNumber = inspection.assignedContractors!!.firstOrNull { it.projectContractorId == info.projectContractorId }
                    if (inspectionNumber != null) {
                        assignInspection.visibility = View.VISIBLE
                    }else{
                        assignInspection.visibility = View.GONE
                    }
                }else{
                    assignInspection.visibility = View.GONE
                }

            }else{
                assignInspection.visibility = View.GONE
            }
            // Null or empty names are set to empty text so a recycled row does not keep the
            // previous contractor's name.
            if (!TextUtils.isEmpty(info.companyName)) {
                nameOfGC.text = info.companyName
            } else {
                nameOfGC.text = ""
            }
            // The listener is replaced on each bind, so a click always reports the contractor
            // currently shown in this row.
            itemView.setOnClickListener {
                handler(info)
            }
        }

    }

     fun setItemClickListener(handler: (projectContractor: ProjectContractor) -> Unit) {
        this.handler = handler


    }
}
