/*
 * Shows a single shop card whose button opens a link supplied by the view model's loaded data. The
 * view binding is created in onCreateView and cleared in onDestroyView. An analytics screen view
 * is reported on each resume. In onViewCreated the fragment observes shopDataLiveData. Loading
 * disables the button. Success wires a click that tracks and opens the card URL, enables the
 * button and loads the card image. Error leaves the views unchanged.
 */
package com.tortavio.fragment.homeV2.hometabs

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortavio.data.LocaleRepository
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.fragments.homeV2.hometabs.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentShopBinding
import app.graphics.InsetEdge
import app.graphics.loadImage
import app.graphics.openUrl
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment<ShopViewModel>() {

    @Inject
    lateinit var localeRepository: LocaleRepository

    override val viewModel: ShopViewModel by viewModels()
    override val analyticsScreenName: String = "splat:shop:main"
    override val analyticsScreenSection: String = "Splat"
    override val analyticsScreenSubsection: String = "Shop"

    private var _binding: FragmentShopBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding: FragmentShopBinding
        get() = _binding!!

    override var screenName: ScreenName = ScreenName.SHOP_OTF
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding stops the fragment from holding the destroyed view tree.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another screen view.
        viewModel.trackScreen(
            screenName = analyticsScreenName,
            screenSection = analyticsScreenSection,
            screenSubsection = analyticsScreenSubsection,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the root layout clear of the bottom system bar insets.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.BOTTOM)
        )

        // Using viewLifecycleOwner stops delivery when the view is destroyed, so the binding is
        // never read after it is nulled.
        viewModel.shopDataLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                OtfResult.Loading -> {
                    binding.actionButton.isEnabled = false
                }
                is OtfResult.Success -> {
                    val actionCard = result.value

                    // Each Success replaces the listener, so a click opens the URL of the most
                    // recent card.
                    binding.actionButton.setOnClickListener {
                        viewModel.trackShopOtfClick()
                        context?.openUrl(actionCard.url)
                    }
                    binding.actionButton.isEnabled = true

                    binding.iconImage.loadImage(actionCard.imageUrl)
                }
                is OtfResult.Error -> {
                    // No view changes here, so a button disabled by an earlier Loading state stays
                    // disabled.
                    return@observe
                }
            }
        }
    }
}
