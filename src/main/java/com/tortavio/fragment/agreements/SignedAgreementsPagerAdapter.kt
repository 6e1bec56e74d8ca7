/*
 * Feeds a ViewPager2 one page per signed agreement. Each page is a new reader fragment built from
 * the agreement at that list position, so the page count equals the list size.
 */
package com.tortavio.fragment.agreements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortavio.data.remote.response.AgreementY
import java.util.ArrayList

class SignedAgreementsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val signedAgreements: ArrayList<AgreementY>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return signedAgreements.size
    }

    /**
     * ViewPager2 asks only for positions below getItemCount, so the index stays in bounds while
     * the list matches what the adapter was told.
     */
    override fun createFragment(position: Int): Fragment {
        return AgreementSignedPDFReaderFragment.newInstance(signedAgreements[position])
    }
}
