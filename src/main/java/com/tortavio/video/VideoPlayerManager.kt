package com.tortavio.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import b2.h_2
import com.tortavio.util.classes.ElapsedTimer
import m2.F_2
import m2.r_2

class VideoPlayerManager(private val playerView: PlayerView, private val videoUrl: String) {

    /**
     * Builds a new player each call, so the earlier one should be released before calling again.
     */
    fun startPlayback(context: Context, videoIsHls: Boolean) {
        val player = ExoPlayer.Builder(context).build()
        playerView.player = player
        val mediaSource = if (videoIsHls) createHlsSource(videoUrl) else createProgressiveSource(videoUrl)

        player.b(mediaSource)
        player.n(true)
        player.f()
    }

    /**
     * Same as startPlayback, minus the final f() call.
     */
    fun initPlayer(context: Context, videoIsHls: Boolean) {
        val player = ExoPlayer.Builder(context).build()
        playerView.player = player
        val mediaSource = if (videoIsHls) createHlsSource(videoUrl) else createProgressiveSource(videoUrl)

        player.b(mediaSource)
        player.n(true)
    }

    /**
     * Resume, pause and release do nothing when no player is attached.
     */
    fun resumePlayback() {
        playerView.player?.n(true)
    }

    fun pausePlayback() {
        playerView.player?.n(false)
    }

    fun release() {
        playerView.player?.release()
    }

    fun getPositionMs() = playerView.player?.P()?.div(1000L)
    fun getDurationMs() = playerView.player?.H()?.div(1000L)
    fun prepare() {
        playerView.player?.f()
    }

    fun getProgressPercent() : Int {
        val position = playerView.player?.P()?.toFloat() ?: 0f
        val duration = playerView.player?.H()?.toFloat() ?: 0f
        // Zero or missing values return 0, which also avoids dividing by zero.
        if (position <= 0 || duration <= 0) {
            return 0
        }

        // The result is truncated, so 45 of 120 gives 37, not 38.
        return ((position / duration) * 100).toInt()
    }

    fun getTimeText() : String {
        val pos = formatPositionText()
        val dur = formatDurationText()
        // When no player is attached, each part prints as "null".
        return "$pos / $dur"
    }

    private fun formatPositionText() : String? {
        val millis =  playerView.player?.P() ?: return null
        val splitDuration = ElapsedTimer.FORMATTER.splitMillis(millis)
        return ElapsedTimer.FORMATTER.formatDuration(
            splitDuration.first,
            splitDuration.second,
            splitDuration.third
        )
    }


    private fun formatDurationText() : String?{
        val millis =  playerView.player?.H() ?: return null
        val splitDuration = ElapsedTimer.FORMATTER.splitMillis(millis)
        return ElapsedTimer.FORMATTER.formatDuration(
            splitDuration.first,
            splitDuration.second,
            splitDuration.third
        )
    }

    private fun createHlsSource(videoUrl: String): r_2 {
        val dataSourceFactory = h_2.b_2()
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
        val uri = Uri.parse(videoUrl)
        return hlsMediaSource.createMediaSource(MediaItem.fromUri(uri))
    }

    private fun createProgressiveSource(videoUrl: String): r_2 {
        val dataSourceFactory = h_2.b_2()
        val videoSource = F_2.b_2(dataSourceFactory)
        val uri = Uri.parse(videoUrl)
        return videoSource.createMediaSource(MediaItem.fromUri(uri))
    }
}
