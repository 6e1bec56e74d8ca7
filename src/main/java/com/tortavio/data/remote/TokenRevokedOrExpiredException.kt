/*
 * IOException for a revoked or expired token, with no message.
 */
package com.tortavio.data.remote

import java.io.IOException

class TokenRevokedOrExpiredException : IOException()
