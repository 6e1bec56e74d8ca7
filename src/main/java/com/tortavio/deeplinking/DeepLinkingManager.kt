/*
 * Filters incoming deep links and later tells the app which screen a remembered link asks for.
 * handleDeepLink runs first: while WorkoutService is running it shows a snackbar and drops the
 * link. Otherwise it stores the intent and a timestamp through recordIntent, then starts
 * HomeV2Activity if that is a task's base activity, or SplashActivity if not. resolveScreen is
 * meant to be called after that. It reads the stored intent only within the five-minute window,
 * maps its screen parameter to a DeepLinkScreen and sends one analytics event, including any utm
 * parameters. clear resets the shared intent and timestamp state.
 */
package com.tortavio.deeplinking

import analytics2.AnalyticsTracker
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.SplashActivity
import com.tortavio.service.WorkoutService
import com.tortavio.util.classes.BackendEnvResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import logging.Logger2
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sydalio.sdk.Translations

/*******************************************************************************
 ****          Deep Linking Manager
 ****
 ****
 ****     PURPOSE: To be an application layer, used to hold business logic for
 ****              discriminating against bad deep links
 ***/

class DeepLinkingManager @Inject constructor(
   @ApplicationContext private val context: Context,
   private val analyticsTracking: AnalyticsTracker,
   private val backendEnvResolver: BackendEnvResolver
) {

   /**
    * Intent stored by recordIntent and read by getScreenParam, getUtmValue and getQueryParamNames;
    * it stays null until a link with a screen parameter is handled, and again after clear.
    */
   private var intent: Intent? = null
   /**
    * Time the intent was stored; while it is null, isIntentFresh returns false, so resolveScreen
    * finds nothing.
    */
   private var launchedAt: Date? = null
   /**
    * Freshness window in whole minutes; toMinutes truncates, so an intent 4 minutes 59 seconds old
    * gives 4, which is under 5 and still counts as fresh.
    */
   private val timeoutMinutes = 5L
   /**
    * Event name and fixed payload values sent by trackAppLaunch for each resolved link.
    */
   private val eventName = "appDestLaunch"
   private val gaCategory = "Custom Launch"
   private val launchType = "deepLink"

   /*******************************************************************************
    ****          Pulbic Functions and Enumerations
    ****
    ****
    ***/

   // Deep Link Screen Options
   enum class DeepLinkScreen(val value: String) {
      /**
       * The value strings are all lowercase and are matched against the lowercased screen
       * parameter, so "Booking" resolves to BOOK; some values differ from the constant names.
       */
      BASE("base"),
      ORANGETV("orangetv"),
      SHOP("shop"),
      BOOK("booking"),
      WORKOUTS("workouts"),
      CHALLENGE("challenges"),
      BODYCOMP("bodycomp"),
      STATS("stats"),
      CLASS_PURCHASE("classpurchase"),
      OPT_IN_RECONNECT_EMAIL("optinreconnectemail"),
      OPT_IN_RECONNECT_TEXT_MSG("optinreconnecttextmsg"),
      OPT_IN_RECONNECT_EMAIL_AND_TEXT_MSG("optinreconnectemailtextmsg"),
      MAX_HR_FAQ("maxhrfaq"),
      REFERRALS("referrals")
   }

   /**
    * After this, resolveScreen returns null until handleDeepLink stores a new intent.
    */
   fun clear() {
      intent = null
      launchedAt = null
   }

   /*
   *       Checks to see if the screen param from the deep link is valid or not
   *       Returns: DeepLinkScreen is a valid found. null if not
   * */
   fun resolveScreen(): DeepLinkScreen? {
      // A stale or missing link is cleared here so it cannot resolve later; a fresh one is not
      // cleared on success, so repeated calls inside the window return the same screen and track
      // the launch again.
      if (isIntentFresh()) {
         getScreenParam()?.let { screen ->
            val qpnArrayList: ArrayList<String> = ArrayList(getQueryParamNames())
            // A screen value that matches no case falls through to return null without tracking
            // and without clearing the stored intent.
            when (screen.lowercase()) {
               DeepLinkScreen.BASE.value -> {
                  // Each branch records the environment's deep link base plus a fixed path, and a
                  // destination label for that screen, before returning the matching constant.
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=base", "splat:base:main", qpnArrayList)
                  return DeepLinkScreen.BASE
               }
               DeepLinkScreen.ORANGETV.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=orangetv", "splat:athome:base", qpnArrayList)
                  return DeepLinkScreen.ORANGETV
               }
               DeepLinkScreen.SHOP.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=shop", "splat:shop:main", qpnArrayList)
                  return DeepLinkScreen.SHOP
               }
               DeepLinkScreen.BOOK.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=booking", "bookclasses:schedule:main", qpnArrayList)
                  return DeepLinkScreen.BOOK
               }
               DeepLinkScreen.WORKOUTS.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=workouts", "performance:workoutsummary:main", qpnArrayList)
                  return DeepLinkScreen.WORKOUTS
               }
               DeepLinkScreen.CHALLENGE.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=challenges", "performance:challenges:main", qpnArrayList)
                  return DeepLinkScreen.CHALLENGE
               }
               DeepLinkScreen.BODYCOMP.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=bodycomp", "performance:bodycomp:main", qpnArrayList)
                  return DeepLinkScreen.BODYCOMP
               }
               DeepLinkScreen.STATS.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=stats", "performance:stats:main", qpnArrayList)
                  return DeepLinkScreen.STATS
               }
               DeepLinkScreen.CLASS_PURCHASE.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=classPurchase", "profile:purchase:classes", qpnArrayList)
                  return DeepLinkScreen.CLASS_PURCHASE
               }
               DeepLinkScreen.OPT_IN_RECONNECT_EMAIL.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=optinreconnectemail", "profile:settings:opt-in:email", qpnArrayList)
                  return DeepLinkScreen.OPT_IN_RECONNECT_EMAIL
               }
               DeepLinkScreen.OPT_IN_RECONNECT_TEXT_MSG.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=optinreconnecttextmsg", "profile:settings:opt-in:textmsg", qpnArrayList)
                  return DeepLinkScreen.OPT_IN_RECONNECT_TEXT_MSG
               }
               DeepLinkScreen.OPT_IN_RECONNECT_EMAIL_AND_TEXT_MSG.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=optinreconnectemailtextmsg", "profile:settings:opt-in:textmsg+email", qpnArrayList)
                  return DeepLinkScreen.OPT_IN_RECONNECT_EMAIL_AND_TEXT_MSG
               }
               DeepLinkScreen.MAX_HR_FAQ.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=maxhrfaq", "splat:splatpointssummary:faq", qpnArrayList)
                  return DeepLinkScreen.MAX_HR_FAQ
               }
               DeepLinkScreen.REFERRALS.value -> {
                  trackAppLaunch(backendEnvResolver.deepLinkUrl + "/app?screen=referrals", "splat:referrals", qpnArrayList)
                  return DeepLinkScreen.REFERRALS
               }
            }
         }
      } else {
         clear()
      }
      // Reached when the link is stale, has no screen parameter, or names an unknown screen.
      return null
   }

   /*
   *      retrieves the Screen param from the Intent object
   * */
   fun getScreenParam(): String? {
      // Null when nothing is stored, the intent has no data URI, or the URI lacks a screen
      // parameter.
      intent?.data?.let {
         return it.getQueryParameter("screen")
      }
      return null
   }

   /*
   *     Decides whether or not the deep link should be kept or not,
   *      depending on if Workout Service is currently running
   *
   *     Returns: true if deep link should be ignored, false if not
   * */
   fun handleDeepLink(intent: Intent?, view: View?): Boolean {

      // These values are read from the incoming intent, not the stored one, and are forwarded as
      // extras to whichever activity is started.
      val classId: String? = intent?.data?.getQueryParameter("classId")
      val studioId: String? = intent?.data?.getQueryParameter("studioId")
      val studioName: String? = intent?.data?.getQueryParameter("studioName")

      // A running workout takes priority; if view is null no snackbar is shown and the method
      // falls through to return false without recording or starting anything.
      if (isServiceRunning(WorkoutService::class.java)) {
         if (showSnackbar(view)) {
            return true
         }
      } else if (isActivityRunning(HomeV2Activity::class.java)) {
         // A link without a screen parameter is ignored: nothing is stored and no activity is
         // started.
         if (intent?.data?.getQueryParameter("screen") != null) {
            // The intent is stored before the activity starts so that its resolveScreen call sees
            // a fresh link.
            recordIntent(intent)
            val homeIntent = Intent(context, HomeV2Activity::class.java).apply {
               putExtra("classId", classId)
               putExtra("studioId", studioId)
               putExtra("studioName", studioName)
               // CLEAR_TOP brings the existing HomeV2Activity to the front and finishes activities
               // above it; NEW_TASK is required because the application context is not an
               // activity.
               addFlags(
                  Intent.FLAG_ACTIVITY_CLEAR_TOP or
                     Intent.FLAG_ACTIVITY_NEW_TASK
               )
            }
            context.startActivity(homeIntent)
         }
      } else {
         if (intent?.data?.getQueryParameter("screen") != null) {
            recordIntent(intent)
            val splashIntent = Intent(context, SplashActivity::class.java).apply {
               putExtra("classId", classId)
               putExtra("studioId", studioId)
               putExtra("studioName", studioName)
               Intent.makeMainActivity(component)
               // CLEAR_TASK together with NEW_TASK replaces the current task, so the splash flow
               // starts from an empty stack.
               addFlags(
                  Intent.FLAG_ACTIVITY_CLEAR_TASK or
                     Intent.FLAG_ACTIVITY_NEW_TASK
               )
            }
            context.startActivity(splashIntent)
         }
      }
      // False means the link was not dropped for a running workout, even when it had no screen
      // parameter.
      return false
   }

   /*******************************************************************************
    ****          Helper Functions
    ****
    ****
    ***/

   // A function to check to see if an activity is on the back stack
   fun isActivityRunning(activityClass: Class<*>): Boolean {
      // Only the base activity of each of the app's tasks is checked, so an activity higher in a
      // task's stack does not count as running.
      var isRunning = false

      try {
         val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

         for (baseActivity in activityManager.appTasks) {
            if (baseActivity?.taskInfo?.baseActivity != null) {
               // Compared case-insensitively against the class's canonical name.
               if (activityClass.canonicalName.equals(
                     baseActivity.taskInfo.baseActivity!!.className, ignoreCase = true
                  )
               ) {
                  isRunning = true
               }
            }
         }
      } catch (e: Exception) {
         // On failure the error is logged and any match found before the exception is still
         // returned.
         Logger2.error(e, "isBaseActivityRunning: FAILURE")
      }

      return isRunning
   }

   fun isIntentFresh(): Boolean {
      // -1 marks "no launch time", so an unset timestamp is never treated as fresh.
      var minutesSinceLastIntent = -1L

      launchedAt?.let {
         val currentDate: Date = Date()
         // Example: a link stored 7 minutes 30 seconds ago gives a diff of 450000 ms, which
         // becomes 7 minutes and is not under 5, so it is stale.
         val diff: Long = currentDate.time - it.time
         minutesSinceLastIntent = TimeUnit.MILLISECONDS.toMinutes(diff)
      }
      return minutesSinceLastIntent != -1L && minutesSinceLastIntent < timeoutMinutes
   }

   /*
   *      checks to see if a service is running
   *      clazz - the service in question
   * */
   fun isServiceRunning(clazz: Class<*>): Boolean {

      try {
         val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

         // Int.MAX_VALUE asks for every running service the platform will report; on recent
         // Android versions this call lists only the caller's own services.
         for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (service?.service != null && service.service?.className != null) {
               if (clazz.canonicalName.equals(service.service?.className, ignoreCase = true)) {
                  return true
               }
            }
         }
      } catch (e: Exception) {
         // Any failure is logged and treated as "not running", so the deep link goes ahead.
         Logger2.error(e, "isServiceRunning: FAILURE")
      }

      return false
   }

   private fun recordIntent(intent: Intent) {
      // The timestamp starts the freshness window that isIntentFresh checks.
      launchedAt = Date()
      this.intent = intent
   }

   /**
    * Returns true only when a view was given and the snackbar was shown.
    */
   fun showSnackbar(view: View?): Boolean {
      view?.let {
         Snackbar.make(
            view, Translations.translateObject(context, R.string.classes_class_in_progress), Snackbar.LENGTH_LONG
         ).show()
         return true
      }
      return false
   }

   private fun trackAppLaunch(
      appLaunchURL: String,
      appLaunchDest: String,
      paramNames: ArrayList<String>
   ) {
      // Both gaAct and appLaunchType carry launchType; the URL and destination come from the
      // branch chosen in resolveScreen.
      val map = HashMap<String, String>()
      val gaCat = gaCategory
      map["gaCat"] = gaCat
      val gaAct = launchType
      map["gaAct"] = gaAct
      map["appLaunchType"] = launchType
      map["appLaunchURL"] = appLaunchURL
      map["appLaunchDest"] = appLaunchDest

      for (i in paramNames.indices) {
         // The check matches any name containing "utm_" anywhere, not only as a prefix, and copies
         // each match's value into the event.
         if (paramNames[i].contains("utm_")) {
            map[paramNames[i]] = getUtmValue(paramNames[i])
         }
      }
      analyticsTracking.trackEvent(eventName, map)
   }

   private fun getUtmValue(utmName: String): String {
      // If the stored intent or parameter is missing, Kotlin's nullable toString gives the literal
      // text "null".
      return intent?.data?.getQueryParameter(utmName).toString()
   }

   /*
   *     A safe way to getting an array of query attributes set in the deep link
   * */
   private fun getQueryParamNames(): Set<String> {

      // Returns an empty set when there is no stored intent or no data URI, so the utm loop adds
      // nothing.
      intent?.data?.queryParameterNames?.let {
         return it
      }
      return setOf()
   }

   companion object
}
