/*
 * Wraps the generated ErrorModalBinding inflate call in a three-argument function object, so it
 * can be passed wherever an inflater function of that shape is expected.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavio.databinding.ErrorModalBinding

internal object ErrorModalInflater : (LayoutInflater, ViewGroup?, Boolean) -> ErrorModalBinding {
  fun inflate2(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): ErrorModalBinding =
      ErrorModalBinding.inflate(inflater, group, attachToRoot)

  override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): ErrorModalBinding =
      inflate2(inflater, group, attachToRoot)
}
