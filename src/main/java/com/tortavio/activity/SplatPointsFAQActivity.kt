/*
 * Shows an FAQ screen of cards and keeps its video player running with the activity's lifecycle.
 * onCreate builds the list, creates the CompositeDisposable and then subscribes to the view
 * model's FAQ stream, whose results switch the progress bar and list and fill the adapter. The
 * open and close methods move one PlayerView between its in-list FrameLayout and a fullscreen
 * dialog, switching orientation and button icon. onPause, onResume and onStop forward to the
 * adapter's promotion video player, if one exists.
 */
package com.tortavio.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerView
import app.adapter.FaqCardAdapter
import analytics2.ScreenName
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.view.OTFLinearLayoutManager
import com.tortavio.viewmodel.activities.SplatPointsFAQViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerProgressBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setLightStatusBar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import sydalio.sdk.Translations

@AndroidEntryPoint
class SplatPointsFAQActivity(
    override val screenName: ScreenName = ScreenName.TERMS_AND_CONDITIONS,
) : Hilt_SplatPointsFAQActivity<SplatPointsFAQViewModel>() {
    override val analyticsScreenName: String = "splat:splatpointssummary:faq"
    override val analyticsScreenSection: String = "Splat"

    /**
     * Must be created before getFAQScreenData runs, because the ?. call skips adding the
     * subscription while this is null, and onDestroy could then never dispose it.
     */
    private var disposable: CompositeDisposable? = null

    private lateinit var binding: RecyclerProgressBinding

    private lateinit var adapter: FaqCardAdapter

    /**
     * Maps each OtfResult to the UI. Loading only shows the spinner. Error only hides it, so the
     * list keeps whatever visibility it had. Success fills title and cards at once; a null
     * cardList leaves the adapter's previous cards in place.
     */
    private fun getFAQScreenDisposable(): Disposable =
        viewModel
            .faqScreenData
            .subscribe {
                when (it) {
                    is OtfResult.Success -> {
                        // add time delay to show progress bar
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.recyclerList.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        }, 500)

                        with(binding) {
                            titleText.text = it.value.title
                            it.value.cardList?.let { items ->
                                adapter.setCards(items)
                            }
                        }
                    }

                    is OtfResult.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is OtfResult.Error -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

    /**
     * Built lazily by openFullscreenDialog. It is set back to null when closed, or when the
     * activity stops while finishing, so the next open builds a new one.
     */
    private var fullscreenDialog: Dialog? = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    /**
     * Subscribes before requesting a refresh, so the results of this refresh reach the subscriber.
     */
    private fun getFAQScreenData() {
        disposable?.add(getFAQScreenDisposable())
        viewModel.refreshFaqScreenData()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun closeFullscreenDialog(
        playerViewParentLayout: FrameLayout,
        playerView: PlayerView,
        fullScreenButton: ImageView,
    ) {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_convert_from_landscape_to_portrait))
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (playerView.parent as ViewGroup).removeView(playerView)
        playerViewParentLayout.addView(playerView)
        fullscreenDialog?.dismiss()
        fullscreenDialog = null
    }

    /**
     * The dialog captures these three views, and its back-key handling closes with exactly them. A
     * later open reuses the dialog, so it keeps the views from the call that built it.
     */
    fun initFullscreenDialog(
        playerViewParentLayout: FrameLayout,
        playerView: PlayerView,
        fullScreenButton: ImageView,
    ) {
        fullscreenDialog =
            object : Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen) {
                init {
                    applyFullscreenFlags()
                }

                fun applyFullscreenFlags() {
                    window?.setLightStatusBar()
                }

                override fun onKeyDown(
                    keyCode: Int,
                    event: KeyEvent,
                ): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeFullscreenDialog(
                            playerViewParentLayout,
                            playerView,
                            fullScreenButton,
                        )
                    }

                    // Every key is consumed here, not only back, so no key reaches the default
                    // dialog handling.
                    return true
                }
            }
    }

    override fun initializeViewModel(): SplatPointsFAQViewModel {
        val viewModel: SplatPointsFAQViewModel by viewModels()
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // Pads the root by the system bar insets on top and bottom only.
            root.setInsetPaddingOffsetsListener(
                WindowInsetsCompat.Type.systemBars(),
                arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            )
            iconImage.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // The lifecycle callbacks below dereference adapter, so they rely on onCreate having
            // set it.
            adapter = FaqCardAdapter(this@SplatPointsFAQActivity, viewModel.analyticsTracker)
            recyclerList.layoutManager = OTFLinearLayoutManager(this@SplatPointsFAQActivity)
            recyclerList.adapter = adapter
        }

        disposable = CompositeDisposable()
        // fetch FAQ screen content
        getFAQScreenData()
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // Translations sees each view's name and attributes before the default view creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // promotionHolder or its player may be null; then nothing happens.
        adapter.promotionHolder?.videoPlayer?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        adapter.promotionHolder?.videoPlayer?.resumePlayback()
    }

    override fun onStop() {
        // Only a finishing activity releases the player and drops the dialog. A stop from
        // backgrounding or rotation keeps both, so playback can resume.
        if (isFinishing) {
            adapter.promotionHolder?.videoPlayer?.release()
            fullscreenDialog?.dismiss()
            fullscreenDialog = null
        }
        super.onStop()
    }

    fun openFullscreenDialog(
        playerViewParentLayout: FrameLayout,
        playerView: PlayerView,
        fullScreenButton: ImageView,
    ) {
        if (fullscreenDialog == null) {
            initFullscreenDialog(playerViewParentLayout, playerView, fullScreenButton)
        }
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_convert_from_portrait_to_landscape))
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        (playerView.parent as ViewGroup).removeView(playerView)
        fullscreenDialog?.addContentView(
            playerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        fullscreenDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fullscreenDialog?.show()
    }
}
