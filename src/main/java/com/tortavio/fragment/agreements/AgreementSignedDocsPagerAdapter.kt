/*
 * Feeds a ViewPager2 with one PDF reader fragment per signed agreement in the given list.
 * FragmentStateAdapter creates these fragments on demand and keeps their state.
 */
package com.tortavio.fragment.agreements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortavio.data.remote.response.AgreementY
import java.util.ArrayList

class AgreementSignedDocsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val signedAgreements: ArrayList<AgreementY>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return signedAgreements.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position runs from 0 to size − 1, and each page gets the agreement at that index.
        return AgreementSignedPDFReaderFragment.newInstance(signedAgreements[position])
    }
}
