/*
 * Displays one signed agreement as a PDF. The agreement arrives in the fragment arguments and is
 * read back in onViewCreated. loadPdf then fetches Base64 text from the agreement's URL on an IO
 * coroutine, decodes it, and hands the bytes to the PDF viewer on the main thread. The loading bar
 * is hidden by onLoad or by either catch block. _binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.tortavio.fragment.agreements

import analytics2.ScreenName
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amazonaws.util.Base64
import com.github.barteksc.pdfviewer.PDFView
import com.tortavio.R
import com.tortavio.data.remote.response.AgreementY
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityAgreementReadonlyPdfBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.net.URL

@AndroidEntryPoint
class AgreementSignedPDFReaderFragment : Hilt_AgreementSignedPDFReaderFragment<AgreementViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: ActivityAgreementReadonlyPdfBinding? = null
    /**
     * Throws if read while _binding is null, which is why onLoad checks _binding before touching
     * views.
     */
    val binding: ActivityAgreementReadonlyPdfBinding
        get() = _binding!!
    override var screenName: ScreenName = ScreenName.WELCOME
    override val viewModel: AgreementViewModel by viewModels()

    companion object {
        const val TAG = "AgreementSignedPDFReader"
        // Bundle key shared by newInstance (write) and onViewCreated (read).
        const val AGREEMENT = "agreement"

        // The agreement travels in the arguments bundle, so a fragment recreated by the system
        // still finds it.
        fun newInstance(agreement: AgreementY): AgreementSignedPDFReaderFragment {
            val fragment = AgreementSignedPDFReaderFragment()
            Bundle().apply {
                putSerializable(AGREEMENT, agreement)
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityAgreementReadonlyPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not keep it alive.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val agreement = arguments?.let {
            // API 33 adds a typed getSerializable. Older versions use the untyped call with an as?
            // cast, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(AGREEMENT, AgreementY::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(AGREEMENT) as? AgreementY
            }
        }

        val pdfView = view.findViewById<PDFView>(R.id.pdfView)
        // If the arguments are missing or hold no agreement, nothing is loaded and the layout
        // stays as inflated.
        agreement?.let { loadPdf(it, agreement.agreement.agreementURL, pdfView!!) }
    }

    private fun loadPdf(agreement: AgreementY, url: String, pdfView: PDFView) {
        binding.loadingBar.visibility = View.VISIBLE
        // Scoped to the view lifecycle, so the network read is cancelled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The document is served as Base64 text
                BufferedReader(InputStreamReader(URL(url).openStream(), Charsets.UTF_8)).use { reader ->
                    val decodedBytes = Base64.decode(reader.readText())

                    // View updates must run on the UI thread. If the view is destroyed, the
                    // coroutine is cancelled and they are skipped.
                    withContext(Dispatchers.Main) {
                        pdfView.fromBytes(decodedBytes)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableAnnotationRendering(true)
                            .scrollHandle(DefaultScrollHandle(activity))
                            .onLoad {
                                // The viewer calls this asynchronously, possibly after
                                // onDestroyView has cleared the binding.
                                if (_binding == null) return@onLoad
                                binding.loadingBar.visibility = View.GONE
                                binding.pageNumberText.visibility = View.GONE
                                // A service name "A" and type "B" produce the status "A - B".
                                binding.statusText.text = "${agreement.agreement.membershipServiceName} - ${agreement.agreement.membershipServiceType}"
                            }.load()
                    }
                }
            } catch (e: FileNotFoundException) {
                withContext(Dispatchers.Main) {
                    binding.loadingBar.visibility = View.GONE
                    binding.pageNumberText.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.loadingBar.visibility = View.GONE
                }
            }
        }
    }
}
