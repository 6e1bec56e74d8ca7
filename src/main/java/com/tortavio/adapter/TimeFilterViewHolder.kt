/*
 * Binds one hourly time-filter entry to a toggle button, setting its label, checked state and
 * font. The shared change listener is reattached only after the checked state is restored.
 */
package com.tortavio.adapter

import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.tortavio.R
import com.tortavio.databinding.ItemTimeFilterBinding
import com.tortavio.viewholder.ViewHolder
import java.util.Locale

class TimeFilterViewHolder(val binding: ItemTimeFilterBinding,
                           private val onFilterCheckedListener: CompoundButton.OnCheckedChangeListener) : ViewHolder<TimeFilterViewModel>(binding.root) {

    override fun onItemBound(item: TimeFilterViewModel) {
        super.onItemBound(item)
        binding.filterButton.apply {
            // Only France lowercases the label, so Canadian French labels are shown exactly as
            // built.
            if (Locale.getDefault().equals(Locale.FRANCE)) {
                // text, textOn and textOff all get the same string, so the label does not change
                // when the button toggles.
                text = item.displayHour.lowercase(Locale.getDefault())
                textOn = item.displayHour.lowercase(Locale.getDefault())
                textOff = item.displayHour.lowercase(Locale.getDefault())
            } else {
                text = item.displayHour
                textOn = item.displayHour
                textOff = item.displayHour
            }
            // The listener is detached while isChecked is set, so a bind reports no change.
            setOnCheckedChangeListener(null)
            isChecked = item.checked
            setOnCheckedChangeListener(onFilterCheckedListener)
            // The font is set again on every bind.
            typeface = ResourcesCompat.getFont(context, R.font.klavika_medium_cond)
        }
    }
}
