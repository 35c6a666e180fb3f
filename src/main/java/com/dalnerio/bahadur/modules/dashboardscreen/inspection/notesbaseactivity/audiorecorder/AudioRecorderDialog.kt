/*
 * Shows a dialog that records microphone audio to a per-project file, lets the user replay it, and
 * passes the file path back through AudioRecorderInterface on upload. The record button switches
 * between recordAudio and stopRecodrding. recordAudio builds a fresh MediaRecorder and output
 * file. stopRecodrding finishes the file and prepares a MediaPlayer over it. The handlers share
 * the fields, and because file and player are lateinit, deleteOldFile and stopPlayer check
 * isInitialized before touching them.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.IOException

class AudioRecorderDialog(
    context: Context, private val audioRecorderInterface: AudioRecorderInterface, private val projectName: String,
) : Dialog(context) {

    lateinit var file: File
    private lateinit var recorder: MediaRecorder
    internal lateinit var player: MediaPlayer
    private var isRecording = false
    private var audioFilePath: String = ""
    /**
     * Offset in milliseconds used to restore the playback chronometer after a pause; it stores
     * base minus now, so it is zero or negative.
     */
    private var playPauseTracker = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.audio_recorder_layout)
        findViewById<ImageView>(R.id.imgRecordController).setOnClickListener { recorderButtonClick() }
        findViewById<MaterialButton>(R.id.txtAudioUpload).setOnClickListener { uploadButtonClick() }
        findViewById<MaterialButton>(R.id.txtAudioCancel).setOnClickListener { cancelButtonClick() }
        findViewById<ImageView>(R.id.audioPlayPause).setOnClickListener { playPauseButtonClick() }

        findViewById<RelativeLayout>(R.id.rlPlayerView).visibility = View.GONE
        // Upload starts disabled and is enabled only when a recording is stopped, so no path is
        // offered before one exists.
        setUploadButtonDisable(false)
    }

    private fun setUploadButtonDisable(enable: Boolean) {
        findViewById<MaterialButton>(R.id.txtAudioUpload).isEnabled = enable
    }

    private fun playPauseButtonClick() {
        if (player.isPlaying) {
            // Base minus now is the time already played, negated. After 5000 ms of playback this
            // stores -5000, and the resume branch then sets base to now - 5000, so the timer
            // continues from 0:05.
            playPauseTracker = (findViewById<Chronometer>(R.id.chronometerPlayTimer).base - SystemClock.elapsedRealtime()).toInt()
            player.pause()
            findViewById<Chronometer>(R.id.chronometerPlayTimer).stop()
            updatePlayPauseUI(false)

        } else {
            player.start()
            findViewById<Chronometer>(R.id.chronometerPlayTimer).base = SystemClock.elapsedRealtime() + playPauseTracker
            findViewById<Chronometer>(R.id.chronometerPlayTimer).start()
            updatePlayPauseUI(true)
        }
    }

    private fun updatePlayPauseUI(isPlaying: Boolean) {
        if (isPlaying) {
            findViewById<ImageView>(R.id.audioPlayPause).setImageResource(R.drawable.audio_pause)
        } else {
           findViewById<ImageView>(R.id.audioPlayPause).setImageResource(R.drawable.play_blue_icon)
        }
    }

    private fun cancelButtonClick() {
        if (isRecording) {
            // A recording in progress is stopped before its file is deleted and the dialog closes.
            stopRecodrding()
        }
        stopPlayer()
        deleteOldFile()
        dismiss()

    }

    private fun uploadButtonClick() {
        // If no recording ever started, audioFilePath is still empty, so the callback is skipped;
        // the dialog closes either way.
        if (!TextUtils.isEmpty(audioFilePath))
            audioRecorderInterface.audioRecorderResult(audioFilePath)
        stopPlayer()
        dismiss()
    }

    private fun recorderButtonClick() {
        if (isRecording) {
            // Upload is enabled when a take is stopped and disabled when a new one begins.
            setUploadButtonDisable(true)
            stopRecodrding()
        } else {
            setUploadButtonDisable(false)
            recordAudio()
        }
    }

    private fun recordAudio() {
        try {
            recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            // Newer SDKs use HE_AAC at 48000 bps, and older ones fall back to AAC at 64000 bps;
            // both record at 16000 Hz.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
                recorder.setAudioEncodingBitRate(AUDIO_ENCODE_BIT_RATE)
            } else {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setAudioEncodingBitRate(AUDIO_HIGH_ENCODE_BIT_RATE)
            }
            recorder.setAudioSamplingRate(AUDIO_SAMPLING_RATE)
            // Each new take replaces the previous one, so the old file is removed before a new one
            // is created.
            deleteOldFile()

            file = BahadurConstants.createAudioFile(context, projectName)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            // The recording timer is reset to zero and started just before recording begins.
            startRecordingProgress(true)
            recorder.start()
            isRecording = true
            updateRecorderUI(true)
            // Hides the player and releases any player left from a previous take.
            resetPlayerView(false)
            // The path is recorded only after start succeeds; on an exception it keeps its
            // previous value.
            audioFilePath = file.absolutePath
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            failedToRecord()
        } catch (e: IOException) {
            e.printStackTrace()
            failedToRecord()
        }
    }

    /**
     * Returns to the idle state, so the next press of the record button tries to record again.
     */
    private fun failedToRecord() {
        isRecording = false
        setUploadButtonDisable(false)
        updateRecorderUI(false)
    }

    private fun deleteOldFile() {
        if (::file.isInitialized) {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private fun startRecordingProgress(start: Boolean) {
        if (start) {
            findViewById<Chronometer>(R.id.chronometerRecordAudioTime).base = SystemClock.elapsedRealtime()
            findViewById<Chronometer>(R.id.chronometerRecordAudioTime).start()
        } else {
            findViewById<Chronometer>(R.id.chronometerRecordAudioTime).stop()
        }
    }

    private fun stopRecodrding() {
        try {
            // stop finishes the MPEG-4 file and throws a RuntimeException when no valid audio was
            // captured; that case goes to failedToRecord.
            recorder.stop()
            recorder.reset()
            recorder.release()
            startRecordingProgress(false)
            // A new take's playback starts from zero on the timer.
            playPauseTracker = 0
            player = MediaPlayer()
            // When playback reaches the end, the UI and offset are reset.
            player.setOnCompletionListener { onRecordingComplete() }
            player.setDataSource(file.absolutePath)
            player.prepare()
            isRecording = false
            updateRecorderUI(false)
            resetPlayerView(true)
        } catch (e: IllegalStateException) {
            failedToRecord()
        } catch (e: IOException) {
            e.printStackTrace()
            failedToRecord()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            failedToRecord()
        } finally {
            recorder.release()
        }
    }

    /**
     * Resets the icon, offset and timer, so the next play starts from the beginning.
     */
    private fun onRecordingComplete() {
        updatePlayPauseUI(false)
        playPauseTracker = 0
        findViewById<Chronometer>(R.id.chronometerPlayTimer).stop()
        findViewById<Chronometer>(R.id.chronometerPlayTimer).base = SystemClock.elapsedRealtime()
    }

    private fun stopPlayer() {
        // An IllegalStateException from stop is swallowed so that release still runs.
        if(::player.isInitialized) {
            try {
                player.stop()
            } catch (e: IllegalStateException) {
            } finally {
                player.release()
            }
        }
    }

    private fun resetPlayerView(playFileAvailable: Boolean) {
        // With no playable file, the player view is hidden and any existing player is released;
        // otherwise the view is shown with the play icon.
        if (!playFileAvailable) {
            findViewById<RelativeLayout>(R.id.rlPlayerView).visibility = View.GONE
            stopPlayer()
            updatePlayPauseUI(false)
        } else {
            findViewById<RelativeLayout>(R.id.rlPlayerView).visibility = View.VISIBLE
            updatePlayPauseUI(false)
        }

    }

    private fun updateRecorderUI(recording: Boolean) {
        if (recording) {
           findViewById<ImageView>(R.id.imgRecordController).setImageResource(R.drawable.stop_red_icon)
        } else {
            findViewById<ImageView>(R.id.imgRecordController).setImageResource(R.drawable.record_aud_red_icon)
        }
    }

    /**
     * Bit rates are in bits per second and the sampling rate is in Hz, as MediaRecorder expects.
     */
    companion object {
        private const val AUDIO_ENCODE_BIT_RATE = 48000
        private const val AUDIO_HIGH_ENCODE_BIT_RATE = 64000
        private const val AUDIO_SAMPLING_RATE = 16000
    }
}
