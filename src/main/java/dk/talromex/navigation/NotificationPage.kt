/*
 * Turns a tapped push notification into navigation by building a back stack of screen intents and
 * sending them as one PendingIntent. Each notification subtype picks its stack. Most put a main
 * screen with a preferred user tab at the bottom and at most one screen on top, so pressing back
 * from that screen lands on the tab. Destination notifications run in a coroutine:
 * DestinationNavigationManager is fetched lazily, it supplies an optional user tabs mode that is
 * saved to UserSettingsDataStore, and then the full screen stack is built and sent. Ping
 * notifications do nothing, and unknown ones are only logged.
 */
package dk.talromex.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import dagger.Lazy
import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.DestinationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.ParkingAndDeliverySettingsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PaymentMethodsNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.LoyaltyPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.ReferralPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RideAgentMatchPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

/**
 * Injected with the application context, so TaskStackBuilder never holds an activity. go is the
 * only public entry point, and each call either sends one PendingIntent, does nothing, or logs.
 */
class NotificationPage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val destinationNavigationManagerLazy: Lazy<DestinationNavigationManager>,
    private val logger: Logger,
    private val navigationController: ApplicationNavigationController,
    private val userSettingsDataStore: UserSettingsDataStore,
) {
    /**
     * SupervisorJob keeps a failed destination launch from cancelling this scope, so later
     * notifications can still launch. Main.immediate starts the coroutine body at once when go is
     * already called on the main thread, instead of posting it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Stacks the intents in list order: the first is the bottom of the back stack and the last is
     * the screen that opens. Every call uses request code 0 with FLAG_UPDATE_CURRENT, so the same
     * PendingIntent record is reused with its extras replaced. The PendingIntent is sent
     * immediately after it is built. FLAG_IMMUTABLE stops the receiver from changing the intents.
     * requireNotNull throws IllegalArgumentException if TaskStackBuilder returns null.
     */
    private fun createNotificationPendingIntent(
        intents: NonEmptyList<Intent>,
    ): PendingIntent =
        TaskStackBuilder.create(context).run {
            // NonEmptyList guarantees at least one intent, which TaskStackBuilder needs to create
            // a PendingIntent.
            intents.forEach { addNextIntent(it) }
            requireNotNull(
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        }

    /**
     * Two-level variant. The parent intent always goes at the bottom. A null navigationIntent is
     * skipped, so the tapped notification then opens only the parent screen, for example the main
     * screen on the Rentals tab.
     */
    private fun createNotificationPendingIntent(
        parentIntent: Intent,
        navigationIntent: Intent?,
    ): PendingIntent =
        TaskStackBuilder.create(context).run {
            addNextIntent(parentIntent)
            // Passes addNextIntent as a function reference so it runs only when the intent is
            // non-null.
            navigationIntent?.let(::addNextIntent)
            requireNotNull(
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        }

    /**
     * Copies the empty main-screen args and changes only preferredUserTabType. Passing null sets
     * no preferred tab.
     */
    private fun getMainScreenIntentForUserTabType(userTabType: UserTabType?): Intent =
        navigationController.createScreenIntent(
            args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = userTabType),
        )

    /**
     * A streamId of 0 is treated as having no conversation. For example, 42 opens
     * StreamScreenArgs(streamId = 42), while 0 opens the splash screen with both arguments null.
     */
    private fun getMessageIntent(streamId: Long): Intent =
        if (streamId != 0L) {
            navigationController.createScreenIntent(StreamScreenArgs(streamId = streamId))
        } else {
            navigationController.createScreenIntent(SplashScreenArgs(null, null))
        }

    /**
     * Dispatches on the notification's runtime type. Every branch except Destination, Ping and
     * Unknown builds and sends its PendingIntent synchronously. The Destination branch returns
     * before navigation happens, because its work runs in coroutineScope.
     */
    fun go(pushNotification: PushNotification) {
        // The first group covers message-like booking, rental, invitation, rating and message
        // notifications. All of them open their conversation stream over the Inbox tab.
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
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            is RentalRequestPushNotification,
            -> {
                // The cast requires every type listed in this group to implement
                // PushNotificationWithStreamId. Adding a type here that does not implement it
                // throws ClassCastException at runtime.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.INBOX),
                    navigationIntent = getMessageIntent(streamId = (pushNotification as PushNotificationWithStreamId).streamId),
                ).send()
            }
            is BookingDetailsPushNotification -> {
                // bookingId takes priority over rideId. With both set, the booking detail opens.
                // With only rideId, the ride detail opens. With neither, only the Rides tab opens.
                val bookingId = pushNotification.bookingId
                val rideId = pushNotification.rideId
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.RIDES),
                    navigationIntent =
                        when {
                            bookingId != null ->
                                navigationController.createScreenIntent(
                                    args = BookingDetailScreenArgs(bookingDetailType = BookingDetailType.Booking(bookingId = bookingId)),
                                )

                            rideId != null ->
                                navigationController.createScreenIntent(
                                    args = BookingDetailScreenArgs(bookingDetailType = BookingDetailType.Ride(rideId = rideId)),
                                )

                            else -> null
                        },
                ).send()
            }
            is CalendarReminderPushNotification -> {
                // A missing rentalAdId opens only the Your Cars tab. A present id opens the Your
                // Car tab with that ad's calendar editor on top.
                createNotificationPendingIntent(
                    parentIntent =
                        when (pushNotification.rentalAdId) {
                            null ->
                                getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CARS)
                            else ->
                                getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CAR)
                        },
                    navigationIntent =
                        pushNotification.rentalAdId?.let {
                            // The id is passed with toLong() as the second positional argument of
                            // the calendar screen args. The other two arguments are null.
                            navigationController.createScreenIntent(
                                args =
                                    RentalAdEditCalendarScreenArgs(
                                        null,
                                        it.toLong(),
                                        null,
                                    ),
                            )
                        },
                ).send()
            }
            is CarManagementPushNotification -> {
                // Always a two-level stack: the Your Car tab with the profile editor for this
                // rental ad on top.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CAR),
                    navigationIntent =
                        navigationController.createScreenIntent(
                            args = RentalAdEditProfileScreenArgs(rentalAdId = pushNotification.rentalAdId),
                        ),
                ).send()
            }
            is DestinationPushNotification -> {
                // Runs asynchronously, so go returns before the PendingIntent is sent. The Lazy
                // defers creating DestinationNavigationManager until the first destination
                // notification. After that, get returns the same instance Dagger provided.
                coroutineScope.launch {
                    val destinationNavigationManager: DestinationNavigationManager = destinationNavigationManagerLazy.get()

                    // The tab mode is written before the stack is built and sent. A null mode
                    // leaves the stored setting unchanged.
                    destinationNavigationManager
                        .getDestinationUserTabsMode(destination = pushNotification.destination)
                        ?.let { userTabsMode ->
                            userSettingsDataStore.updateUserTabsMode(userTabsMode)
                        }

                    // buildDestinationScreenNavigationStack must return a NonEmptyList to match
                    // the intents overload. Arrow's map keeps the list non-empty, and it keeps the
                    // order, so the last screen args become the visible screen.
                    createNotificationPendingIntent(
                        intents =
                            destinationNavigationManager
                                .buildDestinationScreenNavigationStack(destination = pushNotification.destination)
                                .map { screenArgs ->
                                    navigationController.createScreenIntent(args = screenArgs)
                                },
                    ).send()
                }
            }
            is KeylessCarManagementPushNotification -> {
                // Uses the same tab choice as the calendar reminder. A missing rentalAdId opens
                // only the Your Cars tab. A present id adds the keyless status screen over the
                // Your Car tab.
                createNotificationPendingIntent(
                    parentIntent =
                        when (pushNotification.rentalAdId) {
                            null ->
                                getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CARS)
                            else ->
                                getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CAR)
                        },
                    navigationIntent =
                        pushNotification.rentalAdId?.let {
                            navigationController.createScreenIntent(
                                args = RentalAdKeylessStatusScreenArgs(rentalAdId = it.toLong()),
                            )
                        },
                ).send()
            }
            is ParkingAndDeliverySettingsPushNotification -> {
                // Builds a three-level stack: the Your Car tab, the profile editor, and the
                // parking and delivery editor on top. Pressing back from parking and delivery
                // returns to the profile editor for the same rentalAdId, then to the tab.
                val rentalAdId = pushNotification.rentalAdId
                createNotificationPendingIntent(
                    intents =
                        nonEmptyListOf(
                            getMainScreenIntentForUserTabType(userTabType = UserTabType.YOUR_CAR),
                            navigationController.createScreenIntent(
                                args = RentalAdEditProfileScreenArgs(rentalAdId = rentalAdId),
                            ),
                            navigationController.createScreenIntent(
                                args = RentalAdEditParkingDeliveryScreenArgs(rentalAdId = rentalAdId),
                            ),
                        ),
                ).send()
            }
            is PaymentMethodsNotification -> {
                // Opens the payment cards screen over a main screen with no preferred tab.
                // PaymentCardsScreenArgs is used as a value with no constructor call.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = null),
                    navigationIntent = navigationController.createScreenIntent(PaymentCardsScreenArgs),
                ).send()
            }
            is PingPushNotification -> Unit
            is LoyaltyPointsPushNotification,
            is ReferralPointsPushNotification,
            -> {
                // Both points notification types open the points overview, over a main screen with no tab set.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = null),
                    navigationIntent = navigationController.createScreenIntent(PointsOverviewScreenArgs),
                ).send()
            }
            is RentalDetailsPushNotification -> {
                // Opens the booking main screen for rentalId over the Rentals tab.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.RENTALS),
                    navigationIntent =
                        navigationController.createScreenIntent(
                            args = RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId = pushNotification.rentalId),
                        ),
                ).send()
            }
            is RentalRejectedPushNotification -> {
                // Has no screen on top: the tapped notification opens only the main screen on the
                // Search Rental tab.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.SEARCH_RENTAL),
                    navigationIntent = null,
                ).send()
            }
            is RentalsPushNotification -> {
                // Opens only the Rentals tab, with nothing pushed on top.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.RENTALS),
                    navigationIntent = null,
                ).send()
            }
            is RenterValidationDenialPushNotification -> {
                // Opens the renter validation web screen with a null argument, over a main screen
                // with no preferred tab.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = null),
                    navigationIntent = navigationController.createScreenIntent(RenterValidationWebScreenArgs(null)),
                ).send()
            }
            is RideAgentMatchPushNotification -> {
                // Opens the ride details for rideId over the Search Ridesharing tab. The remaining
                // constructor arguments are passed as null, null and false.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = UserTabType.SEARCH_RIDESHARING),
                    navigationIntent =
                        navigationController.createScreenIntent(
                            args = RideDetailsScreenArgs(rideId = pushNotification.rideId, null, null, false),
                        ),
                ).send()
            }
            is UnknownPushNotification -> {
                // No navigation happens, and the user stays where they are. A new RuntimeException
                // is logged rather than thrown, so the report carries a stack trace without
                // crashing the app.
                logger.logException(throwable = RuntimeException("Unknown push notification"))
            }
        }
    }
}
