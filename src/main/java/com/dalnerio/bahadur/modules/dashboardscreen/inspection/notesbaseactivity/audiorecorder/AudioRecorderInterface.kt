/*
 * Callback that receives the absolute path of a finished audio recording.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder

interface AudioRecorderInterface {
    fun audioRecorderResult(audioPath: String)
}
