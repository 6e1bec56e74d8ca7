/*
 * IOException for a full class, with no message or cause.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfClassFullException : IOException()
