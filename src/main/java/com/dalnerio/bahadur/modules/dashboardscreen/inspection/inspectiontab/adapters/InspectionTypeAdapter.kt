/*
 * Shows a live Realm collection of inspection types as a RecyclerView list of titles and reports
 * row taps to one registered listener. The adapter is built with auto-update on, so Realm changes
 * to the collection refresh the list, and stable ids taken from each inspectionTypeId let
 * RecyclerView match rows across those refreshes. The owner must call setItemClickListener before
 * any row is tapped, since the listener field has no default value.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.InspectionType

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class InspectionTypeAdapter(data: OrderedRealmCollection<InspectionType>) :
    RealmRecyclerViewAdapter<InspectionType, InspectionTypeAdapter.ViewHolder>(data, true) {
    private lateinit var itemClickListener: ItemClickListener
    private var testSize : Float = 0.0f

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.inspection_view_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can yield null when the collection is no longer valid; the row is then left
        // unbound.
        item?.let { holder.bindItems(it, position) }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindItems(info: InspectionType, position: Int) {
            val viewTitle = itemView.findViewById<TextView>(R.id.tv_category_name)
            if (!TextUtils.isEmpty(info.name)) {

                viewTitle.text = info.name
            } else {
                // Cleared explicitly so a recycled view never keeps the previous row's title when
                // name is null or empty.
                viewTitle.text = ""
            }
            itemView.setOnClickListener { itemClickListener.inspectionItemClick(info, position) }
        }
    }

    interface ItemClickListener {
        fun inspectionItemClick(inspectionList: InspectionType, position: Int)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemId(index: Int): Long {
        return getItem(index)!!.inspectionTypeId.toLong()
    }
}
