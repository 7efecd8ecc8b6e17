/*
 * Plays one video with the platform VideoView: the intent's data, else the "uri" extra, else the file at "path".
 */
package com.norbelia.total.activity.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.net.toUri
import com.norbelia.total.activity.base.AGBaseActivity
import java.io.File

class AGVideoPlayerActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = intent.data
            ?: intent.getStringExtra("uri")?.toUri()
            ?: intent.getStringExtra("path")?.let { Uri.fromFile(File(it)) }
        val player = VideoView(this)
        setContentView(player)
        player.setMediaController(MediaController(this))
        player.setVideoURI(video)
        player.start()
    }
}
