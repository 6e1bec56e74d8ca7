/*
 * Shows a lean mass breakdown for the torso and each arm and leg, read from a BodyCompItem passed
 * in the launching intent. onCreate inflates the layout, pads it for the system bars, reads the
 * item and hands five card bindings with their weight and percent to populateCards. populateCards
 * writes a translated percent label and a weight in pounds or kilograms, chosen by the view
 * model's unit preference. Resources and inflated views go through Translations via
 * attachBaseContext and onCreateView.
 */
package com.tortavio.inbody.segmentalleananalysis

import analytics2.ScreenName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.tortavio.databinding.ActivitySegmentalLeanAnalysisBinding
import com.tortavio.databinding.CardLimbMeasurementBinding
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.setInsetPaddingOffsetsListener
import com.tortavio.R
import com.tortavio.data.local.BodyCompItem
import com.tortavio.util.classes.Measurement
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.getNumberFormat
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class SegmentalLeanAnalysisBodyActivity : Hilt_SegmentalLeanAnalysisBodyActivity<SegmentalLeanAnalysisBodyViewModel>() {

    /**
     * Overrides of the base activity's analytics properties; screenName is left as
     * ScreenName.EMPTY.
     */
    override val analyticsScreenSection = "Performance"
    override val analyticsScreenSubsection = "BodyComp"
    override val analyticsScreenName = "performance:bodycomp:visual"
    override var screenName = ScreenName.EMPTY
    /**
     * The view model comes from the activity-scoped viewModels delegate, so Hilt supplies its
     * constructor arguments.
     */
    override fun initializeViewModel(): SegmentalLeanAnalysisBodyViewModel = viewModels<SegmentalLeanAnalysisBodyViewModel>().value

    /**
     * Assigned in onCreate before any use; reading it earlier throws because it is lateinit.
     */
    lateinit var binding : ActivitySegmentalLeanAnalysisBinding

    companion object {
        /**
         * Key the launching intent must use for the BodyCompItem extra.
         */
        const val BODY_COMP_BREAKDOWN_EXTRA = "body_comp_breakdown"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySegmentalLeanAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val main = binding.root
        // Adds system bar insets as padding on the top and bottom edges only, so the content
        // clears the status and navigation bars.
        main.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))

        binding.backButton.setOnClickListener { finish() }

        // From API 33 the typed overload is used, and older versions fall back to the deprecated
        // untyped call. If the extra is absent, onCreate returns and the cards stay as inflated.
        val initialBodyCompReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BODY_COMP_BREAKDOWN_EXTRA, BodyCompItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BodyCompItem>(BODY_COMP_BREAKDOWN_EXTRA)
        } ?: return

        // Each Triple holds a card binding, a lean weight and a lean percent, in the order torso,
        // right arm, left arm, right leg, left leg.
        populateCards(arrayListOf(
            Triple(binding.torsoBreakdownCard, initialBodyCompReport.torsoWeight, initialBodyCompReport.torsoPercent),
            Triple(binding.rightArmBreakdownCard, initialBodyCompReport.rightArmWeight, initialBodyCompReport.rightArmPercent),
            Triple(binding.leftArmBreakdownCard, initialBodyCompReport.leftArmWeight, initialBodyCompReport.leftArmPercent),
            Triple(binding.rightLegBreakdownCard, initialBodyCompReport.rightLegWeight, initialBodyCompReport.rightLegPercent),
            Triple(binding.leftLegBreakdownCard, initialBodyCompReport.leftLegWeight, initialBodyCompReport.leftLegPercent)
        ))

    }

    /**
     * Lets Translations see each view as it is inflated, before the default view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Wraps the base context, so resources for this activity resolve through Translations.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    private fun populateCards(segmentalLeanAnalysisList: ArrayList<Triple<CardLimbMeasurementBinding, Measurement.Weight?, Any?>>) {
        for (segmentalLeanAnalysis in segmentalLeanAnalysisList) {
            // The percent value is passed as its toString() text into the translated format
            // string, not formatted as a number.
            segmentalLeanAnalysis.first.limbMeasurementPercentage.text = String.format(Translations.translateObject(this, R.string.home_testing_body_composition_lean_percent), segmentalLeanAnalysis.third.toString())
            // unitPreference is read again for each card, since the view model asks preferences on
            // every access.
            when (viewModel.unitPreference) {
                UnitLocale.IMPERIAL -> {
                    segmentalLeanAnalysis.first.limbMeasurementValue.text = getNumberFormat()
                        .format(segmentalLeanAnalysis.second?.pounds)
                    segmentalLeanAnalysis.first.limbMeasurementUnit.text = Translations.translateObject(this, R.string.home_testing_body_composition_pounds_short)
                }
                UnitLocale.METRIC -> {
                    segmentalLeanAnalysis.first.limbMeasurementValue.text = getNumberFormat()
                        .format(segmentalLeanAnalysis.second?.kilograms)
                    segmentalLeanAnalysis.first.limbMeasurementUnit.text = Translations.translateObject(this, R.string.global_kilograms_short)
                }
            }
        }
    }
}
