/*
 * Shows a fixed list of inspection findings in a RecyclerView, one row per finding with its due
 * date and due time. onCreateViewHolder inflates a row and onBindViewHolder fills it. Row taps go
 * through the view holder's own click listener to the handler given to setHandler, so setHandler
 * must be called before any row is tapped. Each view holder works out one text size and applies it
 * to all five of its text views.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionFinding

class AllInspectionFindingAdapter(
    private val allResolvedFindingsList: List<InspectionFinding>
) : RecyclerView.Adapter<AllInspectionFindingAdapter.AllInspectionFindingViewHolder>() {

    /**
     * lateinit with no default, so a tap before setHandler throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler:((data: InspectionFinding, position: Int) -> Unit)

    fun setHandler(handler:(data: InspectionFinding, position: Int) -> Unit){
        this.handler =handler
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllInspectionFindingViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_inspection_type_item_layout, parent, false)
        return AllInspectionFindingViewHolder(v)
    }

    override fun getItemCount(): Int {
        return allResolvedFindingsList.size
    }

    override fun onBindViewHolder(holder: AllInspectionFindingViewHolder, position: Int) {
        holder.bindItems(allResolvedFindingsList[position])
        // This lambda's position parameter hides the bind position. The item is looked up with the
        // position passed at tap time, not the one captured at bind.
        holder.setCustomClickListener { _: View, position: Int ->
            handler.invoke(allResolvedFindingsList[position], position)
        }
    }

    inner class AllInspectionFindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var clickListener: ((View, Int) -> Unit)? = null
        /**
         * 0f marks "not yet computed". getTextSize fills it on first use and keeps it for the life
         * of the holder.
         */
        private var testSize = 0f

        @SuppressLint("SetTextI18n")
        fun bindItems(inspectionFinding: InspectionFinding) {
            val textViewInspectionPlace = itemView.findViewById<TextView>(R.id.txt_inspection_place)
            val tvInspectionType = itemView.findViewById<TextView>(com.dalnerio.cstracker.R.id.inspectionType)
            val tvDetails = itemView.findViewById<TextView>(R.id.details)
            val tvInspectionDate = itemView.findViewById<TextView>(R.id.txt_inspection_date)
            val tvInspectionTime = itemView.findViewById<TextView>(R.id.txt_inspection_time)

            // The same due date-time is formatted twice, once with the date pattern and once with
            // the time pattern.
            tvInspectionDate.text = inspectionFinding.getDueDateTime(BahadurConstants.inspectionDateFormat)
            tvInspectionTime.text = inspectionFinding.getDueDateTime(BahadurConstants.inspectionTimeFormat)

            setCustomTextSize(textViewInspectionPlace)
            setCustomTextSize(tvInspectionType)
            setCustomTextSize(tvDetails)
            setCustomTextSize(tvInspectionDate)
            setCustomTextSize(tvInspectionTime)
        }

        fun setCustomClickListener(itemClickListener: (View, Int) -> Unit) {
            clickListener = itemClickListener
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // clickListener is assigned in setCustomClickListener before this holder is registered
            // as the click listener, so it is set whenever this runs.
            v?.let { clickListener!!.invoke(it, adapterPosition) }
        }

        private fun setCustomTextSize(textView: TextView) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize(textView))
        }

        private fun getTextSize(textViewName: TextView): Float {
            // The size comes from whichever text view is styled first, the place view in
            // bindItems, and is reused for the other four. A result of 0f leaves the field unset,
            // so it is computed again on the next call.
            if (testSize == 0f) testSize = BahadurConstants.getDefaultTestSize(textViewName)
            return testSize
        }
    }
}
