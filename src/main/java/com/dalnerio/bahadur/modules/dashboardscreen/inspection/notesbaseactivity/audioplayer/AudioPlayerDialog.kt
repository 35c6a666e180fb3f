/*
 * Shows a dialog that plays one audio file, with a seek bar, elapsed and remaining time labels and
 * a play/pause button. onCreate sets the layout, then init builds the MediaPlayer, sizes the seek
 * bar to the track length and starts a background thread. That thread sends the playback position
 * once a second to handler, which calls updateUI. The shared isPlayingCompleted flag and a null
 * player stop the thread; completion, onStop and dismissal end playback, while play/pause clears
 * the flag and starts a new thread if the old one has finished.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audioplayer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.getFileUri
import java.io.File
import java.io.IOException

/**
 * When isAudioOffline is true, audioFilePath is read as a filesystem path; otherwise it is parsed
 * as a URI.
 */
class AudioPlayerDialog(context: Context, private var audioFilePath: String = "", private var isAudioOffline: Boolean = false) : Dialog(context) {

    private var player: MediaPlayer? = null
    private var progressThread: Thread? = null
    private var totalTime: Int = 0
    /**
     * The progress thread loops only while this is false. Completion and onStop set it, and
     * playPauseButtonClick clears it.
     */
    private var isPlayingCompleted = false

    companion object {
        const val SEC = 1000
        const val MIN = 60
        /**
         * A seconds value below this gets a leading zero, so 7 seconds shows as "07".
         */
        const val LESSTHAN =10
        const val LEFTVOL = .5f
        const val RIGHTVOL = .5f
    }

    // Receives the current playback position from the progress thread
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val currentTime = msg.what
            updateUI(currentTime)
        }

    }
    
    /**
     * With totalTime 125000 and currentTime 5000, the start label reads "0:05" and the end label
     * reads "- 2:00".
     */
    private fun updateUI(currentTime: Int) {
        this.findViewById<SeekBar>(R.id.seekbar).progress = currentTime
        val elapsedTime: String = createTimeLabel(currentTime)
        this.findViewById<TextView>(R.id.startTime).text = elapsedTime

        val remainingTime: String = createTimeLabel(totalTime - currentTime)
        this.findViewById<TextView>(R.id.endTime).text = "- $remainingTime"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.audio_player_layout)
        init()
        findViewById<ImageView>(R.id.play).setOnClickListener { playPauseButtonClick() }
    }

    private fun init() {
        try {
            player = when (isAudioOffline) {
                true -> {
                    val file = File(audioFilePath)
                    if (file.exists()) {
                        MediaPlayer.create(context, file.getFileUri(context))
                    } else {
                        // If the file is missing, player keeps its current value, which is null on
                        // first use. The setup below is then skipped, and the dialog shows with
                        // nothing to play.
                        player
                    }
                }
                else -> MediaPlayer.create(context, Uri.parse(audioFilePath))
            }
            if (player != null) {
                player!!.isLooping = false
                player!!.seekTo(0)
                player!!.setVolume(LEFTVOL, RIGHTVOL)
                // The duration is in milliseconds, so the seek bar's max and progress map directly
                // onto currentPosition and seekTo.
                totalTime = player!!.duration
                player!!.setOnCompletionListener { _ ->
                    isPlayingCompleted = true
                    findViewById<SeekBar>(R.id.seekbar).progress = totalTime
                    findViewById<ImageView>(R.id.play)
                        .setImageResource(R.drawable.ic_play)
                }
                findViewById<SeekBar>(R.id.seekbar).max = totalTime
                findViewById<SeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Without this check, the progress that updateUI sets in code would also
                        // seek the player.
                        if (fromUser) {
                            player!!.seekTo(progress)
                            findViewById<SeekBar>(R.id.seekbar).progress = progress
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })

                startThread()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            player!!.release()
            this.dismiss()
        } catch (e: IOException) {
            e.printStackTrace()
            player!!.release()
            this.dismiss()
        }
    }

    private fun startThread() {
        progressThread = object : Thread() {
            override fun run() {
                // The loop checks both the flag and the player, because onStop releases the player
                // and sets it to null.
                while (player != null && !isPlayingCompleted) {
                    try {
                        val msg = Message()
                        // The elvis break covers the player becoming null between the loop check
                        // and this read.
                        msg.what = (player ?: break).currentPosition
                        handler.sendMessage(msg)
                        // An interrupt is only logged, and the loop keeps polling.
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        progressThread!!.start()
    }

    /**
     * For example, 65000 ms gives 65 seconds, which becomes 1 minute and 5 seconds, so the label
     * is "1:05". Minutes are never padded and never rolled into hours.
     */
    private fun createTimeLabel(time: Int): String {
        val seconds = time / SEC
        val min = seconds / MIN
        val sec = seconds % MIN
        var timeLabel = "${min}:"
        if (sec < LESSTHAN) timeLabel += "0"
        timeLabel += sec
        return timeLabel
    }

    override fun onStop() {
        super.onStop()
        // Setting the flag and then nulling the player makes the progress thread leave its loop on
        // its next check.
        isPlayingCompleted = true
        player?.release()
        player = null
    }

    private fun playPauseButtonClick() {
        if (player != null) {
            if (player!!.isPlaying) {
                player!!.pause()
                findViewById<ImageView>(R.id.play)
                    .setImageResource(R.drawable.ic_play)
            } else {
                player!!.start()
                findViewById<ImageView>(R.id.play)
                    .setImageResource(R.drawable.ic_pause)
            }
            // A new thread starts only when none exists or the last one has ended, so two threads
            // never poll at once.
            if (progressThread != null) {
                isPlayingCompleted = false
                if (progressThread!!.isAlive.not()) startThread()
            } else {
                startThread()
            }
        }
    }

    /**
     * Wraps the caller's listener so that the player is stopped and released before that listener
     * runs. This cleanup happens only if a dismiss listener is set through this method.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener { dialog ->
            if (player != null) {
                player!!.stop()
                player!!.release()
                player = null
            }
            listener?.onDismiss(dialog)
        }
    }
}
