/*
 * Hosts agreement screens in a single container; the only screen shown so far is the
 * signed-agreements list. onCreate reads EXTRA_PDF_LIST from the launching intent and, when it
 * equals SHOW_LIST, puts AgreementSignedDocsFragment into the container; any other value leaves
 * the container empty. A back callback takes over system back, and Translations wraps the context
 * and each inflated view.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.tortavio.R
import com.tortavio.fragment.agreements.AgreementSignedDocsFragment
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class AgreementSingleActivity(
    override var screenName: ScreenName = ScreenName.AGREEMENT_SINGLE
) : Hilt_AgreementSingleActivity<AgreementViewModel>() {

    companion object {
        const val TAG = "AgreementSingleActivity"

        public const val EXTRA_PDF_LIST = "agreement_pdf_list"

        /**
         * Tag under which the list fragment is added, so it can be looked up later with
         * findFragmentByTag.
         */
        const val AGREEMENT_SIGNED_DOCS_TAG =
            "agreementSignedDocuments"

    }

    override fun initializeViewModel(): AgreementViewModel {
        val viewModel: AgreementViewModel by viewModels()
        return viewModel
    }

    /**
     * Starts up the fragment that provides a list of the signed agreements
     */
    private fun startWithListOfSignedAgreements() {
        val fragment = AgreementSignedDocsFragment.create()

        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace removes whatever fragmentContainer already holds, so only the list is shown.
            replace(R.id.fragmentContainer, fragment, AGREEMENT_SIGNED_DOCS_TAG)
        }.commit()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.let(Translations::createContextWrapper))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_single)

        val intentPayload = intent.getStringExtra(
            EXTRA_PDF_LIST
        )

        when {
            // Specifies that we should display a list of the signed agreements
            intentPayload.equals("SHOW_LIST") -> {
                startWithListOfSignedAgreements()
            }
        }

        // Configure the back pressing behavior
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.fragments.isEmpty()) {
                        finish()
                    }
                }
            }
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
