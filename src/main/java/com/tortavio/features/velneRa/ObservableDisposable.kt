/*
 * Adapts an RxJava Disposable to Compose, disposing it when the effect is disposed.
 */
package com.tortavio.features.velneRa

import androidx.compose.runtime.DisposableEffectResult

import io.reactivex.disposables.Disposable

class ObservableDisposable(private val observable: Disposable): DisposableEffectResult {
    override fun dispose() {
        observable.dispose()
    }
}
