/*
 * Holds a row with a time spinner and a type spinner. Each spinner gets its CustomSpinnerAdapter
 * and selection listener only on the first bind, when it has no adapter yet. Every bind after that
 * pushes the chosen positions to both the adapters and the spinners.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.adapter.CustomSpinnerAdapter

class SpinnerViewHolder(
    private val view: View,
    private val timeItemSelectedListener: AdapterView.OnItemSelectedListener,
    private val typeItemSelectedListener: AdapterView.OnItemSelectedListener
) : RecyclerView.ViewHolder(view) {
    private val timeSpinner = itemView.findViewById<Spinner>(R.id.spinner_time)
    private val typeSpinner = itemView.findViewById<Spinner>(R.id.spinner_type)

    fun bindSpinners(
        timeList: List<String>,
        typeList: List<String>,
        timeSelection: Int,
        typeSelection: Int
    ) {
        // Later binds reuse the existing adapter, so a different timeList passed after the first
        // bind is not shown; the same holds for typeList below.
        if (timeSpinner.adapter == null) {
            val spinnerTimeArray: Array<String> = timeList.toTypedArray()
            timeSpinner.adapter = CustomSpinnerAdapter(view.context, spinnerTimeArray)
            timeSpinner.onItemSelectedListener = timeItemSelectedListener
        }

        if (typeSpinner.adapter == null) {
            val spinnerTypeArray: Array<String> = typeList.toTypedArray()
            typeSpinner.adapter = CustomSpinnerAdapter(view.context, spinnerTypeArray)
            typeSpinner.onItemSelectedListener = typeItemSelectedListener
        }

        (timeSpinner.adapter as CustomSpinnerAdapter).setSelectedPosition(timeSelection)
        (typeSpinner.adapter as CustomSpinnerAdapter).setSelectedPosition(typeSelection)

        // The listeners are attached before this call, so changing the selection here can reach
        // them through onItemSelected.
        timeSpinner.setSelection(timeSelection)
        typeSpinner.setSelection(typeSelection)
    }
}
