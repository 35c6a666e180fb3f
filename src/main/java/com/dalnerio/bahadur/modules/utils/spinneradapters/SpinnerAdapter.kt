/*
 * Backs a Spinner with a plain list: the closed view and the dropdown rows go through one binder
 * that differs only in the platform layout it inflates, and updateList swaps in a new list and
 * asks the spinner to redraw.
 */
package com.dalnerio.bahadur.modules.utils.spinneradapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalnerio.bahadur.models.SpinnerAdaptable

// Spinner rows showing each item's display value; the selected item is the model itself
class SpinnerAdapter(
    private val context: Context,
    private var list: List<SpinnerAdaptable>,
    @ColorRes private val textColor: Int = 0
) : BaseAdapter() {

    fun updateList(list: List<SpinnerAdaptable>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): SpinnerAdaptable = list[position]

    /**
     * Ids are positions, so after the list is replaced the same id can refer to a different item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        // Both platform layouts have a TextView as their root, which the cast relies on; recycled
        // rows are rebound in full.
        val row = (convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)) as TextView
        row.text = list[position].spinnerDisplayValue
        // 0 means the row keeps the layout's own text color.
        if (textColor != 0) row.setTextColor(ContextCompat.getColor(context, textColor))
        return row
    }
}
