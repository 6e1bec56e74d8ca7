/*
 * Drives an ExoPlayer stored only on the PlayerView's player property. Every method other than
 * startPlayback and initPlayer acts on whatever player is attached and does nothing while none is.
 * Both setup methods build a player and choose an HLS or progressive source over default HTTP.
 * startPlayback also prepares the player, while initPlayer leaves that to prepare(). The progress
 * and time-text helpers read the player's position and duration.
 */
package com.tortavio.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import androidx.media3.datasource.DefaultHttpDataSource
import com.tortavio.util.classes.ElapsedTimer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class VideoPlayerManager(private val playerView: PlayerView, private val videoUrl: String) {

    fun startPlayback(context: Context, videoIsHls: Boolean) {
        val player = ExoPlayer.Builder(context).build()
        playerView.player = player
        val mediaSource = if (videoIsHls) createHlsSource(videoUrl) else createProgressiveSource(videoUrl)

        player.setMediaSource(mediaSource)
        // Because play-when-ready is set before prepare, playback begins on its own once enough is
        // buffered.
        player.playWhenReady = true
        player.prepare()
    }

    /**
     * Same as startPlayback, minus the final prepare() call.
     */
    fun initPlayer(context: Context, videoIsHls: Boolean) {
        val player = ExoPlayer.Builder(context).build()
        playerView.player = player
        val mediaSource = if (videoIsHls) createHlsSource(videoUrl) else createProgressiveSource(videoUrl)

        player.setMediaSource(mediaSource)
        player.playWhenReady = true
    }

    fun resumePlayback() {
        playerView.player?.playWhenReady = true
    }

    fun pausePlayback() {
        playerView.player?.playWhenReady = false
    }

    fun release() {
        playerView.player?.release()
    }

    /**
     * Integer division gives whole seconds, so 65400 ms returns 65. Returns null when no player is
     * attached.
     */
    fun getPositionMs() = playerView.player?.currentPosition?.div(1000L)
    fun getDurationMs() = playerView.player?.duration?.div(1000L)
    fun prepare() {
        playerView.player?.prepare()
    }

    fun getProgressPercent() : Int {
        val position = playerView.player?.currentPosition?.toFloat() ?: 0f
        val duration = playerView.player?.duration?.toFloat() ?: 0f
        // An unknown duration (C.TIME_UNSET is negative) or a zero position returns 0. Otherwise
        // 30000 of 120000 ms gives 25.
        if (position <= 0 || duration <= 0) {
            return 0
        }

        return ((position / duration) * 100).toInt()
    }

    fun getTimeText() : String {
        val pos = formatPositionText()
        val dur = formatDurationText()
        // With no player, both parts are null, giving the text "null / null".
        return "$pos / $dur"
    }

    private fun formatPositionText() : String? {
        val millis =  playerView.player?.currentPosition ?: return null
        // The three parts of splitMillis are passed to formatDuration in order.
        val splitDuration = ElapsedTimer.splitMillis(millis)
        return ElapsedTimer.formatDuration(
            splitDuration.first,
            splitDuration.second,
            splitDuration.third
        )
    }


    private fun formatDurationText() : String?{
        // An unknown duration maps to null instead of being formatted.
        val millis =  playerView.player?.duration?.takeIf { it != C.TIME_UNSET } ?: return null
        val splitDuration = ElapsedTimer.splitMillis(millis)
        return ElapsedTimer.formatDuration(
            splitDuration.first,
            splitDuration.second,
            splitDuration.third
        )
    }

    private fun createHlsSource(videoUrl: String): MediaSource {
        // A fresh HTTP data source factory is made for each source.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
        val uri = Uri.parse(videoUrl)
        return hlsMediaSource.createMediaSource(MediaItem.fromUri(uri))
    }

    private fun createProgressiveSource(videoUrl: String): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
        val uri = Uri.parse(videoUrl)
        return videoSource.createMediaSource(MediaItem.fromUri(uri))
    }
}
