/*
 * Shows the signed agreements as swipeable pages with tabs, or a title message when there are
 * none. onViewCreated registers an observer on the view model's agreements result and then asks it
 * to load, so Loading, Success and Error each update the screen. Success builds a pager adapter
 * from the list and links the tab strip to the pager. Error opens a dialog whose retry action
 * loads again. The view binding exists only between onCreateView and onDestroyView.
 */
package com.tortavio.fragment.agreements

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.TabbedPagerBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingListener
import analytics2.ScreenName
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.response.AgreementY
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.util.classes.DialogHelper
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class AgreementSignedDocsFragment(override var screenName: ScreenName = ScreenName.WELCOME) : Hilt_AgreementSignedDocsFragment<AgreementViewModel>(), View.OnClickListener {

    companion object {
        fun create(): AgreementSignedDocsFragment {
            return AgreementSignedDocsFragment()
        }
    }

    override val viewModel: AgreementViewModel by viewModels()
    private var _binding: TabbedPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    lateinit var pagerAdapter: SignedAgreementsPagerAdapter

    private val alertDelegate = DialogHelper()

    /**
     * Only the back control is handled, and it finishes the hosting activity rather than just
     * leaving this fragment.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.navigateBack) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabbedPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header and the back button both take the top system-bar inset as padding so they sit
        // below the status bar, with the inherited consumeInsets flag passed through.
        binding.agreementPdfHeaderTitleContainer.setInsetPaddingListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP), consumeInsets)
        binding.navigateBack.setInsetPaddingListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP), consumeInsets)
        binding.navigateBack.setOnClickListener(this)
        // The spinner shows and the empty-state title stays hidden until the first result arrives.
        binding.progressBar.isVisible = true
        binding.titleText.isVisible = false
        val tabLayout = view.findViewById<View>(R.id.tabLayout) as TabLayout
        viewModel.agreementsResult.observe(viewLifecycleOwner) { it ->
            when (it) {
                is OtfResult.Success -> {
                    viewModel.signedAgreements = it.value.agreements as ArrayList<AgreementY>
                    // A new adapter is built on every Success, for example after a retry. It uses
                    // the activity's fragment manager and this fragment's lifecycle.
                    pagerAdapter = SignedAgreementsPagerAdapter(
                        requireActivity().supportFragmentManager,
                        lifecycle,
                        viewModel.signedAgreements
                    )
                    binding.viewPager.adapter = pagerAdapter
                    // The tab lambda sets no labels, and attach creates one tab per page.
                    val tabLayoutMediator = TabLayoutMediator(tabLayout, binding.viewPager) { tab, i -> }
                    tabLayoutMediator.attach()
                    // Tabs show for two or more agreements and the title shows for zero. With
                    // exactly one agreement, the else branch hides the tabs with isGone so the
                    // single page takes their space.
                    if (viewModel.signedAgreements.size > 1) {
                        binding.tabLayout.isVisible = true
                    } else if (viewModel.signedAgreements.isEmpty()) {
                        binding.titleText.isVisible = true
                    } else {
                        binding.tabLayout.isGone = true
                    }
                    binding.progressBar.isVisible = false
                }
                is OtfResult.Error -> {
                    binding.progressBar.isVisible = false
                    alertDelegate.showConfirmDialog(
                        activity,
                        getString(R.string.oops),
                        getString(R.string.try_again),
                        getString(R.string.retry),
                        retryAction
                    )
                }
                is OtfResult.Loading -> {
                    binding.progressBar.isVisible = true
                }
            }
        }
        // Called after the observer is registered, so the first state emitted by the load is
        // received.
        viewModel.loadAgreements()
    }

    /**
     * Reloads and then closes the dialog. The resulting Loading state brings the spinner back
     * through the observer.
     */
    private val retryAction: (dialog: DialogInterface, which: Int) -> Unit = { dialog, which ->
        viewModel.loadAgreements()
        dialog.dismiss()
    }
}
