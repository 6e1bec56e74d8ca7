/*
 * Third-party failure IOException whose message is available through the override.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfThirdPartyErrorException(override val message: String = "") : IOException()
