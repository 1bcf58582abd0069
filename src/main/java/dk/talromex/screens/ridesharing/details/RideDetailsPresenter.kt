/*
 * Presents one ride's details: every resume reloads the ride from the backend into screen state,
 * and user actions then read the loaded ride to open booking, messaging, profiles, ratings, a
 * route map, car pictures or a web page. Booking and messaging both depend on the ride's verified
 * phone number flag. An unverified tap opens phone verification with its own request code, and the
 * matching completion callback re-enters the same path as verified. Reports and driver messages go
 * to the backend and answer through the view or a bottom sheet. Most handlers read
 * state.requireContents(), so they need a load to have produced contents first.
 */
package dk.talromex.screens.ridesharing.details

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.utils.extensions.toCoordinatesList
import com.google.maps.android.PolyUtil
import io.ktor.http.Url
import okhttp3.HttpUrl
import javax.inject.Inject

class RideDetailsPresenter @Inject constructor(
    private val editTextBottomSheetPage: EditTextBottomSheetPage,
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RideDetailsScreenArgs, RideDetailsScreenContents, RideDetailsScreenView>() {

    private fun load() {
        // The state is marked as updating before the request, so the failure branch below folds
        // UPDATE_FAILED into whichever state is current when the callback runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRideDetails(args.rideId, args.matchedPickup, args.matchedDropoff) {
            // Success builds fresh contents with bottomSheetContent set to null and matchedPickup
            // taken from args, not from the response.
            state = when(it) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        RideDetailsScreenContents(bottomSheetContent = null, rideDetails = it.result, matchedPickup = args.matchedPickup)
                    )
                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * fromClick tells a user tap apart from a return from phone verification. Only a tap may open
     * verification, so a call with fromClick false and no verified number does nothing.
     */
    private fun proceed(fromClick: Boolean, verifiedPhoneNumber: Boolean) {
        if (verifiedPhoneNumber) {
            navigationController.startScreen(
                RideBookingDetailsScreenArgs(args.rideId, args.matchedPickup, args.matchedDropoff)
            )
        } else if (fromClick) {
            // Request code 7666 separates this verification result from the one started for
            // messaging, which uses 7863.
            navigationController.startScreenForResult(
                VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.bookingExplanation),
                7666)
        }
    }

    /**
     * Shows the driver's detour and luggage preferences as a reminder in the message composer.
     * This runs only when the number is verified.
     */
    private fun sendMessage(fromClick: Boolean, verifiedPhoneNumber: Boolean) {
        val rideDetails = state.requireContents().rideDetails
        if (verifiedPhoneNumber) {
            // The detour bullet comes from the preference's passenger presentation string, and the
            // luggage bullet from the two mappings below.
            val detourPreference = rideDetails.detourPreference.asPassengerPresentationString()

            val luggagePreferenceTitle = when (rideDetails.baggageAllowance) {
                RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
                RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
                RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large
            }
            val luggagePreferenceDescription = when (rideDetails.baggageAllowance) {
                RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
                RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
                RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
            }
            // With a MEDIUM allowance, this reads as the luggage preference title, then ": ", the
            // medium title, " - " and the medium description.
            val luggagePreferences = L10n.Ride.Detail.Preferences.Luggage.title + ": " +
                    luggagePreferenceTitle + " - " + luggagePreferenceDescription

            val sendMessage = L10n.SendMessage
            // The composer rejects empty messages. It opens under request code 1338, which keeps
            // its result apart from the two verification codes.
            navigationController.startScreenForResult(
                PostMessageModalScreenArgs(
                    title = sendMessage.title(rideDetails.driver.name),
                    hint = sendMessage.writeMessageTitle,
                    footnote = sendMessage.subtitle(L10n.App.name),
                    buttonText = sendMessage.sendTitle,
                    buttonColor = AbstractButton.Color.GREEN,
                    allowEmptyMessage = false,
                    noticeCellContents = PostMessageModalScreenArgs.NoticeCellContents(
                        title = L10n.Ride.Detail.SendMessage.remember,
                        bulletList = Content.BulletList(listOf(detourPreference, luggagePreferences))
                    ),
                    rideId = null
                ), 1338
            )
        } else if (fromClick) {
            navigationController.startScreenForResult(
                VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.sendmessageExplanation),
                7863
            )
        }
    }

    /**
     * Shown when the backend refuses a message as fraud. It matches showFraudDialog except for the
     * default title and the missing removed-info paragraph.
     */
    private fun showFraudDetected() {
        val fraudDetails = L10n.FraudModal.Detail.OnlineDescription
        val bullets = listOf(fraudDetails.bullet1, fraudDetails.bullet2)
        val content = Content.BulletList(bullets)
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            actionText = L10n.FraudModal.cta,
            content = Paragraphs(
                items = listOf(
                    Paragraph(content = Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(title = fraudDetails.title, content = content)
                )
            )
        )
    }

    /**
     * Uses the "removed" title and adds a paragraph saying information was removed. It sits
     * between the general body and the bulleted details.
     */
    private fun showFraudDialog() {
        val fraudDetails = L10n.FraudModal.Detail.OnlineDescription
        val bullets = listOf(fraudDetails.bullet1, fraudDetails.bullet2)
        val content = Content.BulletList(bullets)
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.removed,
            actionText = L10n.FraudModal.cta,
            content = Paragraphs(
                items = listOf(
                    Paragraph(content = Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(content = Content.Body(L10n.FraudModal.Detail.WeRemovedInfo.default)),
                    Paragraph(title = fraudDetails.title, content = content)
                )
            )
        )
    }

    override fun onActionButtonClicked() {
        // The book button passes the loaded ride's verified flag, so an unverified user is sent to
        // verification instead of booking.
        proceed(true, state.requireContents().rideDetails.verifiedPhoneNumber)
    }

    fun onOpenCarPictures() {
        val car = state.requireContents().rideDetails.car
        // Nothing opens when the ride has no car or the car has no pictures.
        if (car != null && car.pictures.isNotEmpty()) {
            val images = car.pictures
                .map { pictureUrl ->
                    // Every picture uses the car model as its title
                    FullScreenImage(title = car.model, subtitle = "", source = FullScreenImage.Source.Remote(pictureUrl))
                }
            // The pager starts at index 0, the first picture in the car's list.
            navigationController.startScreen(
                FullScreenImagePagerScreenArgs(images, 0)
            )
        }
    }

    fun onProceedPhoneVerificationCompleted() {
        // Called after verification succeeds. It passes true directly, because the loaded ride
        // details still hold the old unverified flag until the next load.
        proceed(false, true)
    }

    fun onReportRideClicked() {
        val reportIssue = L10n.ReportIssue
        editTextBottomSheetPage.go(
            title = reportIssue.modalTitle,
            placeholder = reportIssue.reportPlaceholder,
            actionText = reportIssue.ctaButtonTitle,
            actionColor = AbstractButton.Color.GREEN,
            actionListener = { description ->
                Backend.reportRide(args.rideId, description ?: "") {
                    when(it) {
                        is Response.Success -> {
                            view?.showMessage(L10n.ReportIssue.reportSentTitle)
                            // The sheet is dismissed only on success, so after a failure it stays
                            // open and the user can retry.
                            editTextBottomSheetPage.dismiss()
                        }
                        is Response.Failure -> showMessageErrorUnknown()
                    }
                }
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume means returning from booking, messaging or verification shows
        // current ride details.
        load()
        if (args.showFraudDialog) {
            showFraudDialog()
            // The flag is cleared in args, so later resumes of the same screen don't show the
            // dialog again.
            args = args.copy(showFraudDialog = false)
        }
    }

    fun onSendMessageClicked() {
        // Same verified gate as booking, with messaging's own request code for verification.
        sendMessage(true, state.requireContents().rideDetails.verifiedPhoneNumber)
    }

    fun onSendMessagePhoneVerificationCompleted() {
        // Passes true directly for the same reason as onProceedPhoneVerificationCompleted.
        sendMessage(false, true)
    }

    fun onSendMessageToDriver(message: String) {
        // The message goes to the backend directly, since the composer's args carry no rideId.
        Backend.postMessageToRideDriver(args.rideId, message) {
            when (it) {
                is Response.Success -> {
                    view?.showMessage(L10n.SendMessage.messageSentTitle)
                }
                is Response.Failure -> {
                    // The failure result or its reason may be null. Only FRAUD_DETECTED gets the
                    // fraud sheet, and any other reason, including null, shows the unknown error.
                    val reason = it.result?.reason
                    // When no view is attached, the failure is dropped without showing anything.
                    view?.let {
                        when (reason) {
                            PostMessageFailure.Reason.FRAUD_DETECTED -> showFraudDetected()
                            else -> showMessageErrorUnknown()
                        }
                    }
                }
            }
        }
    }

    fun onShareRideSelected() {
        // The view receives the whole loaded ride and decides how to share it.
        view?.openRideSharing(state.requireContents().rideDetails)
    }

    fun onShowDriver() {
        navigationController.startScreen(
            ProfileScreenArgs(state.requireContents().rideDetails.driver.id)
        )
    }

    fun onShowDriverRatings() {
        navigationController.startScreen(
            UserRatingsScreenArgs(state.requireContents().rideDetails.driver.id)
        )
    }

    /**
     * Uses the id of the passenger passed in from the list rather than reading screen state.
     */
    fun onShowPassenger(bookedPassenger: RideDetails.BookedPassenger) {
        navigationController.startScreen(
            ProfileScreenArgs(bookedPassenger.id)
        )
    }

    fun onWaypointClicked(waypoint: RideDetails.Waypoint) {
        val rideDetails = state.requireContents().rideDetails
        val routePolyline = rideDetails.routePolyline
        val location = waypoint.location
        // The map opens only when the ride has an encoded route polyline and the tapped waypoint
        // has a location.
        if (routePolyline != null && location != null) {
            // The camera focuses on the tapped waypoint. The route line is decoded with PolyUtil's
            // polyline decoding, and route waypoints without a location are left off the map.
            navigationController.startScreen(
                MapScreenArgs(
                    title = L10n.Booking.Route.title,
                    mapCameraSetup = MapCameraSetup.FocusPoint(Coordinates(latitude = location.latitude, longitude = location.longitude)),
                    mapContentItems = listOf(
                        MapContentItem.Route(
                            polylinePoints = PolyUtil.decode(routePolyline).toCoordinatesList(),
                            waypoints = rideDetails.route.mapNotNull { it.location?.run { Coordinates(latitude = latitude, longitude = longitude) } }
                        )
                    )
                )
            )
        }
    }

    fun openLearnMoreInsurance(url: HttpUrl) {
        // The OkHttp URL is converted to a Ktor Url through its string form, and the web view gets
        // an empty title.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs("", Url(url.toString()))
        )
    }
}
