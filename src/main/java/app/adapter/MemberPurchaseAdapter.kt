/*
 * Feeds a RecyclerView with a member's purchase history. Each row inflates its own item binding,
 * and binding hands the purchase at that position to MemberPurchaseViewHolder along with the
 * current locale string. The list starts empty and is replaced as a whole by setPurchases, which
 * redraws every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemPurchaseHistoryBinding
import app.ui.viewholder.MemberPurchaseViewHolder
import com.tortavio.data.LocaleRepository
import com.tortavio.data.local.MemberPurchase

class MemberPurchaseAdapter(private val localeRepository: LocaleRepository) :
    RecyclerView.Adapter<MemberPurchaseViewHolder>() {
    private var purchases: List<MemberPurchase> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberPurchaseViewHolder {
        return MemberPurchaseViewHolder(
            ItemPurchaseHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A null list is ignored, so the rows already shown stay in place; any non-null list, even an
     * empty one, replaces them.
     */
    fun setPurchases(value: List<MemberPurchase>?) {
        value?.let {
            purchases = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = purchases.size

    override fun onBindViewHolder(holder: MemberPurchaseViewHolder, position: Int) {
        // The locale is read on every bind rather than stored, so rows bound after a locale change
        // use the new value.
        val localeString = localeRepository.currentLocaleStr
        holder.bind(purchases[position], localeString)
    }
}
