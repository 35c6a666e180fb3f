/*
 * A Matisse selection listener that only logs the chosen file paths at error level.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import android.net.Uri
import android.util.Log

import com.zhihu.matisse.listener.OnSelectedListener

internal object NotesBaseActivityStartChooserClosure : OnSelectedListener {
    /**
     * The URI list is ignored.
     */
    override fun onSelected(uriList: List<Uri>, pathList: List<String>) {
        Log.e("BAHADUR","onSelected: pathList=$pathList")
    }
}
