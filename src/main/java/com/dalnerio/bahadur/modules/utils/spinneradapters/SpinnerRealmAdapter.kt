/*
 * Backs a Spinner with Realm query results instead of a plain list. RealmResults are live, so the
 * count and row texts follow the query each time the spinner asks. Like any Realm object, the
 * results are read on the thread that owns their Realm. The closed view and the dropdown rows
 * share one binder that differs only in its layout.
 */
package com.dalnerio.bahadur.modules.utils.spinneradapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dalnerio.bahadur.models.SpinnerAdaptable

import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Spinner rows straight from a Realm query: the selected item is the model itself.
 */
class SpinnerRealmAdapter<T>(private val context: Context, private var items: RealmResults<T>) : BaseAdapter()
        where T : RealmModel, T : SpinnerAdaptable {

    /**
     * Swaps in results from another query and asks the spinner to redraw.
     */
    fun updateList(items: RealmResults<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getRow(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun getRow(position: Int, convertView: View?, parent: ViewGroup?, layout: Int): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (row as TextView).text = items[position]?.spinnerDisplayValue
        return row
    }
}
