/*
 * Feeds an array of strings to a spinner: the chosen string appears in the closed view and the
 * whole list in the drop-down. In the drop-down, the entry at the selected position uses a heavy
 * text style and the others a book style.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import app.graphics.setTextAppearanceCompat
import com.tortavio.R

class StringSpinnerAdapter(private val context: Context, private val items: Array<String>) : BaseAdapter(), SpinnerAdapter {
    private val inflater = LayoutInflater.from(context)
    /**
     * Only affects drop-down styling, and defaults to the first entry.
     */
    private var selectedPosition = 0

    /**
     * Does not notify anything; the new style appears the next time drop-down rows are built.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row is inflated on every call, so the style set for one position never carries over to
     * another.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        inflater.inflate(R.layout.spinner_item_popup, null).let {
            val textView = it.findViewById<TextView>(R.id.text)

            textView.text = items[position]

            if (position == selectedPosition) {
                textView.setTextAppearanceCompat(context, R.style.TextStyle_Heavy)
            } else {
                textView.setTextAppearanceCompat(context, R.style.TextStyle_Book)
            }

            return it
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return let {
            // The view returned is the TextView itself, so a reused convertView is that TextView.
            // findViewById still finds it because the match includes the view's own id.
            val textView = (convertView ?: inflater.inflate(R.layout.spinner_item_selection, parent, false))
                .findViewById<TextView>(R.id.text_view)
            textView.text = items[position]
            textView
        }
    }
}
