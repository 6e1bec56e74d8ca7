/*
 * A helpful-tip item that carries one nullable message and nothing else.
 */
package com.tortavio.data.local

data class ErrorHelpfulTip(val message: String? = "") : BaseHelpfulTipItem()
