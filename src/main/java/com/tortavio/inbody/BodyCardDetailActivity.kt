/*
 * Shows the detail list for one body-composition card that arrives as a Parcelable extra in the
 * launching Intent. The card is read first, then the layout is inflated and the adapter is built
 * with the view model's preferred units. The view model's result LiveData switches the screen
 * between the filled list and an error panel, and both the first load and the retry button call
 * loadInBodyData with the same card. Translations wraps the base context and sees each inflated
 * view, and the translated card title supplies the header text and the analytics names.
 */
package com.tortavio.inbody

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import analytics2.ScreenName
import app.binding.ExerciseListBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.BaseBodyComp
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sydalio.sdk.Translations

@AndroidEntryPoint
class BodyCardDetailActivity : Hilt_BodyCardDetailActivity<BodyCardDetailViewModel>(){

    /**
     * Built in onCreate with the view model's preferred units, then filled only by the result
     * observer on success.
     */
    private lateinit var adapter : BodyCardDetailAdapter
    lateinit var binding : ExerciseListBinding
    /**
     * Set from the intent extra in onCreate; it is lateinit, so the lazy analytics properties and
     * getScreenSubtype throw if they are read before that assignment.
     */
    private lateinit var bodyCompCard: InBodyDataCard<*>

    override var screenName: ScreenName = ScreenName.EMPTY
    override val analyticsScreenSection: String = "BodyComp"

    override fun initializeViewModel(): BodyCardDetailViewModel {
        val viewModel: BodyCardDetailViewModel by viewModels()
        return viewModel
    }

    /**
     * Strips only space characters from the translated title, so a title translated as "Body Fat"
     * becomes "BodyFat".
     */
    override val analyticsScreenSubsection : String by lazy {
        Translations.translateObject(this, bodyCompCard.title).replace(" ","")
    }

    /**
     * Continuing that example, this gives "performance:bodycomp:bodyfat", lowercased with the
     * device's default locale.
     */
    override val analyticsScreenName : String by lazy {
        "performance:bodycomp:${analyticsScreenSubsection.lowercase(Locale.getDefault())}"
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes string lookups through Translations for this activity.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Unlike the analytics subsection, this keeps the spaces and uppercases the text, so "Body
     * Fat" gives "BODY FAT".
     */
    fun getScreenSubtype(): String {
        return Translations.translateObject(this, bodyCompCard.title).uppercase(Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 33 and later the class-typed overload is used, and on older versions the generic
        // one; if neither yields a card, onCreate returns before super.onCreate and before any
        // view setup.
        val extra = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra(BODY_CARD_CARD_DATA_KEY, InBodyDataCard::class.java)
        }else {
            intent.getParcelableExtra<InBodyDataCard<*>>(BODY_CARD_CARD_DATA_KEY)
        }
            ?: return


        // Assigned before super.onCreate, so anything that reads the card's title from then on
        // finds it set.
        bodyCompCard = extra

        super.onCreate(savedInstanceState)

        binding = ExerciseListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )


        adapter = BodyCardDetailAdapter(viewModel.getPreferredUnits())

        binding.titleText.text = Translations.translateObject(this, bodyCompCard.title)
        binding.recyclerView.adapter = adapter

        // Only Success and Error change the views; any other result leaves the list and the error
        // panel as they were.
        viewModel.result.observe(this) {
            if(it is OtfResult.Success<List<Any>>) {

                binding.recyclerView.isVisible = true
                binding.headerCard.errorLayout.isVisible = false

                adapter.setItems(it.value)
            } else if(it  is OtfResult.Error<*>) {
                binding.recyclerView.isVisible = false
                binding.headerCard.errorLayout.isVisible = true
                binding.headerCard.progressBar.isVisible = false

                // The retry label is translated each time an error arrives, not once at setup.
                binding.headerCard.retryButton.text  = Translations.translateObject(this, R.string.retry)
            }
        }
        // Starts the first load; the retry listener below repeats this exact call with the same
        // card.
        viewModel.loadInBodyData(bodyCompCard)

        binding.headerCard.retryButton.setOnClickListener {
            viewModel.loadInBodyData(bodyCompCard)
        }

        // The image acts as the back control and simply closes the activity.
        binding.imageView.setOnClickListener {finish()}

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations sees each view before the default inflation creates it.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }


    companion object {
        const val BODY_CARD_CARD_DATA_KEY = "body_comp_data"
    }
}
