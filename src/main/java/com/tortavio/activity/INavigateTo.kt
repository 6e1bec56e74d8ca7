/*
 * Declares the steps of a signing flow that an implementing screen must provide, from document
 * views through personal information to finishing.
 */
package com.tortavio.activity

interface INavigateTo {
    fun navigateToConfirmedPdfView()
    fun navigateToWebView(stillSigning: Boolean)
    fun navigateToPdfRenderView()
    fun navigateToSignCollectorView()
    fun navigateToPersonalInformationView()
    fun navigateToEditPersonalInformationView()
    fun showHelpView(title: String)
    fun finishSigning()
}
