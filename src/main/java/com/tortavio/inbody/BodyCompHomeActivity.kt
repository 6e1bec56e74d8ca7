/*
 * Shows one body composition report passed in the launching intent as a parcelable, listing its
 * data in a RecyclerView through BodyCompSummaryAdapter with the preferred units and the report's
 * formatted date as title. onCreate reads the extra, then inflates the layout and fills the
 * adapter. If the extra is missing it returns before inflating, so no content view is set.
 * Translations wraps the base context and is handed each view at inflation time.
 */
package com.tortavio.inbody

import analytics2.ScreenName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.tortavio.data.local.BodyCompItem
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityBodyCompHomeBinding
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class BodyCompHomeActivity : Hilt_BodyCompHomeActivity<BodyCompHomeViewModel>() {

    lateinit var binding: ActivityBodyCompHomeBinding

    override fun initializeViewModel(): BodyCompHomeViewModel {
        val viewModel: BodyCompHomeViewModel by viewModels()
        return viewModel
    }

    override val analyticsScreenSection: String
        get() = "Performance"
    override var screenName: ScreenName = ScreenName.EMPTY
    override val analyticsScreenName: String
        get() = "performance:bodycomp:detail"
    override val analyticsScreenSubsection: String
        get() = "BodyComp"
    /**
     * Created with the activity and filled once in onCreate after the report is read.
     */
    private val bodyCompAdapter = BodyCompSummaryAdapter()

    override fun attachBaseContext(base: Context) {
        // Resource lookups in this activity go through the context wrapped by Translations.
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the class-typed getParcelableExtra; older releases only have the untyped
        // form.
        val bodyCompItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                BODY_COMP_REPORT_EXTRA,
                BodyCompItem::class.java
            )
        } else {
            intent.getParcelableExtra<BodyCompItem>(BODY_COMP_REPORT_EXTRA)
        } ?: return

        // binding is lateinit and is assigned only after the extra is found, so accessing it when
        // the extra is missing throws UninitializedPropertyAccessException.
        binding = ActivityBodyCompHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root for system bar insets on the top and bottom edges only.
        binding.root.setInsetPaddingListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.recyclerView.adapter = bodyCompAdapter
        // The adapter gets the row array, the full report and the unit system as separate calls
        // before the title is set.
        bodyCompAdapter.setItems(bodyCompItem.toBodyCompDataArray())
        bodyCompAdapter.setBodyComp(bodyCompItem)
        bodyCompAdapter.setUnitPreference(viewModel.getPreferredUnits())
        binding.titleText.text = bodyCompItem.getFormattedDate(this)

        // The image view acts as the back control and closes the activity.
        binding.imageView.setOnClickListener { finish() }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations is given each view before the normal inflation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val BODY_COMP_REPORT_EXTRA = "body_comp_report"
    }

}
