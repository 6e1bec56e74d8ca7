/*
 * Binds referral content through the binding's bind extension and forwards its callback to an
 * optional action with the current adapter position.
 */
package com.tortavio.viewholder.baseviewholders

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.ReferralContent
import com.tortavio.databinding.CardReferralBinding
import com.tortavio.util.functions.extensions.bind

class ReferralCardViewHolder(var binding: CardReferralBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Works on the binding passed in, not the held field; bindingAdapterPosition is read when the
     * callback fires, and a null action makes it a no-op.
     */
    fun onBind(binding: CardReferralBinding, card: ReferralContent, action: ((Int) -> Unit)?) =
            binding.bind(card) { action?.invoke(bindingAdapterPosition) }
}
