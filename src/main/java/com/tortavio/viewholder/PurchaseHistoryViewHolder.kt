/*
 * Shows one purchase history row: date, studio and product text as given, and the price formatted
 * as currency.
 */
package com.tortavio.viewholder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.local.MemberPurchase
import com.tortavio.databinding.ItemPurchaseHistoryBinding
import com.tortavio.util.functions.extensions.stringToNumber
import com.tortavio.util.functions.utils.getCurrencyString

class PurchaseHistoryViewHolder(binding: ItemPurchaseHistoryBinding) : RecyclerView.ViewHolder(binding.root){

    private val purchaseDate: TextView = binding.purchaseDate
    private val studioName: TextView = binding.studioName
    private val purchaseName: TextView = binding.purchaseName
    private val price: TextView = binding.price

    /**
     * langCode comes from the caller and only affects how the price is formatted.
     */
    fun bind(memberPurchase: MemberPurchase, langCode: String){
        purchaseDate.text = memberPurchase.displayedDate
        studioName.text = memberPurchase.studioName
        purchaseName.text = memberPurchase.productName
        // The price string is turned into a number first, then formatted with the purchase's
        // currency code and the given language code.
        price.text = getCurrencyString(memberPurchase.countryCurrencyCode,
            stringToNumber(memberPurchase.price), langCode)
    }
}
