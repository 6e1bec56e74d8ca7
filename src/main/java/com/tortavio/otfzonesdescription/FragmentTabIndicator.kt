/*
 * Shows one zone's title, subtitle and description on a pager page, and hides the layout's other
 * three title sections.
 */
package com.tortavio.otfzonesdescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortavio.otfzonesdescription.databinding.PagerFragmentHolderBinding

/**
 * One pager page: the zone's title, subtitle and description.
 */
class FragmentTabIndicator : Fragment() {

    companion object {
        fun newInstance(zone: ZoneDescription) = FragmentTabIndicator().apply {
            // The zone is kept in a field, not the arguments, so a fragment recreated by the
            // system has a null zone.
            this.zone = zone
        }
    }

    private var zone: ZoneDescription? = null
    private var _binding: PagerFragmentHolderBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PagerFragmentHolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no zone the texts keep their layout values, but the extra sections are still
        // hidden.
        zone?.let {
            binding.title1.text = it.title
            binding.subtitle1.text = it.subTitle
            binding.description1.text = it.description
        }
        // A zone has one title and description, so only the first section is shown.
        binding.titleContainer2.visibility = View.GONE
        binding.titleContainer3.visibility = View.GONE
        binding.titleContainer4.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so binding is invalid until the next onCreateView.
        _binding = null
    }
}
