/*
 * Wraps a list header view as is, with no binding logic.
 */
package com.tortavio.features.booking

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ListHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
