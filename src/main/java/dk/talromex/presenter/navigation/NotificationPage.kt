/*
 * Turns an incoming push notification into screen launches: go picks a main-screen tab as the
 * parent and, when the payload allows, a detail screen to sit on top of it. Every branch that
 * navigates builds its parent through getParentIntentForUserTabType and its top screen through the
 * injected ApplicationNavigationController. Message-like notifications get their top screen from
 * getMessageIntent. Both intents then go to createNotificationPendingIntent, and the resulting
 * PendingIntent is sent at once, so the screens open as soon as go runs. Only the application
 * context is held, so no activity has to be alive for go to work.
 */
package dk.talromex.presenter.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.p_2

import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.LoyaltyPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.ReferralPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RideAgentMatchPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UserTabs.Tab.Type
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.utils.ErrorLogger
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class NotificationPage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val navigationController: ApplicationNavigationController,
) {
    /**
     * Returns one PendingIntent for the stacked intents, requested with code 0 and FLAG_IMMUTABLE
     * plus FLAG_UPDATE_CURRENT. When navigationIntent is null the stack holds only the parent, so
     * the user lands on the main screen tab.
     */
    private fun createNotificationPendingIntent(parentIntent: Intent, navigationIntent: Intent?): PendingIntent {
        // Back stack: parent screen first, then the optional target screen on top
        val taskStackBuilder = p_2.g(context)
        taskStackBuilder.c(parentIntent)
        navigationIntent?.let { taskStackBuilder.c(it) }
        // requireNotNull turns a null builder result into an IllegalArgumentException rather than
        // handing null to callers, all of which call send() on the result straight away. With
        // FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists has its extras
        // replaced, and FLAG_IMMUTABLE stops the receiver from filling in the intent.
        return requireNotNull(
            taskStackBuilder.k(/* requestCode = */ 0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
    }

    /**
     * A streamId of 0 names no stream, so the splash screen is used instead. For example, streamId
     * 42 yields an intent for StreamScreenArgs(42).
     */
    private fun getMessageIntent(streamId: Long): Intent =
        if (streamId == 0L) {
            navigationController.createScreenIntent(SplashScreenArgs.EMPTY_SPLASH_SCREEN_ARGS)
        } else {
            navigationController.createScreenIntent(StreamScreenArgs(streamId))
        }

    /**
     * Starts from the empty main-screen args and changes only the tab. A null type leaves the tab
     * unset, as the points and renter-validation branches pass.
     */
    private fun getParentIntentForUserTabType(userTabType: UserTabs.Tab.Type?): Intent {
        return navigationController.createScreenIntent(
            screenArgs = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(userTabType = userTabType),
        )
    }

    /**
     * Dispatches on the concrete notification type, and each navigating branch ends with send().
     * That call launches the stack immediately and can throw PendingIntent.CanceledException,
     * which is not caught here. An UnknownPushNotification only logs a RuntimeException and opens
     * nothing.
     */
    fun go(pushNotification: PushNotification) {
        when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is InvitationPushNotification,
            is MessagePushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalRejectedPushNotification,
            is RentalRequestPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            -> {
                // All of these types share one route, so the cast to PushNotificationWithStreamId
                // supplies streamId for each of them. A listed type that did not implement it
                // would throw ClassCastException here. The parent is always the inbox tab.
                with(pushNotification as PushNotificationWithStreamId) {
                    createNotificationPendingIntent(
                        parentIntent = getParentIntentForUserTabType(Type.INBOX),
                        navigationIntent = getMessageIntent(streamId),
                    ).send()
                }
            }
            is CalendarReminderPushNotification -> {
                with(pushNotification) {
                    // Copying the property into a local gives a single value for both the null
                    // check and the toLong call below. With an id, the stack is the YOUR_CAR tab
                    // plus that ad's calendar; with null it is the YOUR_CARS tab alone.
                    val rentalAdId = rentalAdId
                    createNotificationPendingIntent(
                        parentIntent =
                            if (rentalAdId != null) {
                                getParentIntentForUserTabType(Type.YOUR_CAR)
                            } else {
                                getParentIntentForUserTabType(Type.YOUR_CARS)
                            },
                        navigationIntent =
                            rentalAdId?.toLong()?.let {
                                navigationController.createScreenIntent(
                                    screenArgs = RentalAdCalendarScreenArgs(it),
                                )
                            },
                    ).send()
                }
            }
            is KeylessCarManagementPushNotification -> {
                with(pushNotification) {
                    // Same shape as the calendar branch, but the top screen is the ad's keyless
                    // status. A null id again leaves only the YOUR_CARS tab.
                    val rentalAdId = rentalAdId
                    createNotificationPendingIntent(
                        parentIntent =
                            if (rentalAdId != null) {
                                getParentIntentForUserTabType(Type.YOUR_CAR)
                            } else {
                                getParentIntentForUserTabType(Type.YOUR_CARS)
                            },
                        navigationIntent =
                            rentalAdId?.toLong()?.let {
                                navigationController.createScreenIntent(
                                    screenArgs = RentalAdKeylessStatusScreenArgs(it),
                                )
                            },
                    ).send()
                }
            }
            is LoyaltyPointsPushNotification,
            is ReferralPointsPushNotification,
            -> {
                // Both points notifications open the points overview above the main screen with no
                // tab chosen; nothing from the notification is read.
                createNotificationPendingIntent(
                    parentIntent = getParentIntentForUserTabType(null),
                    navigationIntent = navigationController.createScreenIntent(screenArgs = PointsOverviewScreenArgs),
                ).send()
            }
            is RentalDetailsPushNotification -> {
                // Opens the rental with the notification's rentalId above the rentals tab.
                createNotificationPendingIntent(
                    parentIntent = getParentIntentForUserTabType(Type.RENTALS),
                    navigationIntent = navigationController.createScreenIntent(screenArgs = RentalDetailsScreenArgs(pushNotification.rentalId)),
                ).send()
            }
            is RenterValidationDenialPushNotification -> {
                // Opens renter validation in standalone mode above the main screen with no tab
                // chosen; no field of the notification is used.
                createNotificationPendingIntent(
                    parentIntent = getParentIntentForUserTabType(null),
                    navigationIntent =
                        navigationController.createScreenIntent(
                            screenArgs =
                                RenterValidationScreenArgs(
                                    renterValidationMode = RenterValidationMode.StandaloneRenterValidationMode,
                                ),
                        ),
                ).send()
            }
            is RideAgentMatchPushNotification -> {
                // Opens the matched ride's details above the ridesharing search tab; only rideId
                // comes from the notification.
                createNotificationPendingIntent(
                    parentIntent = getParentIntentForUserTabType(userTabType = Type.SEARCH_RIDESHARING),
                    navigationIntent =
                        navigationController.createScreenIntent(
                            screenArgs = RideDetailsScreenArgs(pushNotification.rideId, null, null, false),
                        ),
                ).send()
            }
            is BookingDetailsPushNotification -> {
                val parentIntent = getParentIntentForUserTabType(userTabType = Type.RIDES)
                val bookingId: Long? = pushNotification.bookingId
                val rideId: Long? = pushNotification.rideId
                // bookingId takes precedence over rideId: with bookingId 5 and rideId 9, the
                // booking screen for 5 opens. If both are null, navigationIntent is null and only
                // the rides tab is shown.
                val navigationIntent =
                    when {
                        bookingId != null ->
                            navigationController.createScreenIntent(
                                screenArgs =
                                    BookingDetailScreenArgs(
                                        bookingDetailType = BookingDetail.BookingDetailType.Booking(bookingId = bookingId),
                                    ),
                            )
                        rideId != null ->
                            navigationController.createScreenIntent(
                                screenArgs =
                                    BookingDetailScreenArgs(
                                        bookingDetailType = BookingDetail.BookingDetailType.Ride(rideId = rideId),
                                    ),
                            )
                        else -> null
                    }

                createNotificationPendingIntent(
                    parentIntent = parentIntent,
                    navigationIntent = navigationIntent,
                ).send()
            }
            is UnknownPushNotification -> ErrorLogger.logException(RuntimeException("Unknown push notification"))
        }
    }
}
