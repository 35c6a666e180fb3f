/*
 * Shows three buttons that, once a permission check from the parent activity reports success, open
 * an audio recorder dialog, launch the camera to record a video into a newly created file, or open
 * a video picker. Results come back through onActivityResult, keyed by request codes 106 for the
 * camera and 107 for the picker, and through audioRecorderResult for audio; each path ends by
 * logging the resulting file path or paths. The captured video's path is shared state:
 * createVideoFile stores it in mCurrentVideoPath while the capture intent is built, and
 * processCapturedVideo reads it back after the camera returns.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.attachments

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder.AudioRecorderDialog
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder.AudioRecorderInterface
import com.dalnerio.bahadur.modules.utils.GifSizeFilter
import com.dalnerio.bahadur.modules.utils.Glide4Engine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.io.IOException

class MainActivity : ParentActivity(),AudioRecorderInterface {
    /**
     * Holds the "file:"-prefixed path of the last file created for capture; it stays empty while
     * no file has been created, and processCapturedVideo then does nothing.
     */
    private var mCurrentVideoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        init()
    }

    private fun init() {
        findViewById<Button>(R.id.btnRecordAudio).setOnClickListener {
            // The dialog is shown only when the permission callback reports true; otherwise the
            // click has no effect.
            this@MainActivity.checkAudioRecordPermission { res ->
                if(res){
                    // The activity is passed twice and implements AudioRecorderInterface, whose
                    // audioRecorderResult below is where the audio path is handled;
                    // setCancelable(false) keeps back presses and outside touches from closing the
                    // dialog.
                    val audioRecorderDialog = AudioRecorderDialog(this,this, "")
                    audioRecorderDialog.setCancelable(false)
                    audioRecorderDialog.show()
                }

            }

        }
        findViewById<Button>(R.id.btnRecordVideo).setOnClickListener {
            this@MainActivity.checkVideoRecordingPermission { res ->
                if (res) {
                    recordVideo()
                }
            }
        }
        findViewById<Button>(R.id.btnSelectVideo).setOnClickListener {
            this@MainActivity.checkVideoSelectionPermission { res ->
                if(res) {
                    selectVideo(this@MainActivity)
                }
            }
        }
    }

    /**
     * The picker's result returns to onActivityResult with request code 107, which must match the
     * branch there. The size filter receives 5 * 1024 * 1024 = 5242880 bytes, and at most 9 videos
     * can be chosen.
     */
    fun selectVideo(activity: Activity?) {
        Matisse.from(activity)
            .choose(MimeType.ofVideo(), false)
            .countable(true) // false = don't use checkbox, just show image
            .capture(false) // no capture from inside the picker
            .captureStrategy(CaptureStrategy(true, "com.dalnerio.bahadur" + getString(R.string.file_provider), "test")) // Strategy for capture with your authority provider (mandatory if capture = true)
            .maxSelectable(GIF.MAX_SELECTABLE) // Number of selectable img
            .addFilter(GifSizeFilter(GIF.MIN_WIDTH, GIF.MIN_HEIGHT, GIF.MAX_SIZE * 1024 * 1024)) // Filters : Size/Widget. For img and video
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(GIF.THUMBNAIL_SCALE) // viewing scale
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { _: List<Uri>, pathList: List<String> ->
                Log.e("BAHADUR", "onSelected: pathList=$pathList")
            }
            .originalEnable(true) // show or hide raw data of img
            .maxOriginalSize(GIF.MAX_ORIGINAL_SIZE) // maximum size (MB) of an original
            .autoHideToolbarOnSingleTap(true) // will hide toolbar on single tap(click)
            .setOnCheckedListener { isChecked: Boolean ->
                Log.e("BAHADUR", "onCheck: isChecked=$isChecked")
            }
            .forResult(107)
    }
    /**
     * Limits read only by selectVideo.
     */
    class GIF {
        companion object {
            const val MAX_SELECTABLE = 9 // number of selectable img
            const val MIN_WIDTH = 320 // Minimum width of image to be selected
            const val MIN_HEIGHT = 320 // Minimum height of image to be selected
            const val MAX_SIZE = 5 // Maximum size of image to be selected (5 MB)
            const val THUMBNAIL_SCALE = 0.85f // viewing scale
            /**
             * Passed to maxOriginalSize, which the comment in selectVideo treats as megabytes.
             */
            const val MAX_ORIGINAL_SIZE = 10
        }
    }

    fun recordVideo() {
        val takeVideoIntent = createTakeVideoIntent()

        // Only start if some activity can handle the capture intent.
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            // Code 106 must match the camera branch in onActivityResult.
            startActivityForResult(takeVideoIntent, 106)
        }
    }

    private fun createTakeVideoIntent(): Intent {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        // Reading this property creates a new file on every access. When it is null, no output
        // extra is set and the camera app chooses the save location.
        val outputUri = outputVideoUri
        if (outputUri != null) {
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
        // In MediaStore, quality 1 means high and 0 means low.
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

        return takeVideoIntent
    }

    private val outputVideoUri: Uri?
        get() {
            val state = Environment.getExternalStorageState()
            if (state != Environment.MEDIA_MOUNTED) {
                return null
            } else {

                val videoFile = createVideoFile()
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                return FileProvider.getUriForFile(
                    this,
                    "com.dalnerio.bahadur" + getString(R.string.file_provider),
                    videoFile
                )
            }
        }
    @Throws(IOException::class)
    private fun createVideoFile(): File {
        // Create a video file name
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "VID_$timeStamp"
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "CS/VIDEO"
        )

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        // createTempFile inserts random digits between prefix and suffix, giving names like
        // VID_<millis><digits>.mp4, and throws IOException if the directory is unusable.
        val video = File.createTempFile(
            imageFileName, /* prefix */
            ".mp4", /* suffix */
            storageDir      /* directory */
        )

        // The "file:" scheme lets processCapturedVideo parse it back: "file:/x/VID_1.mp4" yields
        // uri.path "/x/VID_1.mp4".
        mCurrentVideoPath = "file:" + video.absolutePath

        return video
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results skip both branches.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                106 -> { processCapturedVideo()
                }
                107 ->{
                    // Returns the absolute file paths of the videos chosen in the picker.
                    val selectedVideos = Matisse.obtainPathResult(data)
                    setVideoInfo(selectedVideos)
                }
            }
        }
    }

    private fun processCapturedVideo() {
        if (!TextUtils.isEmpty(mCurrentVideoPath)) {
            val vidPath = mCurrentVideoPath
            val uri = Uri.parse(vidPath)
            // The "file:" prefix set in createVideoFile ensures the parsed Uri has a path, so the
            // non-null assertion holds for paths built there.
            val myFile = File(uri.path!!)
            setVideoInfo(myFile.absolutePath)
            Log.d("BAHADUR", "Video path:" + "file created ? : " + myFile.exists() + " path : " + myFile.absolutePath)
        }
    }

    /**
     * Overload for the picker's list of paths; the String overload below handles the single
     * captured file.
     */
    private fun setVideoInfo(videoList:List<String>) {
        Log.d("BAHADUR", "Final video List :\n$videoList")
    }
    private fun setVideoInfo(videoPath:String) {
        Log.d("BAHADUR", "Final video videoPath  :\n$videoPath")
    }
    override fun audioRecorderResult(audioPath: String) {
        Log.d("BAHADUR", "Final Audio audio Path  :\n$audioPath")
    }

}
