/*
 * Holds a row with two spinners, one for time and one for type, each backed by a
 * CustomSpinnerAdapter. On the first onBind each spinner gets its adapter and listener. Later
 * binds keep both and only move the selection. Each selection is written twice: to the adapter's
 * own selected position and to the spinner itself.
 */
package com.tortavio.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R

class SpinnerViewHolder(
    val view: View,
    private val timeItemSelectedListener: AdapterView.OnItemSelectedListener,
    private val typeItemSelectedListener: AdapterView.OnItemSelectedListener
) :
    RecyclerView.ViewHolder(view) {
    private val spinnerTime: Spinner = itemView.findViewById(R.id.spinnerTime)
    private val spinnerType: Spinner = itemView.findViewById(R.id.spinnerType)

    fun onBind(
        timeListString: List<String>,
        typeListString: List<String>,
        timePosition: Int,
        typePosition: Int
    ) {

        // The adapter is built only while none is set. Item lists passed to later onBind calls are
        // therefore not used by this holder.
        if (spinnerTime.adapter == null) {
            spinnerTime.adapter = CustomSpinnerAdapter(
                view.context,
                timeListString.toTypedArray()
            )
            spinnerTime.onItemSelectedListener = timeItemSelectedListener
        }

        if (spinnerType.adapter == null) {
            spinnerType.adapter = CustomSpinnerAdapter(
                view.context,
                typeListString.toTypedArray()
            )
            spinnerType.onItemSelectedListener = typeItemSelectedListener
        }

        (spinnerTime.adapter as CustomSpinnerAdapter).setSelectedPosition(timePosition)
        (spinnerType.adapter as CustomSpinnerAdapter).setSelectedPosition(typePosition)

        // The positions are indexes into the lists the adapters were first built from, so they
        // must fall within those lists' sizes.
        spinnerTime.setSelection(timePosition)
        spinnerType.setSelection(typePosition)

    }
}
