/*
 * Shows an agreement PDF for the user to sign and then confirm. Once the view exists, the fragment
 * observes the view model's booking-request results, shows a spinner and calls signAgreement. The
 * PDF arrives as an error result carrying a MissingAgreementPdfException with base64 data, which
 * is decoded into the PDF view and enables the done button. Tapping done hides the PDF and calls
 * confirmAgreement. A ClassAgreementConfirmed result whose message is "OK" then navigates onward.
 */
package com.tortavio.fragment.agreements

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.amazonaws.util.Base64
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.ClassAgreementConfirmed
import com.tortavio.data.remote.MissingAgreementPdfException
import com.tortavio.databinding.ActivityAgreementPdfReaderBinding
import com.tortavio.util.classes.AlertDelegate
import com.tortavio.viewmodel.activities.AgreementViewModel
import com.tortavio.viewmodel.fragments.home.BookFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * screenName defaults to USER_AGREEMENT_WEBVIEW, while newInstance passes the PDF reader screen
 * name instead.
 */
@AndroidEntryPoint
class AgreementPdfViewerFragment(override var screenName: ScreenName = ScreenName.USER_AGREEMENT_WEBVIEW) : Hilt_AgreementPdfViewerFragment<AgreementViewModel>(), View.OnClickListener {
    /**
     * Throws if read outside the view lifecycle, that is, before onCreateView sets the backing
     * field or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var _binding: ActivityAgreementPdfReaderBinding? = null
    override val  viewModel: AgreementViewModel by viewModels()

    lateinit var backButton: FrameLayout
    private val alertDelegate: AlertDelegate = AlertDelegate ()

    companion object {
        const val TAG = "AgreementPdfViewer"
        fun newInstance(): AgreementPdfViewerFragment {
            return AgreementPdfViewerFragment ( ScreenName.USER_AGREEMENT_WEBVIEW_PDF_READER )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityAgreementPdfReaderBinding.inflate (inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated (view, savedInstanceState)

        // The observer is registered before signAgreement is called, so the view model's results
        // for this request are handled by this view.
        observeEvents ()
        binding.tvSpinnerText.text = getString (R.string.agreement_loading_text_generating)
        binding.progressBar.visibility = View.VISIBLE
        viewModel.signAgreement ()

        // With currentAgreement 2 and totalAgreements 3 the header reads "2 of 3 agreements". With
        // a single agreement the header is hidden.
        if (viewModel.totalAgreements > 1) {
            binding.tvHeaderPag.text = "${viewModel.currentAgreement} of ${viewModel.totalAgreements} agreements"
            binding.tvHeaderPag.visibility = View.VISIBLE
        } else {
            binding.tvHeaderPag.visibility = View.GONE
        }

        backButton = view.findViewById (R.id.back_button)
        backButton.setOnClickListener (this)
        binding.flHelp.setOnClickListener (this)
        binding.doneSigningButton.setOnClickListener (this)
        // Done stays disabled until the observer has loaded a PDF.
        binding.doneSigningButton.disable ()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run rather than the fragment closing directly.
                activity?.onBackPressedDispatcher?.onBackPressed ()
            }
            R.id.done_signing_button -> {
                binding.tvSpinnerText.text = getString (R.string.agreement_loading_text_confirm)
                // The PDF is hidden while confirming. Only the generic error branch below makes it
                // visible again.
                binding.pdfView.visibility = View.GONE
                viewModel.confirmAgreement ()
            }
            R.id.fl_help -> {
                viewModel.navigateTo.showHelpView (getString (R.string.agreement_help_confirm_agreement_text))
            }
        }
    }

    private fun observeEvents () {
        viewModel.exposedBookingRequest.observe (viewLifecycleOwner) { event ->
            when (event) {
                is OtfResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                }
                is OtfResult.Error -> {
                    // Agreement states (PDF to sign, confirmation) arrive wrapped in a FailedBookingThrowable
                    when (event.error.triggeredThrowable) {
                        is MissingAgreementPdfException -> {
                            // The throwable is cast explicitly because the when subject is a
                            // property chain, not a local. The decoded bytes open on the first
                            // page with vertical scrolling and a scroll handle.
                            val base64String: String = ((event.error.triggeredThrowable)
                                    as MissingAgreementPdfException).agreementPdfData
                            binding.pdfView.fromBytes (Base64.decode (base64String))
                                .defaultPage (0)
                                .enableSwipe (true)
                                .swipeHorizontal (false)
                                .enableAnnotationRendering (true)
                                .scrollHandle (DefaultScrollHandle (activity))
                                .load ()

                            binding.progressBar.visibility = View.GONE
                            binding.doneSigningButton.enable ()
                            // Copies the current agreementId into confirmedAgreementId once that
                            // agreement's PDF is shown.
                            viewModel.confirmedAgreementId = viewModel.agreementId
                        }
                        is ClassAgreementConfirmed -> {
                            binding.progressBar.visibility = View.GONE
                            // Only a message equal to "OK" navigates. Any other message just logs,
                            // leaving the spinner hidden and no navigation.
                            if (event.error.message == "OK") {
                                // Clears restoredView before leaving this screen.
                                viewModel.restoredView = null
                                if (viewModel.isPendingToCompleteAgreements) {
                                    // When more agreements are pending, the flow returns to the
                                    // web view. Otherwise it goes to the confirmed PDF view.
                                    viewModel.navigateTo.navigateToWebView (true)
                                } else {
                                    viewModel.navigateTo.navigateToConfirmedPdfView ()
                                }
                            } else {
                                Log.e (TAG, "observeEvents: CONFIRMED_AGREEMENT is not OK")
                            }
                        }
                        else -> {
                            // Any other throwable re-shows the PDF hidden by the done tap and
                            // raises an error alert. The done button keeps its current state, so
                            // the user can retry.
                            binding.progressBar.visibility = View.GONE
                            binding.pdfView.visibility = View.VISIBLE
                            alertDelegate.showError (
                                activity,
                                getString(R.string.agreement_confirm_agreement_error_title),
                                getString(R.string.agreement_confirm_agreement_error_message)
                            )
                        }
                    }
                }
                is OtfResult.Loading -> {
                    // Loading results show the spinner. Any other result type is ignored.
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView () {
        super.onDestroyView ()
        // Drops the binding so this fragment no longer holds views after they are destroyed.
        _binding = null
    }
}
