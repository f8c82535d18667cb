/*
 * Plays the stream named by the "url" extra in a full-screen PlayerView. The ExoPlayer is built
 * and started in onCreate and released in onDestroy.
 */
package com.tornevo.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class StreamingActivity : AppCompatActivity() {
    lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        player = ExoPlayer.Builder(this).build()
        setContentView(PlayerView(this).also { it.player = player })
        // The !! means a missing "url" extra throws before playback starts.
        player.setMediaItem(MediaItem.fromUri(intent.getStringExtra("url")!!))
        player.prepare()
        player.play()
    }

    override fun onDestroy() {
        // Releasing the player before the activity is destroyed frees its decoders and network
        // resources.
        player.release()
        super.onDestroy()
    }
}
