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
import kotlin.reflect.KClass

/**
 * Given an exception from an AWS service, maps it to a string resource
 */
object AWSErrorMapping {

    /**
     * Exception classes mapped to string resource ids.
     */
    val map: Map<KClass<*>, Int> = mapOf(

        InvalidParameterException::class to 2131952618,

        InvalidPasswordException::class to 2131952618,

        UserNotFoundException::class to 2131953447,

        NotAuthorizedException::class to 2131952941,

        ExpiredCodeException::class to 2131952418,

        CodeMismatchException::class to 2131952606,

        UserLambdaValidationException::class to 2131953446,

        UsernameExistsException::class to 2131953446,

        AliasExistsException::class to 2131953446,

        AmazonClientException::class to 2131952342
    )
}
