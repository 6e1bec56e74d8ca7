package com.tortavio.inbody.segmentalleananalysis

import analytics2.ScreenName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import app.binding.DualPaneBinding
import app.binding.SegmentalLeanItemBinding
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.setInsetPaddingOffsetsListener
import collections.toArrayList
import com.tortavio.R
import com.tortavio.data.local.BodyCompItem
import com.tortavio.util.classes.Measurement
import core.DayMonthYear
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.getNumberFormat
import androidx.core.view.WindowInsetsCompat
import localization.TranslationHelper

@AndroidEntryPoint
class SegmentalLeanAnalysisBodyActivity : Hilt_SegmentalLeanAnalysisBodyActivity<SegmentalLeanAnalysisBodyViewModel>() {

    override val analyticsScreenSection = "Performance"
    override val analyticsScreenSubsection = "BodyComp"
    override val analyticsScreenName = "performance:bodycomp:visual"
    override var screenName = ScreenName.default()
    override fun initializeViewModel(): SegmentalLeanAnalysisBodyViewModel = viewModels<SegmentalLeanAnalysisBodyViewModel>().value

    lateinit var binding : DualPaneBinding

    companion object {
        const val BODY_COMP_BREAKDOWN_EXTRA = "body_comp_breakdown"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DualPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val main = binding.rootLayout
        // Pads the root by the system bar insets at the top and bottom, so content stays clear of
        // the status and navigation bars.
        main.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))

        // The top image acts as the close control for this screen.
        binding.topImage.setOnClickListener { finish() }

        // API 33 and later use the typed lookup, and older versions use the deprecated untyped
        // one. If the extra is missing, onCreate returns and no cards are filled.
        val initialBodyCompReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BODY_COMP_BREAKDOWN_EXTRA, BodyCompItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BodyCompItem>(BODY_COMP_BREAKDOWN_EXTRA)
        } ?: return

        // Each card binding is paired with one segment's weight and percent. The mapping is by
        // binding, not list position: fifth is torso, third and first are the right and left arm,
        // and fourth and second are the right and left leg.
        populateCards(toArrayList(
            DayMonthYear(binding.fifthItem, initialBodyCompReport.torsoWeight, initialBodyCompReport.torsoPercent),
            DayMonthYear(binding.thirdItem, initialBodyCompReport.rightArmWeight, initialBodyCompReport.rightArmPercent),
            DayMonthYear(binding.firstItem, initialBodyCompReport.leftArmWeight, initialBodyCompReport.leftArmPercent),
            DayMonthYear(binding.fourthItem, initialBodyCompReport.rightLegWeight, initialBodyCompReport.rightLegPercent),
            DayMonthYear(binding.secondItem, initialBodyCompReport.leftLegWeight, initialBodyCompReport.leftLegPercent)
        ))

    }

    /**
     * Lets TranslationHelper see each view as it is inflated, before the default view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        TranslationHelper.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Wraps the base context, so resources for this activity resolve through TranslationHelper.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(TranslationHelper.createContextWrapper(context))
    }

    private fun populateCards(segmentalLeanAnalysisList: ArrayList<DayMonthYear<SegmentalLeanItemBinding, Measurement.Weight?, Any?>>) {
        for (segmentalLeanAnalysis in segmentalLeanAnalysisList) {
            // The lean percent string is a format template, and the percent is passed in as its
            // string form.
            segmentalLeanAnalysis.binding.text1.text = String.format(TranslationHelper.translateObject(this, R.string.home_testing_body_composition_lean_percent), segmentalLeanAnalysis.percent.toString())
            // The value and the unit label switch together for each card.
            when (viewModel.unitPreference) {
                UnitLocale.IMPERIAL -> {
                    segmentalLeanAnalysis.binding.text3.text = getNumberFormat()
                        .format(segmentalLeanAnalysis.weight?.pounds)
                    segmentalLeanAnalysis.binding.text2.text = TranslationHelper.translateObject(this, R.string.home_testing_body_composition_pounds_short)
                }
                UnitLocale.METRIC -> {
                    segmentalLeanAnalysis.binding.text3.text = getNumberFormat()
                        .format(segmentalLeanAnalysis.weight?.kilograms)
                    segmentalLeanAnalysis.binding.text2.text = TranslationHelper.translateObject(this, R.string.global_kilograms_short)
                }
            }
        }
    }
}
