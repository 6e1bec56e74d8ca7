/*
 * IOException for a missing resource, with no message or cause.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfResourceNotFoundException : IOException()
