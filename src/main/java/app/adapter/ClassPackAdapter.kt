/*
 * Lists class packs in a RecyclerView followed by one footer row. Layout resource ids serve as
 * view types, so each row's type decides its holder. Tapping a pack row passes that pack to the
 * click callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClassPackItemBinding
import app.binding.ItemBuyClassesFooterBinding
import com.tortavio.R
import com.tortavio.data.local.ClassPackFooter
import com.tortavio.data.local.ClassPackItem

class ClassPackAdapter(private val onItemClicked: (ClassPackItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    private var items: List<Any> = listOf()

    /**
     * Appends the ClassPackFooter object after the packs, so the list always ends with a footer.
     * Three packs give four rows, and an empty list still shows the footer.
     */
    @JvmName("setClassPackItems")
    fun setItems(value: List<ClassPackItem>) {
        items = value + ClassPackFooter
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ClassPackFooter)
            R.layout.two_label
        else
            R.layout.class_pack_item
    }

    /**
     * Footer rows carry no data, so only pack holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClassPackViewHolder)
            holder.bind(items[position] as ClassPackItem, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the pack layout, including the footer's, builds a footer
            // holder.
            R.layout.class_pack_item -> ClassPackViewHolder(
                ClassPackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ClassPackFooterViewHolder(
                ItemBuyClassesFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class ClassPackViewHolder(private val binding: ClassPackItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClassPackItem, onItemClicked: (ClassPackItem) -> Unit) {
            binding.textClassAmount.text = item.classAmount
            binding.textName.text = item.name
            binding.textPrice.text = item.price
            // The listener is replaced on every bind, so a recycled row reports the pack it shows
            // now.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    class ClassPackFooterViewHolder(binding: ItemBuyClassesFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
