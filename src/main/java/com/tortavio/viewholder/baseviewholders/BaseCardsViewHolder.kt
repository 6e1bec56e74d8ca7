/*
 * Holds the icon, title, headline and description views of a card layout. onBind sets nothing, so
 * the card shows whatever the layout itself defines.
 */
package com.tortavio.viewholder.baseviewholders

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.databinding.CardOverviewButtonNoneBinding

class BaseCardsViewHolder (binding: CardOverviewButtonNoneBinding): RecyclerView.ViewHolder(binding.root) {

    private val cardIcon: ImageView = binding.cardIcon
    private val cardTitle: TextView = binding.cardTitle
    private val cardHeadline: TextView = binding.cardHeadline
    private val cardDescription: TextView = binding.cardDescription

    fun onBind(){
    }
}
