/*
 * Shows the heart-rate zones carried by an HRCardModel passed in the launching intent. onCreate
 * reads that parcelable, and setupUi then fills the toolbar with max-HR values and places a zone
 * chart fragment and a zone description fragment into their own containers. The chart compares the
 * first history entry with the second, while the description lists only the first entry's five
 * zones with translated texts. The activity registers itself as the description fragment's
 * selection listener, so taps come back through eventSelectedZone and go to the view model for
 * analytics. User-visible strings go through Translations both at context attachment and at view
 * inflation.
 */
package com.tortavio.activity

import app.graphics.InsetEdge
import app.graphics.getAdjustedMaxHr
import app.graphics.setInsetPaddingListener
import analytics2.ScreenName
import app.binding.ActivityHeartRateZonesBinding
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.remote.response.HRHistory
import com.tortavio.data.remote.response.HRZone
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.otfchartzones.OtfChartZones
import com.tortavio.otfchartzones.Zone
import com.tortavio.otfzonesdescription.ISelectedZone
import com.tortavio.otfzonesdescription.OtfZonesDescription
import com.tortavio.otfzonesdescription.ZoneDescription
import com.tortavio.otfzonesdescription.ZoneDescriptionType
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

/**
 * The only constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * the platform uses to instantiate activities.
 */
@AndroidEntryPoint
class HeartRateZonesActivity(
    override var screenName: ScreenName = ScreenName.NOTIFICATIONS
) : Hilt_HeartRateZonesActivity<HeartRateZonesViewModel>(), ISelectedZone {
    override val analyticsScreenName: String
        get() = "splat:performance:zoneinfo"
    override val analyticsScreenSection: String
        get() = "Splat"
    override val analyticsScreenSubsection: String
        get() = "Max HR Zones"

    companion object {
        /**
         * Intent extra key under which callers must put the HRCardModel; a missing or differently
         * typed extra leaves data null and the screen unpopulated.
         */
        const val HR_DATA_KEY = "max hr data key"
    }

    private lateinit var binding: ActivityHeartRateZonesBinding
    /**
     * Stays null when the intent carries no model under HR_DATA_KEY.
     */
    private var data: HRCardModel? = null

    /**
     * Reading value from the viewModels delegate creates or fetches the Hilt view model scoped to
     * this activity.
     */
    override fun initializeViewModel(): HeartRateZonesViewModel {
        return viewModels<HeartRateZonesViewModel>().value
    }

    /**
     * Every context this activity hands out is built on Translations' wrapper rather than on the
     * raw base context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Gives Translations each view name and attribute set during inflation, then lets the default
     * path create the view.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupUi and attachZonesInfo run, since both read it.
        binding = ActivityHeartRateZonesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root container by the system bar insets on the top and bottom edges only.
        binding.container.setInsetPaddingListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // API 33 added the typed getParcelableExtra; older releases use the untyped overload, with
        // the type inferred from data.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(HR_DATA_KEY, HRCardModel::class.java)
        } else {
            intent.getParcelableExtra(HR_DATA_KEY)
        }

        // With no model the screen keeps its bare layout and the close image gets no click
        // listener.
        data?.let { setupUi(it) }
    }

    @VisibleForTesting
    fun getBinding(): ActivityHeartRateZonesBinding {
        return binding
    }

    /**
     * hrHistory must hold at least one entry, since first() throws on an empty list; index 0 is
     * used as the current entry and index 1, when present, as the one to compare against.
     */
    private fun setupUi(data: HRCardModel) = with(binding) {
        image.setOnClickListener {
            finish()
        }

        val current = data.hrHistory.first()
        val diff = if (data.hrHistory.size > 1) data.hrHistory[1] else null

        // The adjusted value is passed as the previous figure and the raw maxHr as the new one, so
        // the toolbar shows two numbers only when they differ.
        attachZonesInfo(
            getAdjustedMaxHr(current),
            current.maxHr.value
        )
        // The two fragments go through separate transactions; this order only fixes the order they
        // are queued.
        attachChartFragment(current, diff)
        attachZonesDescriptionFragment(current.hrZones)
    }

    /**
     * Builds one Zone per colour from the current entry's start and end bpm followed by the
     * comparison entry's start and end bpm, then hands all five to the chart in red, orange,
     * green, blue, gray order.
     */
    private fun attachChartFragment(current: HRHistory, diff: HRHistory?) {

        // Without an earlier history entry the current zones are compared with themselves.
        (diff ?: current).let {
            val red = Zone(
                current.hrZones.hrRed.startBpm,
                current.hrZones.hrRed.endBpm,
                it.hrZones.hrRed.startBpm,
                it.hrZones.hrRed.endBpm
            )
            val orange = Zone(
                current.hrZones.hrOrange.startBpm,
                current.hrZones.hrOrange.endBpm,
                it.hrZones.hrOrange.startBpm,
                it.hrZones.hrOrange.endBpm
            )
            val green = Zone(
                current.hrZones.hrGreen.startBpm,
                current.hrZones.hrGreen.endBpm,
                it.hrZones.hrGreen.startBpm,
                it.hrZones.hrGreen.endBpm
            )
            val blue = Zone(
                current.hrZones.hrBlue.startBpm,
                current.hrZones.hrBlue.endBpm,
                it.hrZones.hrBlue.startBpm,
                it.hrZones.hrBlue.endBpm
            )
            val gray = Zone(
                current.hrZones.hrGray.startBpm,
                current.hrZones.hrGray.endBpm,
                it.hrZones.hrGray.startBpm,
                it.hrZones.hrGray.endBpm
            )

            val chartFragment = OtfChartZones().getChartInstance(red, orange, green, blue, gray)

            val chartTransaction = supportFragmentManager.beginTransaction()
            chartTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace removes any fragment already in the container, including one the fragment
            // manager restored after recreation, so the chart is not stacked twice; the tag allows
            // lookup with findFragmentByTag.
            chartTransaction.replace(R.id.chart_fragment_container, chartFragment, "CHART_FRAGMENT")
            // commit is asynchronous: the fragment appears once the main thread runs the pending
            // transaction, not when this line returns.
            chartTransaction.commit()
        }
    }

    /**
     * Does nothing when the entry has no zones; otherwise builds a ZoneDescription per colour from
     * its start and end bpm, two translated zone strings and a translated max-zone text.
     */
    private fun attachZonesDescriptionFragment(hrZone: HRZone?) {
        hrZone?.let {
            // The per-zone max texts are looked up first because each is passed later as the named
            // description argument.
            val grayMaxHrText =
                Translations.translateObject(this@HeartRateZonesActivity, R.string.gray_max_zone)
            val blueMaxHrText =
                Translations.translateObject(this@HeartRateZonesActivity, R.string.blue_max_zone)
            val greenMaxHrText =
                Translations.translateObject(this@HeartRateZonesActivity, R.string.green_max_zone)
            val orangeMaxHrText =
                Translations.translateObject(this@HeartRateZonesActivity, R.string.orange_max_zone)
            val redMaxHrText =
                Translations.translateObject(this@HeartRateZonesActivity, R.string.red_max_zone)

            val red = ZoneDescription(
                ZoneDescriptionType.RED,
                it.hrRed.startBpm,
                it.hrRed.endBpm,
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.red_zone
                ),
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.red_zone_description
                ),
                description = redMaxHrText
            )
            val orange = ZoneDescription(
                ZoneDescriptionType.ORANGE,
                it.hrOrange.startBpm,
                it.hrOrange.endBpm,
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.orange_zone
                ),
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.orange_zone_description
                ),
                description = orangeMaxHrText
            )
            val green = ZoneDescription(
                ZoneDescriptionType.GREEN,
                it.hrGreen.startBpm,
                it.hrGreen.endBpm,
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.green_zone
                ),
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.green_zone_description
                ),
                description = greenMaxHrText
            )
            val blue = ZoneDescription(
                ZoneDescriptionType.BLUE,
                it.hrBlue.startBpm,
                it.hrBlue.endBpm,
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.blue_zone
                ),
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.blue_zone_description
                ),
                description = blueMaxHrText
            )
            val gray = ZoneDescription(
                ZoneDescriptionType.GRAY,
                it.hrGray.startBpm,
                it.hrGray.endBpm,
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.gray_zone
                ),
                Translations.translateObject(
                    this@HeartRateZonesActivity,
                    R.string.gray_zone_description
                ),
                description = grayMaxHrText
            )

            val zonesDescriptionFragment =
                OtfZonesDescription().getZonesDescriptionFragment(red, orange, green, blue, gray)
            // Registers this activity so taps in the description list arrive at eventSelectedZone.
            zonesDescriptionFragment.zoneSelectionListener = this

            val zonesTransaction = supportFragmentManager.beginTransaction()
            zonesTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Uses its own container and tag, so it does not replace the chart fragment.
            zonesTransaction.replace(
                R.id.zones_explanation_container,
                zonesDescriptionFragment,
                "ZONES_DESCRIPTION_FRAGMENT"
            )
            zonesTransaction.commit()
        }
    }

    /**
     * Example: 185 and 190 put 185 in the left text and 190 in the right and show both columns;
     * 190 and 190, or a null previous value, hide both columns, put 190 in the right text and set
     * the label to the translated max-HR string.
     */
    private fun attachZonesInfo(previousMaxHr: Int?, newMaxHr: Int?) {
        if (previousMaxHr != null && (previousMaxHr != newMaxHr)) {
            binding.includedToolbar.leftValueText.text = previousMaxHr.toString()
            binding.includedToolbar.rightValueText.text = newMaxHr.toString()
            binding.includedToolbar.leftColumn.visibility = View.VISIBLE
            binding.includedToolbar.rightColumn.visibility = View.VISIBLE
        } else {
            binding.includedToolbar.leftColumn.visibility = View.GONE
            binding.includedToolbar.rightColumn.visibility = View.GONE
            binding.includedToolbar.rightValueText.text = newMaxHr.toString()
            // Only this branch sets the label; the two-value branch leaves labelText as the layout
            // defines it.
            binding.includedToolbar.labelText.text = Translations.translateObject(this, R.string.max_hr)
        }
    }

    /**
     * ISelectedZone callback; forwards the tapped zone's name and position unchanged to the view
     * model.
     */
    override fun eventSelectedZone(name: String, position: Int) {
        viewModel.trackZoneInfoTap(name, position)
    }
}
