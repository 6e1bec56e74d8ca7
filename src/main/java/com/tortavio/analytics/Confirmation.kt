/*
 * Wraps a Boolean answer as an Accepted or Declined subtype, read through value.
 */
package com.tortavio.analytics

internal sealed class Confirmation(val value: Boolean) {

    internal class Declined(valueCopy: Boolean): Confirmation(valueCopy)

    internal class Accepted(valueCopy: Boolean): Confirmation(valueCopy)

}
