/*
 * A stateless marker subtype of BaseHelpfulTipItem, told apart only by its class.
 */
package com.tortavio.data.local

class LoadingTip : BaseHelpfulTipItem()
