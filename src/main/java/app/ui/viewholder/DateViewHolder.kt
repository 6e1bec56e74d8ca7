/*
 * Shows a date string in the message text view of a text-only row; each call replaces the previous
 * text.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding

class DateViewHolder(binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root) {
    private val dateView = binding.messageText

    fun setDate(date: String) {
        dateView.text = date
    }
}
