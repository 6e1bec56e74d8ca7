/*
 * Singleton callback that takes a share-sheet view binding and performs no setup on it.
 */
package com.tortavio.features.ralmefen

import com.tortavio.databinding.RalmefenShareSheetBinding

internal object RalmeFenShareContent2022BindingLambda : Function1<RalmefenShareSheetBinding, Unit> {
    override fun invoke(binding: RalmefenShareSheetBinding) {}
}
