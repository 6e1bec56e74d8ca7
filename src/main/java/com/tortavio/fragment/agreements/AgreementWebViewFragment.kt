/*
 * Shows one agreement's HTML in a zoomable WebView and keeps its Next button disabled until the
 * page's script, through WebAppInterface, reports that nothing remains. The view model supplies
 * the agreement HTML, initials, signature and page counts, and receives the signing date and
 * agreement id back. On pause the inflated view is kept in the view model, and onCreateView hands
 * it back later. In that case onViewCreated skips all setup, because the kept view already has its
 * listeners and loaded page. Next goes to the PDF view, back forwards a back press, and help opens
 * a help view.
 */
package com.tortavio.fragment.agreements

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.databinding.ActivityAgreementWebviewBinding
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class AgreementWebViewFragment(override var screenName: ScreenName = ScreenName.USER_AGREEMENT_WEBVIEW) :
    Hilt_AgreementWebViewFragment<AgreementViewModel>(), View.OnClickListener {

    /**
     * These are assigned only when a fresh view is inflated in onViewCreated; with a restored view
     * they stay uninitialized.
     */
    lateinit var buttonContainer: FrameLayout
    lateinit var nextButtonContainer: FrameLayout
    lateinit var textView: TextView

    /**
     * Set only on a fresh inflate and cleared in onDestroyView, so binding is usable only on that
     * path.
     */
    private var _binding: ActivityAgreementWebviewBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance() : AgreementWebViewFragment {
            return AgreementWebViewFragment(screenName = ScreenName.USER_AGREEMENT_WEBVIEW)
        }
    }

    override val viewModel: AgreementViewModel by viewModels()

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeJs(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A view kept from an earlier onPause is returned as it is, so the WebView keeps its
        // loaded page instead of reloading.
        if (viewModel.restoredView == null){
            _binding = ActivityAgreementWebviewBinding.inflate(inflater, container, false)
            return binding.root
        }

        return viewModel.restoredView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.restoredView == null) {
            // nextButtonContainer is bound to back_button and buttonContainer to next_button;
            // onClick tells them apart only by view id.
            nextButtonContainer = view.findViewById(R.id.back_button)
            nextButtonContainer.setOnClickListener(this@AgreementWebViewFragment)
            textView = view.findViewById(R.id.goNextTextView)
            buttonContainer = view.findViewById(R.id.next_button)
            buttonContainer.setOnClickListener(this@AgreementWebViewFragment)

            binding.flHelp.setOnClickListener(this@AgreementWebViewFragment)

            binding.agreementWebView.settings.setSupportZoom(true)
            binding.agreementWebView.settings.builtInZoomControls = true
            binding.agreementWebView.settings.displayZoomControls = false
            binding.agreementWebView.getSettings().setUseWideViewPort(true);
            binding.agreementWebView.getSettings().setLoadWithOverviewMode(true);
            // enabled JavaScript
            binding.agreementWebView.getSettings().setJavaScriptEnabled(true)
            // Page script reaches WebAppInterface as the global Android object, which holds the
            // Next button and its label so it can enable them.
            binding.agreementWebView.addJavascriptInterface(WebAppInterface(requireActivity(), viewModel, buttonContainer, textView), "Android")

            binding.agreementWebView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The date is stamped each time a page finishes loading, as a four-digit year,
                    // two-digit month and two-digit day joined by dashes.
                    viewModel.agreementDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

                    // Initials and signature are escaped because they sit inside single-quoted
                    // literals; the date needs no escaping since its pattern yields only digits
                    // and dashes.
                    view?.evaluateJavascript("setInitialSigRepresentation('${escapeJs(viewModel.initials)}','${escapeJs(viewModel.signature)}','${viewModel.agreementDate}');") { value ->
                        System.out.print(value)
                    }
                }
            })

            val bytesTitle: ByteArray? = viewModel.currentAgreement_2?.agreement?.toByteArray()
            // The HTML is sent base64-encoded so that characters such as # or % in the markup are
            // not read as URL syntax by loadData.
            val encodedTitle = Base64.encodeToString(bytesTitle, Base64.NO_PADDING)
            binding.agreementWebView.loadData(encodedTitle, "text/html", "base64")

            //## Disable button
            buttonContainer.isEnabled = false
            // Next stays disabled and gray until WebAppInterface sees remainingCount 0 and turns
            // the label blue.
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_gray))

            // For example, currentAgreement 2 and totalAgreements 3 give "2 <part text> 3 <total
            // text>"; with a single agreement the header is hidden.
            if(viewModel.totalAgreements>1){
                binding.tvHeaderPag.text ="${viewModel.currentAgreement} ${`$InternalALPlugin`.getStringNoDefaultValue(
                    context,
                    R.string.agreement_title_piece_part
                )} ${viewModel.totalAgreements} ${`$InternalALPlugin`.getStringNoDefaultValue(
                    context,
                    R.string.agreement_title_piece_total
                )}"
                binding.tvHeaderPag.visibility = View.VISIBLE
            }else{
                binding.tvHeaderPag.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        // Saved before pausing so that a later onCreateView can reuse this view.
        viewModel.restoredView = requireView()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On a configuration change the kept view is dropped, so the recreated fragment inflates a
        // new one; otherwise it survives for reuse.
        if (activity?.isChangingConfigurations == true) viewModel.restoredView = null
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next_button -> {
                viewModel.navigateTo.navigateToPdfRenderView()
            }
            R.id.back_button -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            R.id.fl_help -> {
                viewModel.navigateTo.showHelpView(
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        context,
                        R.string.agreement_help_sign_agreement_text
                    )
                )
            }
        }
    }
}
