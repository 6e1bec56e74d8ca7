/*
 * Shows a member's purchases in a RecyclerView, inflating one view-binding row per purchase. Each
 * row is bound with the locale string the repository holds at bind time. The list changes only
 * through updatePurchaseHistory.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.LocaleRepository
import com.tortavio.data.local.MemberPurchase
import com.tortavio.databinding.ItemPurchaseHistoryBinding
import com.tortavio.viewholder.PurchaseHistoryViewHolder

class PurchaseHistoryAdapter(
    private val localeRepository: LocaleRepository
) : RecyclerView.Adapter<PurchaseHistoryViewHolder>() {

    private var purchases = listOf<MemberPurchase>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseHistoryViewHolder {
        val binding = ItemPurchaseHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PurchaseHistoryViewHolder(binding)
    }

    /**
     * A null list is ignored and the previous purchases stay on screen; a non-null list replaces
     * them and redraws all rows.
     */
    fun updatePurchaseHistory(purchaseHistory: List<MemberPurchase>?) {
        purchaseHistory?.let {
            this.purchases = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return purchases.size
    }

    override fun onBindViewHolder(holder: PurchaseHistoryViewHolder, position: Int) {
        // The locale is read on every bind, so each row uses whatever value the repository holds
        // at that moment.
        holder.bind(purchases[position], localeRepository.currentLocaleStr)
    }
}
