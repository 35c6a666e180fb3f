/*
 * Plays one video from a local file or a remote URI, picked by intent extras, in a VideoView with
 * a MediaController. onCreate runs setView before init, so the controller and prepared listener
 * exist before the URI is set. The position is saved on state save and restored into position,
 * which the prepared listener seeks to.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.videoplayer

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.MediaController
import android.widget.VideoView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.getFileUri
import com.dalnerio.bahadur.modules.ParentActivity
import java.io.File

class VideoPlayerActivity : ParentActivity() {
    private var videoUrl: String? = ""
    /**
     * True when the extra marks videoUrl as a local file path; defaults to false, meaning a URI
     * string.
     */
    private var isImageOffline = false
    private var mediaController: MediaController? = null
    /**
     * Milliseconds to resume from: 0 on a fresh start, otherwise the value restored from the
     * bundle.
     */
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_video_player)
        setView()
        init()
    }

    fun init() {
        // Without the URL extra no source is set and the view stays empty.
        if (intent.hasExtra(getString(R.string.video_url))) {
            videoUrl = intent.getStringExtra(getString(R.string.video_url))
            isImageOffline = intent.getBooleanExtra(getString(R.string.is_image_offline), false)
            Log.e("TAG", "Video URL = $videoUrl")
            if (isImageOffline) {
                val uri = File(videoUrl!!).getFileUri(this)
                Log.e("TAG", "uri= $uri")
                findViewById<VideoView>(R.id.video).setVideoURI(uri)
            } else {
                val uri = Uri.parse(videoUrl)
                Log.e("TAG", "uri= $uri")
                findViewById<VideoView>(R.id.video).setVideoURI(uri)
            }
        }

    }
    private fun setView() {

        // The controller is created once and anchored to the VideoView so its controls sit over
        // the video.
        if (mediaController == null) {
            mediaController = MediaController(this)

            // Set the videoView that acts as the anchor for the MediaController.
            mediaController!!.setAnchorView(findViewById<VideoView>(R.id.video))

            // Set MediaController for videoView
            findViewById<VideoView>(R.id.video).setMediaController(mediaController)
        }


        // When the videoView is ready for playback
        findViewById<VideoView>(R.id.video).requestFocus()
        findViewById<VideoView>(R.id.video).setOnPreparedListener(object :MediaPlayer.OnPreparedListener{
            override fun onPrepared(p0: MediaPlayer) {
                findViewById<VideoView>(R.id.video).seekTo(position)
                // Playback starts by itself only from 0; a restored position such as 12000 is
                // seeked to but left paused until the user presses play.
                if (position == 0) {
                    findViewById<VideoView>(R.id.video).start()
                }
                // When video Screen change size.
                p0.setOnVideoSizeChangedListener(object : MediaPlayer.OnVideoSizeChangedListener {
                    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {

                        // Re-Set the videoView that acts as the anchor for the MediaController
                        mediaController!!.setAnchorView(findViewById<VideoView>(R.id.video))
                    }
                })
            }
        })


    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        // Saved under CurrentPosition, the key onRestoreInstanceState reads, then paused.
        savedInstanceState.putInt("CurrentPosition", findViewById<VideoView>(R.id.video).currentPosition)
        findViewById<VideoView>(R.id.video).pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onCreate; seeking here as well covers a video already prepared
        // before the value arrives.
        position = savedInstanceState.getInt("CurrentPosition")
        findViewById<VideoView>(R.id.video).seekTo(position)
    }
}
