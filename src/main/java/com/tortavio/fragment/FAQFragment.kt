/*
 * Displays one FAQ entry made of an optional image and a text, both read back from the arguments
 * that newInstance sets. On API 33 and above the typed getSerializable overload is used, while
 * older versions fall back to a safe cast. Either way, a missing key or a value of another type
 * yields null. The image is shown only when the asset gives a non-empty URL, and otherwise its
 * view is removed from the layout.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.TextImageItemBinding2
import app.graphics.loadImage
import com.contentful.java.cda.CDAAsset
import com.tortavio.data.local.getFullUrl
import com.tortavio.viewmodel.fragments.FAQViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment<FAQViewModel>(){
    override val viewModel: FAQViewModel by viewModels()

    private var _binding: TextImageItemBinding2? =null
    /**
     * Public, but throws when read outside the span from onCreateView to onDestroyView.
     */
    val binding: TextImageItemBinding2 get() = _binding!!

    override var screenName: ScreenName = ScreenName.TERMS_AND_CONDITIONS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TextImageItemBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageAsset = arguments?.let{
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(IMAGE_ASSET, CDAAsset::class.java)
            } else {
                it.getSerializable(IMAGE_ASSET) as? CDAAsset
            }
        }

        // The description is written with putString but read as a Serializable. Because String is
        // Serializable, both branches return the stored text.
        val des = arguments?.let{
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(DESCRIPTION, String::class.java)
            } else {
                it.getSerializable(DESCRIPTION) as? String
            }
        }

        val picture = imageAsset?.getFullUrl()
        // A null asset or an empty URL sets the icon to GONE rather than INVISIBLE, so it takes no
        // space in the layout.
        if (!picture.isNullOrEmpty()) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.loadImage(picture)
        } else {
            binding.icon.visibility = View.GONE
        }

        // With no arguments, des is null and the title shows no text.
        binding.title.text = des

    }

    companion object {
        const val DESCRIPTION = "description"
        const val IMAGE_ASSET = "image_asset"

        /**
         * A null asset is stored as a null value, which reads back as null and leads to the icon
         * being hidden.
         */
        fun newInstance(asset : CDAAsset?, des: String): FAQFragment {
            val fragment = FAQFragment()
            val args = Bundle()
            args.putSerializable(IMAGE_ASSET, asset)
            args.putString(DESCRIPTION, des)
            fragment.arguments = args
            return fragment
        }
    }
}
