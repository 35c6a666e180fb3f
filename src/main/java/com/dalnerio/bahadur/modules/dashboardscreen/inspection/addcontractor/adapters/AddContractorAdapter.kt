/*
 * Shows contractors as rows, plus one extra loading row after them when the footer is on. Tapping
 * a row makes it the single selected contractor, redraws the list and passes the contractor to the
 * listener. The list given to the constructor is the one the adapter shows and refills, so a
 * caller holding it sees the same contents. Every change redraws the whole list.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Contractor

/**
 * Lists the contractors to pick from, with a loading row at the end while a further page is fetched
 */
class AddContractorAdapter(private val context: Context, val filteredList: MutableList<Contractor>) :
    RecyclerView.Adapter<AddContractorAdapter.ContractorViewHolder>() {

    /**
     * setItemClickListener must run before any row is tapped; otherwise the lateinit access
     * throws.
     */
    private lateinit var itemClickListener: ContractorItemClickListener
    private var isFooterEnabled = false
    private var selectedContractor: Contractor? = null

    interface ContractorItemClickListener {
        fun itemClickListener(projectContractor: Contractor)
    }

    inner class ContractorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Example: 20 contractors with the footer on give 21 items, and position 20 is the loading
     * row.
     */
    override fun getItemCount(): Int = filteredList.size + if (isFooterEnabled) 1 else 0

    /**
     * View type 0 is a contractor row and 1 is the loading row, matching the layouts chosen in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (position < filteredList.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractorViewHolder {
        val layout = if (viewType == 0) R.layout.add_contractor_list_item else R.layout.loading_layout
        return ContractorViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ContractorViewHolder, position: Int) {
        // The loading row has nothing to bind.
        if (position >= filteredList.size) return
        val contractor = filteredList[position]
        holder.itemView.findViewById<TextView>(R.id.contractorName).text = contractor.companyName ?: ""
        // The selection is compared with ==, so it follows Contractor's equals. The activated
        // state draws the highlight.
        holder.itemView.isActivated = contractor == selectedContractor
        holder.itemView.setOnClickListener {
            selectedContractor = contractor
            // A full redraw clears the previously activated row as well as marking the new one.
            notifyDataSetChanged()
            itemClickListener.itemClickListener(contractor)
        }
    }

    fun setItemClickListener(itemClickListener: ContractorItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setContractorDetails(contractors: MutableList<Contractor>) {
        // The copy is taken first because the caller may pass filteredList itself. Without it,
        // clear would empty the source before addAll reads it.
        val contractorList = contractors.toList()
        filteredList.clear()
        filteredList.addAll(contractorList)
        notifyDataSetChanged()
    }

    /**
     * The loading row appears or disappears after the last contractor by changing getItemCount.
     */
    fun enableFooter(isEnabled: Boolean) {
        isFooterEnabled = isEnabled
        notifyDataSetChanged()
    }
}
