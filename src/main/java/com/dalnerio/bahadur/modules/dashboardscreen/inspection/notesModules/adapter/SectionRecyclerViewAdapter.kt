/*
 * Shows a list of form sections, where each row holds a label and its own nested RecyclerView of
 * that section's fields. onBindViewHolder sets the label, picks a layout manager from
 * recyclerViewType and builds a ReasonForRecognitionAdapter over the section's fields. The values
 * list, the listener and the isClickable flag are the same objects for every nested adapter, so
 * all sections read and change one shared values list. The layout type is fixed at construction
 * and applies to all rows alike.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.FindingFormSection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.adapter.ReasonForRecognitionAdapter

/**
 * An adapter that contains RecyclerViews. Meaning that each item here is a RecyclerView
 */

class SectionRecyclerViewAdapter(
    private var context: Context,
    private var recyclerViewType: RecyclerViewType,
    findingFormSections: List<FindingFormSection>,
    private var values: MutableList<ARFindingFormField>,
    private var onFindingFieldClickListener: OnFindingFieldClickListener,
    private var isClickable: Boolean
): RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder>() {

    /**
     * Holds the list passed in; getItemCount and onBindViewHolder both read it by position.
     */
    private var sectionModelArrayList: List<FindingFormSection> = findingFormSections

    // View holder class in which
    // we declare all the recycler view
    // items
    inner class SectionViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        /**
         * Both lookups are cast to non-null types, so the inflated layout must contain
         * formSectionTextView as a TextView and reasonForAction as a RecyclerView, or creating the
         * holder throws.
         */
        internal val sectionLabel: TextView = itemView.findViewById<View>(R.id.formSectionTextView) as TextView
        internal val itemRecyclerView: RecyclerView = itemView.findViewById<View>(R.id.reasonForAction) as RecyclerView

    }

    // This method is used to inflate
    // the parent layout to recycler view list item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.accountability_list_of_actions, parent, false)

        return SectionViewHolder(view)
    }

    // This method is used to set
    // the data to each category title
    // and its recycler view
    // and also contains a condition on type of view
    // which you want to build
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val itemModel = sectionModelArrayList[position]

        holder.sectionLabel.text = itemModel.label

        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the previous section's ones.
        holder.itemRecyclerView.setHasFixedSize(true)
        // Turned off so the inner list does not scroll on its own inside the outer list.
        holder.itemRecyclerView.isNestedScrollingEnabled = false
        when (recyclerViewType) {
            RecyclerViewType.LINEAR_VERTICAL -> {
                val linearLayoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                holder.itemRecyclerView.layoutManager = linearLayoutManager
            }
            RecyclerViewType.LINEAR_HORIZONTAL -> {
                val linearLayoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.itemRecyclerView.layoutManager = linearLayoutManager
            }
            RecyclerViewType.GRID -> {
                // Two columns; for example, five fields fill rows of 2, 2 and 1.
                val linearLayoutManager = GridLayoutManager(
                    context,
                    2
                )
                holder.itemRecyclerView.layoutManager = linearLayoutManager
            }
        }

        // The fields are copied into a new mutable list per section. If findingFormFields is null,
        // adapter is null and the nested list is cleared of any adapter left over from a recycled
        // row.
        val adapter = itemModel.findingFormFields?.toMutableList()?.let {
            ReasonForRecognitionAdapter(
                it,
                values,
                onFindingFieldClickListener,
                isClickable
            )
        }

        holder.itemRecyclerView.adapter = adapter

    }
    /**
     * One row per section; an empty section list shows no rows.
     */
    override fun getItemCount(): Int {
        return sectionModelArrayList.size
    }
}
