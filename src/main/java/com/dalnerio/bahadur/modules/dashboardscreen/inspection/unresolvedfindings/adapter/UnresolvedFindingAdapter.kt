/*
 * Shows unresolved inspection findings in a paged RecyclerView, where any null entry in the list
 * is drawn as a loading spinner rather than a finding. The adapter edits the list passed to its
 * constructor directly, so the caller's list and the adapter's contents are the same object.
 * getItemViewType picks the row kind from nullness, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills finding rows and routes their clicks to the constructor's
 * handler. Paging callers append a null with addNullData while loading, drop it with removeNull,
 * and then append results with addData.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.hhmmss
import com.dalnerio.bahadur.common.extension.mmmddyyyy
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionFinding

class UnresolvedFindingAdapter(
    private val context: Context,
    private val noteList: MutableList<InspectionFinding?>,
    private var handler: (data: InspectionFinding, position: Int) -> Unit
) : RecyclerView.Adapter<UnresolvedFindingAdapter.CustomViewHolder>() {
    /**
     * These ids are returned by getItemViewType and matched again in onCreateViewHolder, so the
     * two values must stay distinct.
     */
    private val VIEW_TYPE_FINDING:Int = 1
    private val VIEW_TYPE_LOADING:Int = 2

    /**
     * A null list entry means a loading row; any non-null finding is a normal row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (noteList[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_FINDING
        }
    }

    open class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // PROGRESS HOLDER INNER CLASS

    inner class ProgressHolder(itemView: View) : CustomViewHolder(itemView) {
        /**
         * Sets the pagination bar to spin without progress, since the load length is unknown.
         */
        fun load() {
            itemView.findViewById<ProgressBar>(R.id.paginationProgressBar).isIndeterminate = true
        }

        private fun clear() {
        }
    }

    // POSITIVE ITEM HOLDER INNER CLASS
    inner class PositiveViewHolder(itemView: View) : CustomViewHolder(itemView) {
        var clickListener: ((View, Int) -> Unit)? = null

        @SuppressLint("SetTextI18n")
        fun bindItems(inspectionFinding: InspectionFinding) {
            val tvPositiveNoteDetail = itemView.findViewById<TextView>(R.id.positive_note_detail)
            val tvPositiveNoteDate = itemView.findViewById<TextView>(R.id.positive_note_date)
            val tvPositiveNoteTime = itemView.findViewById<TextView>(R.id.positive_note_time)
            val tvFindingColor = itemView.findViewById<TextView>(R.id.findingColor)
            val tvProjectName = itemView.findViewById<TextView>(com.dalnerio.cstracker.R.id.projectName)
            val layout = itemView.findViewById<ConstraintLayout>(R.id.postiveNoteItem)
            val description = inspectionFinding.description
            if (description.isNullOrBlank()) tvPositiveNoteDetail.visibility = View.GONE else {
                tvPositiveNoteDetail.visibility = View.VISIBLE
                tvPositiveNoteDetail.text = description.trim()
            }

            tvPositiveNoteDate.text = inspectionFinding.createdDate?.mmmddyyyy() ?: ""
            tvPositiveNoteTime.text = inspectionFinding.createdDate?.hhmmss() ?: ""
            tvProjectName.text = inspectionFinding.projectName

            // The lambda reads clickListener when a click happens, not when it is set up, so
            // assigning it right after bindItems in onBindViewHolder still takes effect;
            // adapterPosition gives the row's current index at click time.
            layout.setOnClickListener { view: View ->
                clickListener!!.invoke(view, adapterPosition)
            }
            setFindingColor(tvFindingColor)
        }

        private fun setFindingColor(findingColor: TextView) {
            findingColor.setBackgroundResource(R.color.color_orange)
        }

        private fun setCustomTextSize(textView: TextView) {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                BahadurConstants.getDefaultTestSize(textView)
            )
        }

        fun setCustomClickListener(itemClickListener: (View, Int) -> Unit) {
            clickListener = itemClickListener
        }
    }

    /**
     * The loading row is inflated with the parent's context and finding rows with the adapter's
     * context; any unknown view type falls back to the finding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val customViewHolder: CustomViewHolder =
            if (viewType == VIEW_TYPE_LOADING) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_layout, parent, false)
                ProgressHolder(v)
            } else if (viewType == VIEW_TYPE_FINDING) {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.positive_notes_list_item, parent, false);
                PositiveViewHolder(v)
            } else {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.positive_notes_list_item, parent, false);
                PositiveViewHolder(v)
            }

        return customViewHolder
    }

    override fun getItemCount(): Int {
        return noteList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        if (holder is PositiveViewHolder) {
            noteList[position]?.let { it ->
                holder.bindItems(it)
                // The handler receives the finding captured when the row was bound, together with
                // the position reported by the click.
                holder.setCustomClickListener { _: View, i: Int ->
                    handler(it, i)
                }
            }
        } else if (holder is ProgressHolder) {
        }
    }

    fun removeAt(adapterPosition: Int) {
        this.noteList.removeAt(adapterPosition)

    }

    fun removeAll() {
        // Removing every element that appears in a copy of the list, nulls included, leaves the
        // list empty before the full refresh.
        this.noteList.removeAll(this.noteList.toSet())
        notifyDataSetChanged()
    }

    fun addData(listItems: List<InspectionFinding?>) {
        val size = noteList.size
        noteList.addAll(listItems)
        // New rows start at the old size, so with 5 items and 3 added, positions 5 to 7 are
        // reported as inserted.
        notifyItemRangeInserted(size, listItems.size)
    }

    fun updatedData(listItems: List<InspectionFinding?>) {
        this.noteList.removeAll(this.noteList.toSet())
        noteList.addAll(listItems)
        notifyDataSetChanged()
    }


    /**
     * The placeholder is only added to a list that already has items, so an empty list never shows
     * a lone spinner. With 10 items, the null lands at index 10 and that index is reported.
     */
    fun addNullData() {
        if (this.noteList.size > 0) {
            Log.e("UNRESOLVED ADAPTER", "Before add Null List Size :- " + this.noteList.size)
            this.noteList.add(null)
            Log.e("UNRESOLVED ADAPTER", "after add Null List Size :- " + this.noteList.size)
            notifyItemInserted(this.noteList.size - 1)
        }
    }

    fun removeNull() {
        if (this.noteList.size > 0) {
            Log.e("UNRESOLVED ADAPTER", "Before Remove Null List Size :- " + this.noteList.size)
            // This removes whatever entry is last, so the placeholder is only removed if nothing
            // was appended after addNullData. With 6 entries, index 5 is removed, and the new size
            // of 5 is the position reported as removed.
            this.noteList.removeAt(this.noteList.size - 1)
            Log.e("UNRESOLVED ADAPTER", "After remove Null List Size :- " + this.noteList.size)
            notifyItemRemoved(this.noteList.size)
        }


    }
}
