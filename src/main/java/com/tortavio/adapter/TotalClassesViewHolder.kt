/*
 * Wraps a card binding as a RecyclerView row; onBind hands the nullable class count to the
 * binding's bind extension.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.CardTotalClassesBinding
import com.tortavio.util.functions.extensions.bind

class TotalClassesViewHolder(private val binding: CardTotalClassesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(totalClasses: Int?) = binding.bind(totalClasses)
}
