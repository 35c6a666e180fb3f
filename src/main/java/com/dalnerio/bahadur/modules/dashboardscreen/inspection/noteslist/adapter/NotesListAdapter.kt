/*
 * Shows a list of InspectionFinding rows in a RecyclerView, filling each row with the description,
 * the updated date and time, the project name and a color stripe chosen by finding type. A row tap
 * goes from the holder's onClick through the listener set in onBindViewHolder to the handler,
 * which receives the finding and its current position. The adapter, its holders and the caller all
 * share one mutable list instance. A tap on a finding whose isValid is false removes that finding
 * from the list instead of calling the handler.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.hmma
import com.dalnerio.bahadur.common.extension.mmmddyyyy
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding

/**
 * Adapter class that act as Data holder plays between data model
 * and recycler view class and responsible to provide the UI widgets that are required for Notes List screen
 */
class NotesListAdapter(private val context: Context, private val positiveList: MutableList<InspectionFinding>, private var handler: (InspectionFinding, Int) -> Unit) : RecyclerView.Adapter<NotesListAdapter.PositiveViewHolder>() {

    /**
     * Passing false lets RecyclerView attach the inflated row itself rather than adding it to the
     * parent here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesListAdapter.PositiveViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.positive_notes_list_item, parent, false)
        return PositiveViewHolder(view)
    }

    override fun getItemCount(): Int {
        return positiveList.size
    }

    /**
     * The listener lambda's position parameter shadows this method's position, so the handler gets
     * the position passed at click time, not the position captured when the row was bound.
     */
    override fun onBindViewHolder(holder: NotesListAdapter.PositiveViewHolder, position: Int) {
        holder.bindItems(positiveList[position])

        holder.setCustomClickListener { _, position ->
            handler(positiveList[position], position)
        }

    }

    /**
     * This changes the same list object the caller passed in, so the caller's list shrinks too.
     */
    fun removeAt(adapterPosition: Int) {
        positiveList.removeAt(adapterPosition)
    }


    inner class PositiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Listener invoked when a valid item is clicked.
         */
        private var clickListener: ((View, Int) -> Unit)? = null

        /***
         * Method used to bind the UI components.
         */
        fun bindItems(inspectionFinding: InspectionFinding) {
            val noteDetailText = itemView.findViewById<TextView>(R.id.positive_note_detail)
            val noteDate = itemView.findViewById<TextView>(R.id.positive_note_date)
            val noteTime = itemView.findViewById<TextView>(R.id.positive_note_time)
            val findingColor = itemView.findViewById<TextView>(R.id.findingColor)
            val projectName = itemView.findViewById<TextView>(com.dalnerio.cstracker.R.id.projectName)

            noteDetailText.text = inspectionFinding.description
            // A null updatedDate gives empty text, so a recycled row does not keep the date or
            // time of an earlier item.
            noteDate.text = inspectionFinding.updatedDate?.mmmddyyyy() ?: ""
            noteTime.text = inspectionFinding.updatedDate?.hmma() ?: ""
            projectName.text = inspectionFinding.projectName ?: ""
            itemView.setOnClickListener(this)
            setFindingColor(findingColor, inspectionFinding.type)
        }

        /**
         * Set the finding color with respect to type of Finding. i.e Positive/Negative/Preplanning
         *
         * @param colorText The TextView to set the background color
         * @param type The type of Finding
         */
        private fun setFindingColor(colorText: TextView, type: String?) {
            // A null or unmatched type sets no background, so a recycled view keeps whatever color
            // it last had.
            if (type == FindingType.POSITIVE.type) {
                colorText.setBackgroundResource(R.color.color_green)
            } else if (type == FindingType.NEGATIVE.type) {
                colorText.setBackgroundResource(R.color.color_orange)
            } else if (type == FindingType.PREPLANNING.type) {
                colorText.setBackgroundResource(R.color.white)
            }
        }


        fun setCustomClickListener(itemClickListener: (View, Int) -> Unit) {
            clickListener = itemClickListener
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // The item is looked up by the holder's current adapterPosition. The listener read
                // with !! is always set during bind, before any click can happen.
                if (positiveList[adapterPosition].isValid) {
                    clickListener!!(v, adapterPosition)
                } else {
                    Toast.makeText(context.applicationContext, R.string.no_available_finding, Toast.LENGTH_LONG).show()
                    // An invalid finding is dropped and the whole list is refreshed, so the
                    // handler never receives it.
                    positiveList.removeAt(adapterPosition)
                    notifyDataSetChanged()
                }
            }

        }
    }
}
