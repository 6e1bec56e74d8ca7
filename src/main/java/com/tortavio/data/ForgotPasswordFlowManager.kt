/*
 * Runs the Cognito forgot-password flow as its own ForgotPasswordHandler. forgotPassword requests
 * a reset code and getResetCode keeps the continuation, so the caller can then supply the
 * verification code and new password. Each outcome is pushed to a subject that callers watch
 * through observeForgotPasswordFlow. Retryable failures are re-run after a delay, counted in
 * retryCount, which both steps share.
 */
package com.tortavio.data

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ForgotPasswordFlowManager(
    private val userPool: CognitoUserPool,
    private var retryCount: Int,
    private var maxRetries: Int,
) :
    ForgotPasswordHandler {

    /**
     * The injected form starts with no retries used and allows four.
     */
    @Inject constructor(userPool: CognitoUserPool) : this(userPool, 0, 4)

    private var forgotContinuation: ForgotPasswordContinuation? = null
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still sees the last success
     * or error.
     */
    private var lastPasswordOperationResult: BehaviorSubject<OtfResult<Boolean, Throwable>> = BehaviorSubject.create()
    private var retryDisposable: Disposable? = null
    /**
     * Holds the email of a request in flight and is cleared once a code is sent, the flow
     * succeeds, or it finally fails.
     */
    private var isProcessingEmail: ProtectedProperty<String>? = null

    private fun retryResetPasswordStep(exceptionIfFailed: Throwable) {
        retryCount++
        val retryDelay = getAWSRetryDelay(attempt = retryCount)
        startTimer(retryDelay, {
            forgotContinuation?.continueTask()
        }, exceptionIfFailed)
    }

    private fun retryResetRequestStep(email: String, exceptionIfFailed: Throwable) {
        retryCount++
        val retryDelay = getAWSRetryDelay(attempt = retryCount)
        startTimer(retryDelay, {
            userPool.getUser(email)
                .forgotPasswordInBackground(this@ForgotPasswordFlowManager)
        }, exceptionIfFailed)
    }

    /**
     * The delay runs on the io scheduler and the callback on the main thread, and only the latest
     * timer is kept for stopRetrying.
     */
    private fun startTimer(
        retryDelay: Long,
        onSuccess: () -> Unit,
        exceptionIfFailed: Throwable,
    ) {
        retryDisposable = Single.timer(retryDelay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                // A timer error reports the failure that caused the retry, not the timer's own
                // error.
                lastPasswordOperationResult.onNext(
                    OtfResult.error(exceptionIfFailed),
                )
            })
    }

    fun forgotPassword(email: ProtectedProperty<String>) {
        // A second call for the same address while one is in progress is ignored.
        if (isProcessingEmail?.value == email.value) { return }
        isProcessingEmail = email
        retryCount = 0
        forgotContinuation = null
        userPool.getUser(email.value).forgotPasswordInBackground(this@ForgotPasswordFlowManager)
    }

    override fun getResetCode(continuation: ForgotPasswordContinuation) {
        isProcessingEmail = null
        this.forgotContinuation = continuation
        lastPasswordOperationResult.onNext(OtfResult.success(true))
    }

    fun observeForgotPasswordFlow(): Observable<OtfResult<Boolean, Throwable>> {
        return lastPasswordOperationResult
    }

    override fun onFailure(exception: Exception) {
        if (isValidAWSRetryException(exception)) {
            // retryCount rises before each retry, so with maxRetries 4 the counts go 1 to 4 and
            // the fifth failure is reported.
            if (retryCount < maxRetries) {
                // With no continuation yet, the code request failed and is re-sent; otherwise the
                // password step is continued again.
                if (forgotContinuation == null) {
                    val email = isProcessingEmail?.value ?: ""
                    if (email.isNotBlank()) {
                        retryResetRequestStep(email, exception)
                        return
                    }
                    isProcessingEmail = null
                } else {
                    retryResetPasswordStep(exception)
                    return
                }
            }
        }
        isProcessingEmail = null
        lastPasswordOperationResult.onNext(OtfResult.error(exception))
    }

    // Password reset flow has been successfully completed
    override fun onSuccess() {
        isProcessingEmail = null
        lastPasswordOperationResult.onNext(OtfResult.success(true))
    }

    fun setNewPassword(password: ProtectedProperty<String>) {
        // Each password attempt gets a fresh retry budget; without a continuation nothing is sent
        // and nothing is emitted.
        retryCount = 0
        forgotContinuation?.setPassword(password.value)
        forgotContinuation?.continueTask()
    }

    fun setVerificationCode(code: ProtectedProperty<String>) {
        forgotContinuation?.setVerificationCode(code.value)
    }

    fun stopRetrying() {
        // Disposing the pending timer means neither the retry nor its error result is delivered.
        retryDisposable?.dispose()
        retryCount = 0
    }
}
