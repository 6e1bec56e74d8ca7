package com.tortavio.data.remote

import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.AliasExistsException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.tortavio.R
import kotlin.reflect.KClass

/**
 * Given an exception from an AWS service, maps it to a string resource
 */
object AWSErrorMapping {

    /**
     * Exception classes mapped to string resource ids.
     */
    val map: Map<KClass<*>, Int> = mapOf(

        InvalidParameterException::class to R.string.invalid_password,

        InvalidPasswordException::class to R.string.invalid_password,

        UserNotFoundException::class to R.string.user_not_found,

        NotAuthorizedException::class to R.string.not_authorized,

        ExpiredCodeException::class to R.string.error_expired_code,

        CodeMismatchException::class to R.string.invalid_code,

        UserLambdaValidationException::class to R.string.user_already_exists,

        UsernameExistsException::class to R.string.user_already_exists,

        AliasExistsException::class to R.string.user_already_exists,

        AmazonClientException::class to R.string.error_no_internet_connection
    )
}
