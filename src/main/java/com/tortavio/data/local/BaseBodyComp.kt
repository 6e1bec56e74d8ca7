/*
 * Empty open class that BodyCompDateSection extends, so its entries share one type.
 */
package com.tortavio.data.local

open class BaseBodyComp
