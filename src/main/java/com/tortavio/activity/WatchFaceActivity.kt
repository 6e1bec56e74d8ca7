/*
 * Lets the user pick a watch face from a three-column grid and sends the choice to the wearable.
 * onCreate builds the adapter. Its click callback marks the item, builds an
 * AltDisplaySettingsCommand from the position and the current display settings, sends it and
 * tracks it. setDefaultWatchFace then marks the face stored in the device settings, so the adapter
 * must be assigned before that call. A one-shot layout listener moves the scroll view back to the
 * top once the content is measured.
 */
package com.tortavio.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import analytics2.ScreenName
import app.adapter.WatchFaceAdapter
import app.ble.device.AltDisplaySettingsCommand
import com.tortavio.databinding.ActivityWatchFaceBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setHeaderScrollListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class WatchFaceActivity : Hilt_WatchFaceActivity<WatchFaceViewModel>() {

    override var screenName: ScreenName = ScreenName.SETTINGS
    override val analyticsScreenName: String = "profile:settings:watchface"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Settings"

    lateinit var binding: ActivityWatchFaceBinding
        private set
    /**
     * It is assigned in onCreate and is internal, so code in the same module can reach it.
     */
    internal lateinit var watchFaceAdapter: WatchFaceAdapter

    override fun initializeViewModel(): WatchFaceViewModel {
        val viewModel: WatchFaceViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchFaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // The callback reads watchFaceAdapter, which is already assigned by the time any click can
        // reach it.
        watchFaceAdapter = WatchFaceAdapter { position ->
            watchFaceAdapter.selectWatchFace(position)
            // The grid position is used as the watch face number. The display settings are read
            // again from the repository on every click. For example, tapping the third cell sends
            // 2.
            val command = AltDisplaySettingsCommand(
                position,
                viewModel.deviceSettings.deviceDisplaySettings
            )
            viewModel.sendCommand(command)
            viewModel.trackWatchFace(position)
        }
        // Three columns: for example, seven faces lay out as rows of 3, 3 and 1.
        binding.watchFaceRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.watchFaceRecycler.adapter = watchFaceAdapter
        // This lets scrolling in the grid pass on to the enclosing scrollView.
        binding.watchFaceRecycler.setNestedScrollingEnabled(true)
        binding.scrollView.setHeaderScrollListener(
            binding.header,
            binding.backButton
        )
        // This runs after the adapter exists. It marks the stored face without sending any command
        // to the device.
        setDefaultWatchFace()

        // Start the scroll view at the top after the first layout pass
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed after the first pass, so later layout changes keep the user's scroll position.
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This resets any scroll offset the first layout of the grid produced.
                binding.scrollView.scrollTo(0, 0)
            }
        })

        binding.backButton.setOnClickListener { finish() }
    }

    private fun setDefaultWatchFace() {
        val settings = viewModel.deviceSettings
        // The stored value is converted with toInt(); for example, a stored 4 highlights the fifth
        // cell.
        watchFaceAdapter.selectWatchFace(settings.watchFace.toInt())
    }
}
