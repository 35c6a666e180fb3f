/*
 * A Matisse check listener that logs each check-state change at error level and changes nothing
 * else.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import android.util.Log

import com.zhihu.matisse.listener.OnCheckedListener

internal object NotesBaseActivityStartChooserClosure2 : OnCheckedListener {
    override fun onCheck(isChecked: Boolean) {
        Log.e("BAHADUR","onCheck: isChecked=$isChecked")
    }
}
