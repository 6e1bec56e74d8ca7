/*
 * Plays one video described by intent extras and reports how far it got. onCreate reads the title,
 * URL, HLS flag and UI flags, then has a VideoPlayerManager start playback. onPause and onResume
 * toggle play-when-ready, and onResume reapplies the light status bar when hiding is requested. On
 * a finishing stop, the view model logs the progress percent before the player is released. A
 * destroy without finishing releases the player in onDestroy instead. Translations wraps the base
 * context and each created view.
 */
package com.tortavio.video

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.tortavio.databinding.ActivityVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.changeNavigationBarTheme
import app.graphics.setLightStatusBar
import sydalio.sdk.Translations

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity<VideoActivityViewModel>() {

    private lateinit var binding: ActivityVideoBinding
    private lateinit var playerManager: VideoPlayerManager
    /**
     * Set from extras in onCreate. This one defaults to true when the extra is missing.
     */
    private var shouldHideSystemUi = false
    private var shouldHideCloseButton = false
    private var videoIsHls = false
    private var videoTitle = ""
    /**
     * Stays empty when the extra is missing, and is still sent as the analytics value.
     */
    private var videoPromotionId = ""
    override var screenName: ScreenName  = ScreenName.WORKOUTS

    override fun initializeViewModel(): VideoActivityViewModel {
        val viewModel: VideoActivityViewModel by viewModels()
        return viewModel
    }

    private fun hideSystemUI() {
        window.setLightStatusBar()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before super, so resources resolve through the Translations
        // wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        videoTitle = intent.getStringExtra(VIDEO_TITLE_KEY) ?: ""
        videoIsHls = intent.getBooleanExtra(VIDEO_IS_HLS, false)
        videoPromotionId = intent.getStringExtra(VIDEO_PROMOTION_ID) ?: ""
        // A missing URL becomes an empty string, which is still handed to the player.
        var videoUrl = intent.getStringExtra(VIDEO_URL_KEY) ?: ""
        shouldHideSystemUi = intent.getBooleanExtra(SHOULD_HIDE_SYSTEM_UI, true)
        shouldHideCloseButton = intent.getBooleanExtra(SHOULD_HIDE_CLOSE_BUTTON, false)

        playerManager = VideoPlayerManager(binding.videoView, videoUrl)
        // Uses the application context so the player is not built on the activity context.
        playerManager.startPlayback(applicationContext, videoIsHls)

        window.changeNavigationBarTheme(
            baseContext
        )

        // The close button is hidden when asked, otherwise tapping it ends
        // the activity.
        if (shouldHideCloseButton) {
            binding.closeButton.visibility = View.GONE
        } else {
            binding.closeButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for every inflated view before the default creation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onPause() {
        super.onPause()
        playerManager.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        if (shouldHideSystemUi) {
            // Reapplied on each resume, since the bar theme may change while the activity is in
            // the background.
            hideSystemUI()
        }
        playerManager.resumePlayback()
    }

    override fun onStop() {
        // onStop also runs when the app is only backgrounded. Tracking and release happen here only
        // on the final exit; a destroy without finishing releases in onDestroy.
        if (this.isFinishing) {
            // The progress must be read here, before release() below.
            viewModel.trackVideoPlay(
                videoTitle,
                playerManager.getProgressPercent(),
                videoPromotionId
            )
            playerManager.release()
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (!this.isFinishing) {
            playerManager.release()
        }
        super.onDestroy()
    }

    companion object {
        const val VIDEO_TITLE_KEY = "video_title"
        const val VIDEO_PROMOTION_ID = "video_promotion_id"
        const val VIDEO_URL_KEY = "video_url"
        const val VIDEO_IS_HLS = "video_hls"
        const val SHOULD_HIDE_SYSTEM_UI = "should_hide_system_ui"
        const val SHOULD_HIDE_CLOSE_BUTTON = "should_hide_close_button"
    }
}
