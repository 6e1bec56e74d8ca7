/*
 * Shows a list of class packs in a RecyclerView followed by a footer row, and reports taps on a
 * pack to the caller. Assigning classPacks appends the footer and redraws the whole list.
 * getItemViewType picks the pack or footer layout from each entry's type, and only pack rows are
 * bound with data and a click listener.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.local.ClassPackFooter
import com.tortavio.data.local.ClassPackItem
import com.tortavio.databinding.ItemBuyClassBinding
import com.tortavio.databinding.ItemBuyClassesFooterBinding

class BuyClassesAdapter(
    val onItemClicked: (item: ClassPackItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var classPacks: List<ClassPackItem> = listOf()
        set(value) {
            // Each assigned list gets the footer appended, so two packs give three rows and an
            // empty assignment shows the footer alone.
            field = value + ClassPackFooter
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM_TYPE_CLASS_PACK) {
            val binding = ItemBuyClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ClassPackItemViewHolder(binding)
        } else {
            val binding = ItemBuyClassesFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = FooterViewHolder(binding)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource id, which onCreateViewHolder compares against.
        return if (classPacks[position] is ClassPackFooter) ITEM_TYPE_FOOTER else ITEM_TYPE_CLASS_PACK
    }

    override fun getItemCount(): Int {
        return classPacks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows carry no data, so their holders are left unbound.
        if (holder is ClassPackItemViewHolder) {
            holder.bind(classPacks[position]) { onItemClicked(it) }
        }
    }

    companion object {
        const val ITEM_TYPE_CLASS_PACK = R.layout.item_buy_class
        const val ITEM_TYPE_FOOTER = R.layout.item_buy_classes_footer
    }

    private class FooterViewHolder(binding: ItemBuyClassesFooterBinding) : RecyclerView.ViewHolder(binding.root)
    private class ClassPackItemViewHolder(val binding: ItemBuyClassBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClassPackItem, onItemClicked: (item: ClassPackItem) -> Unit) {
            with(binding) {
                number.setText(item.classAmount)
                pack.setText(item.name)
                price.setText(item.price)
                // Rebinding replaces the listener, so a recycled row reports only the item it now
                // shows.
                root.setOnClickListener { onItemClicked(item) }
            }
        }
    }
}
