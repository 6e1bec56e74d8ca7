/*
 * IOException subclass that holds a type string and a required message, which overrides the base
 * message.
 */
package com.tortavio.data.remote

import java.io.IOException

class MaxFavoriteStudioException(val type: String, override val message: String) : IOException()
