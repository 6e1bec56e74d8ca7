/*
 * Recycler list row that shows a given date string, unchanged, in one text view as a section
 * header.
 */
package com.tortavio.viewholder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.databinding.ItemWorkoutHeaderDateBinding

class DateSectionHeaderViewHolder(binding: ItemWorkoutHeaderDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
    private val headerDate: TextView = binding.date

    fun bind(date: String) {
        headerDate.text = date
    }
}
