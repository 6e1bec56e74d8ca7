/*
 * Wraps a Media3 ExoPlayer tied to one PlayerView and one URL. It builds an HLS or progressive
 * HTTP media source and reports playback progress. The player is reached only through
 * videoView.player, so the control methods do nothing and the queries return null or 0 until an
 * initialize method has attached a player. Callers use either initializeAndStartPlayer, which
 * prepares at once, or initializePlayer followed later by playVideo.
 */
package com.tortavio.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.tortavio.util.classes.Timer

class ExoPlayerManager(
    private val videoView: PlayerView,
    private val videoUrl: String,
) {

    /**
     * Builds a fresh player on each call and replaces the view's player; prepare runs last so the
     * source and autoplay flag are already set when loading begins.
     */
    fun initializeAndStartPlayer(context: Context, isHLS:Boolean) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        videoView.player = exoPlayer
        val source = if(isHLS) prepareMediaHls(videoUrl) else prepareMedia(videoUrl)
        exoPlayer.setMediaSource(source)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
    }

    /**
     * Same setup without prepare, so nothing loads until playVideo runs; playWhenReady is already
     * true, so playback starts as soon as that preparation completes.
     */
    fun initializePlayer(context: Context, isHLS:Boolean) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        videoView.player = exoPlayer
        val source = if(isHLS) prepareMediaHls(videoUrl) else prepareMedia(videoUrl)
        exoPlayer.setMediaSource(source)
        exoPlayer.playWhenReady = true
    }

    /**
     * Uses default HTTP data-source settings; prepareMedia differs only in using the progressive
     * factory for single-file media.
     */
    private fun prepareMediaHls(videoPath: String) : MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        val uri = Uri.parse(videoPath)
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun prepareMedia(videoPath: String) : MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        val uri = Uri.parse(videoPath)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    fun playVideo() {
        videoView.player?.prepare()
    }

    fun resumeVideo() {
        videoView.player?.playWhenReady = true
    }

    fun pauseVideo() {
        videoView.player?.playWhenReady = false
    }

    fun getPercentageWatched(): Int {
        return videoView.player?.let{player ->
            val passedTime = player.contentPosition
            val duration = player.contentDuration
            // Both values are in milliseconds and must be positive, which also rules out an
            // unknown duration; e.g. 45000 of 180000 gives 25.0, truncated to 25.
            val percentage = if(passedTime > 0f && duration > 0f) (passedTime.toFloat()/duration.toFloat()*100.0f) else 0f
            percentage.toInt()
        } ?: 0

    }

    fun getTotalTimeSeconds(): Long? {
        return videoView.player?.let{
            // Integer division drops the remainder, so a duration of 90500 ms reports 90 seconds.
            player -> player.contentDuration / 1000
        }
    }

    private fun getTotalTime(): String? {
        return videoView.player?.let{
            val timer = Timer.getSecondsMinutesHoursFromMillis(it.contentDuration)
            Timer.formatTimerText(timer.first, timer.second, timer.third)
        }
    }

    private fun getTimeRemaining(): String? {
        return videoView.player?.let{
            val passedTime = it.contentPosition
            val remainingTime = it.contentDuration - passedTime
            val timer = Timer.getSecondsMinutesHoursFromMillis(remainingTime)
            Timer.formatTimerText(timer.first, timer.second, timer.third)
        }
    }

    fun getTimePassedSeconds(): Long? {
        return videoView.player?.let{
            player -> player.contentPosition / 1000
        }
    }

    private fun getTimePassed(): String? {
        return videoView.player?.let{
            val timer = Timer.getSecondsMinutesHoursFromMillis(it.contentPosition)
            Timer.formatTimerText(timer.first, timer.second, timer.third)
        }
    }

    /**
     * Joins the formatted position and duration as "passed / total".
     */
    fun getTimePassedTotal(): String {
        return "${this.getTimePassed()} / ${this.getTotalTime()}"
    }

    fun cleanUpPlayer() {
        videoView.player?.release()
    }
}
