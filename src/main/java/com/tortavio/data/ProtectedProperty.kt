/*
 * Holds a mutable value; toString returns a fixed mask instead of it.
 */
package com.tortavio.data

data class ProtectedProperty<T>(var value: T) {

  override fun toString(): String {
    return "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588"
  }
}
