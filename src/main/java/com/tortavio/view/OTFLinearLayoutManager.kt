/*
 * LinearLayoutManager that accepts XML constructor arguments and turns off predictive item
 * animations for its RecyclerView.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class OTFLinearLayoutManager(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayoutManager(context, attributeSet, defStyleAttr, defStyleRes) {
    override fun supportsPredictiveItemAnimations() = false
}
