/*
 * Wraps an empty card layout whose only behavior collapses the root view so it takes no space.
 */
package app.home.cards

import app.binding.CardOverviewEmptyGoneBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(private val binding: CardOverviewEmptyGoneBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
