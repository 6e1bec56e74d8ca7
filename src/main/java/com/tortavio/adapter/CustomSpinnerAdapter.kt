/*
 * Backs a spinner with an array of strings, using one layout for the closed spinner and another
 * for drop-down rows. The adapter keeps its own selected position, which the owner sets through
 * setSelectedPosition. getDropDownView uses that position to give the matching row a distinct text
 * style.
 */
package com.tortavio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.tortavio.R
import app.graphics.setTextAppearanceCompat

class CustomSpinnerAdapter(
    var context: Context,
    var list: Array<String>
) : BaseAdapter(), SpinnerAdapter {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Starts at 0, so the first entry is styled as selected until setSelectedPosition is called.
     * Nothing else in the adapter changes it.
     */
    private var currentSelectedPosition: Int = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun setSelectedPosition(position: Int) {
        currentSelectedPosition = position
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        var view = convertView

        if (convertView == null) {
            val textView: TextView = inflater.inflate(R.layout.personal_stats_spinner, viewGroup, false).findViewById(R.id.text)
            textView.text = list[position]
            view = textView
        }
        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call, so the style chosen below is always applied to a
        // fresh view.
        val view: View = inflater.inflate(R.layout.custom_spinner_dropdown_item, null)
        val textView: TextView = view.findViewById(R.id.text1)
        textView.text = list[position]
        if (position == currentSelectedPosition) {
            textView.setTextAppearanceCompat(context, R.style.SpinnerDropDownTextSelected)
        } else {
            textView.setTextAppearanceCompat(context, R.style.SpinnerDropDownText)
        }

        return view
    }
}
