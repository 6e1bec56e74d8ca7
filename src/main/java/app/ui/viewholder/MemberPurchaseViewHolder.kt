/*
 * Shows one purchase history row. The date, studio name and product name are copied as they are,
 * while the price is parsed from text into a number and then formatted with the purchase's
 * currency code and the given language code.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ble.device.formatCurrencyForLocale
import com.tortavio.databinding.ItemPurchaseHistoryBinding
import app.graphics.parseLocalizedDouble
import com.tortavio.data.local.MemberPurchase

class MemberPurchaseViewHolder(binding: ItemPurchaseHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    private val dateView = binding.purchaseDate
    private val studioNameView = binding.studioName
    private val purchaseNameView = binding.purchaseName
    private val priceView = binding.price

    /**
     * langCode comes from the caller on each bind and is not stored in the holder.
     */
    fun bind(memberPurchase: MemberPurchase, langCode: String) {
        dateView.text = memberPurchase.displayedDate
        studioNameView.text = memberPurchase.studioName
        purchaseNameView.text = memberPurchase.productName
        priceView.text = formatCurrencyForLocale(
            memberPurchase.countryCurrencyCode,
            parseLocalizedDouble(memberPurchase.price), langCode
        )
    }
}
