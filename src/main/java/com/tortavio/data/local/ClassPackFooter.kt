/*
 * Singleton ClassPackItem built entirely from the constructor's default field values.
 */
package com.tortavio.data.local

object ClassPackFooter: ClassPackItem()
