/*
 * Turns each DialogState event into exactly one UI action. NavEvent subtypes start a screen or
 * open a URL, and BookingDialog subtypes show a dialog through BookingDialogs or ActionDialogs.
 * Five screens go through the matching ActivityResultLauncher passed to the constructor, and the
 * other screens start directly from context. emit returns once the launch or show call returns,
 * not when the user responds. The callbacks carried by each event are passed on unchanged.
 */
package app.booking.ui

import android.content.Context
import app.ble.device.BookingAvailability
import app.ble.device.BookingShare
import app.booking.state.BookingDialog
import app.booking.state.BookingDialog.*
import app.booking.state.DialogState
import app.booking.state.NavEvent
import app.booking.state.NavEvent.*
import app.dialog.ActionDialogs
import app.dialog.BookingDialogs
import com.tortavio.util.functions.extensions.orangeTheoryFAQURL
import app.graphics.openUrl
import app.intents.NavIntents
import app.intents.ZendeskIntents
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ui.findComponentActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [DialogState] events and either navigates or shows
 * dialogs based on the type of the event.
 */
internal class NavigationEventCollector(
    private val context: Context,
    private val additionalInfoLauncher: ActivityResultLauncher<Intent>,
    private val buyClassesLauncher: ActivityResultLauncher<Intent>,
    private val crossRegionalLauncher: ActivityResultLauncher<Intent>,
    private val celebrateLauncher: ActivityResultLauncher<Intent>,
    private val searchStudiosLauncher: ActivityResultLauncher<Intent>,
) : FlowCollector<DialogState> {
  /**
   * Reads [value] and responds accordingly.
   */
  override suspend fun emit(value: DialogState) {
    when (value) {
      is NavEvent -> when (value) {
        is NavToAdditionalInfo -> {
          // Additional info, buy classes and the cross-regional pop-up all take the class id and
          // the waitlist flag. Each is launched through its own launcher, so its result goes to
          // whoever registered that launcher.
          NavIntents.additionalInfo(context, value.classId, value.hasWaitList)
              .let(additionalInfoLauncher::launch)
        }

        is NavToBuyClasses -> {
          NavIntents.buyClasses(context, value.classId, value.hasWaitList)
              .let(buyClassesLauncher::launch)
        }

        is NavToCrossRegionalBookingPopUp -> {
          NavIntents.crossRegionalPopUp(context, value.classId, value.hasWaitList)
              .let(crossRegionalLauncher::launch)
        }

        is NavToStudioDetails -> {
          // The studio details, phone, waitlist, share and Zendesk screens start directly from
          // context, so no result comes back through this code.
          NavIntents.studioDetails(context, value.model).let(context::startActivity)
        }

        is NavToCelebrateBooking -> {
          NavIntents.celebrateBooking(context, value.classData)
              .let(celebrateLauncher::launch)
        }

        is NavToPhone -> {
          NavIntents.phone(value.phoneNumber).let(context::startActivity)
        }

        is NavToWaitlistActivity -> {
          NavIntents.waitlist(context, value.classData).let(context::startActivity)
        }

        is NavToSearchStudios -> {
          // Passes the active time filters and the first-time-location flag, and the result
          // returns through searchStudiosLauncher.
          NavIntents.searchStudios(context, value.activeTimeFilters, value.isFirstTimeLocation)
              .let(searchStudiosLauncher::launch)
        }

        is NavToShareClass -> {
          // Builds a share intent from the event's url, class, studio, coach, start date and time
          // zone fields, then starts it.
          BookingShare.createShareIntent(context, value.url,
              value.classId,
              value.studioUUID,
              value.className,
              value.startDate,
              value.studioName,
              value.coachName,
              value.timeZone
          ).let(context::startActivity)
        }

        is NavToFaq -> context.openUrl(orangeTheoryFAQURL(value.locale))
        
        is NavToZendeskTicketCreator -> {
          // The FAQ branch above opens a locale-based URL instead of starting an intent. This
          // branch builds a ticket-creator intent from member, locale and env.
          ZendeskIntents.ticketCreator(context, value.member, value.locale, value.env)
              .let(context::startActivity)
        }
      }

      is BookingDialog -> {
        when (value) {
          is ConfirmBooking -> {
            // The dialog branches pass the event's callbacks straight to the dialog helpers, so
            // the user's choice is handled by whoever emitted the event.
            BookingDialogs.showBookingWarning(context,
                value.item,
                value.analyticsTracker,
                value.onConfirm,
                value.onDismiss,
                value.onNeutral
            )
          }

          is StopConfirmBooking -> {
            BookingDialogs.showRetryDialog(context, value.onConfirm)
          }

          is NotYourStudio -> {
            BookingDialogs.showCallStudioDialog(context,
                value.studioNumber,
                value.studioName,
                value.onConfirm
            )
          }

          is WaitlistPhoneNumber -> {
            BookingDialogs.showCallStudioConfirm(context,
                value.studioNumber,
                value.studioName,
                value.onConfirm
            )
          }

          is GenericBookingError -> {
            BookingDialogs.showStudioNumberDialog(context, value.message)
          }

          is LateErrorCancel -> {
            BookingDialogs.showErrorConfirmation(context,
                value.message,
                value.onConfirm,
                value.onDismiss
            )
          }

          is LeaveClass -> {
            // The second argument is true only for waitlist statuses. OnWaitlist or
            // OnWaitlistKnownPosition gives true, and any other BookingAvailability gives false.
            BookingDialogs.showConfirmDialog(context,
                value.status in setOf(BookingAvailability.OnWaitlist, BookingAvailability.OnWaitlistKnownPosition),
                value.onConfirm
            )
          }

          // ClassTimeConflictError and ClassNotFoundError are matched by equality rather than by
          // type, and they pass nothing to their dialogs.
          ClassTimeConflictError -> {
            BookingDialogs.showUnavailableDialog(context)
          }

          is ClassFullError -> {
            BookingDialogs.showClassUnavailable(context)
          }

          is CrossRegionalSurchargeError -> {
            BookingDialogs.showSurchargeError(context,
                value.error,
                value.trackStudioSurcharge,
                value.onConfirm,
                value.onDismiss
            )
          }

          is NoClassesLeft -> {
            BookingDialogs.showBuyMoreClasses(context,
                value.memberIsNotIntegrated,
                value.trackBuyMoreClasses,
                value.onConfirm
            )
          }

          is MissingStudioIdsError -> {
            BookingDialogs.showLeaveWarning(context, value.onConfirm)
          }

          ClassNotFoundError -> {
            BookingDialogs.showBookingError(context)
          }

          is ZendeskHelpDialog -> {
            // This branch needs a ComponentActivity rather than a plain Context. If none is found,
            // no dialog is shown and the event is dropped without notice.
            context.findComponentActivity()?.let {
              ActionDialogs.showNeutralDialog(
                  it, value.onPositive, value.onNeutral)
            }
          }

          is StudioOutsideHomeCountryError -> {
            BookingDialogs.showNoticeMessage(context)
          }
        }
      }
    }
  }
}
