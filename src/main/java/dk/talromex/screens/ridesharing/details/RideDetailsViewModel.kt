/*
 * Drives the ride details screen: it loads a ride's details from the backend on each resume, keeps
 * them as screen contents, and turns user actions into navigation, backend calls and bottom sheet
 * changes. Most handlers read the loaded details through a state snapshot launched with the
 * contents-requiring helper rather than holding their own copy. Booking the ride and messaging the
 * driver both branch on whether the phone number is verified and otherwise start phone
 * verification for a result. The verification completion callbacks re-enter those same paths with
 * verification assumed. Report and fraud bottom sheets are stored inside the contents and are set
 * or cleared by conditional updates, so a refresh and a sheet change can race.
 */
package dk.talromex.screens.ridesharing.details

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.endpoints.user.ReportEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.text.isNotBlank
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.maps.android.PolyUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model for one ride, identified by args.rideId together with the matched pickup and dropoff,
 * which are passed unchanged to both the details request and the booking screen.
 */
@HiltViewModel
class RideDetailsViewModel @Inject constructor() :
    ScreenViewModel<RideDetailsScreenArgs, RideDetailsScreenContents>() {

    /**
     * A TypeReference captures the full generic type ScreenState<RideDetailsScreenContents>, which
     * a plain class reference would lose to erasure; the base class receives it through this
     * override.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RideDetailsScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // The refresh runs on every resume, not only the first, so details reloaded after
        // returning from booking, messaging or verification replace the previous contents.
        update()

        // The fraud notice is started after update() has been launched, which is why it must wait
        // for the refreshed contents before placing its sheet.
        if (args.showFraudDialog) {
            showFraudRemoved()

            // Clearing the flag in args keeps the notice from reappearing on the next resume of
            // the same screen.
            args = args.copy(showFraudDialog = false)
        }
    }

    private fun update() {
        // The state is first marked as update initiated, then replaced depending on whether the
        // request succeeds or fails.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RideEndpoints) {
                backendClient.getRideDetails(
                    args.rideId,
                    args.matchedPickup,
                    args.matchedDropoff
                )
            }.fold(
                { _ ->
                    withStateSnapshot {
                        // An extra error message is emitted only when contents from an earlier
                        // load are already on screen; on a first load only the failed state event
                        // is applied.
                        if (it is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }

                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { details ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RideDetailsScreenContents(null, args.matchedPickup, details)
                        )
                    )
                }
            )
        }
    }

    fun onReportRideClicked() {
        viewModelScope.launch {
            // The checker skips the state update when the report sheet is already showing, so
            // repeated taps cause no extra emission.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != RideDetailsScreenContents.BottomSheetContent.ReportRide
                },
                newContentsProducer = { it.copy(bottomSheetContent = RideDetailsScreenContents.BottomSheetContent.ReportRide) }
            )
        }
    }

    fun onShowDriver() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(ProfileScreenArgs(userId = state.contents.rideDetails.driver.id)))
        }
    }

    fun onShowPassenger(bookedPassenger: RideDetails.BookedPassenger) {
        // Needs no state snapshot because the passenger is passed in by the caller.
        navigate(ScreenNavigation.Start(ProfileScreenArgs(userId = bookedPassenger.id)))
    }

    fun onSendMessageToDriver(message: String) {
        viewModelScope.launch {
            with(RideEndpoints) {
                backendClient.postMessageToRideDriver(
                    rideId = args.rideId,
                    text = message
                )
            }.fold(
                { error ->
                    when ((error as? BackendClientError.ApiError<PostMessageFailure>)?.data?.reason) {
                        PostMessageFailure.Reason.FRAUD_DETECTED -> showFraudDetected()
                        else -> emitMessageErrorUnknown()
                    }
                },
                {
                    emitMessage(L10n.SendMessage.messageSentTitle)
                }
            )
        }
    }

    fun onReportRideSendClicked(message: String) {
        // A blank message is dropped without a request or any feedback to the user.
        if (message.isNotBlank()) {
            viewModelScope.launch {
                with(ReportEndpoints) {
                    backendClient.postReport(
                        report = Report.Ride(
                            id = args.rideId,
                            message = message
                        )
                    )
                }.fold(
                    {
                        // The failure value is ignored, so every kind of report failure shows the
                        // same generic error.
                        emitMessageErrorUnknown()
                    },
                    {
                        emitMessage(L10n.ReportIssue.reportSentTitle)
                    }
                )
            }
        }
    }

    fun onSendMessageClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            sendMessage(fromClick = true, verifiedPhoneNumber = state.contents.rideDetails.verifiedPhoneNumber)
        }
    }

    private fun showFraudDetected() {
        viewModelScope.launch {
            // The sheet shows a body paragraph plus a titled bullet list of two items, with the
            // default fraud title.
            val bottomSheetContent = RideDetailsScreenContents.BottomSheetContent.ParagraphItems(
                actionText = L10n.FraudModal.cta,
                paragraphs = listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(body = L10n.FraudModal.body(L10n.App.name))
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2
                            )
                        )
                    )
                ),
                title = L10n.FraudModal.Title.default
            )

            // Because the checker compares the whole sheet value, the update is skipped when an
            // identical fraud sheet is already open.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    private fun showFraudRemoved() {
        viewModelScope.launch {
            // Differs from the detected-fraud sheet by an extra paragraph between the body and the
            // bullet list, and by the removed title.
            val bottomSheetContent = RideDetailsScreenContents.BottomSheetContent.ParagraphItems(
                actionText = L10n.FraudModal.cta,
                paragraphs = listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(body = L10n.FraudModal.body(L10n.App.name))
                    ),
                    Paragraph(
                        content = Paragraph.Content.Body(body = L10n.FraudModal.Detail.WeRemovedInfo.default)
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2
                            )
                        )
                    )
                ),
                title = L10n.FraudModal.Title.removed
            )

            // Waits for loaded contents, so the refresh started on resume does not wipe the sheet.
            stateFlow.first { it is ScreenState.ScreenStateWithContents.Updated }
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Nothing is emitted when no sheet is open, so repeated close callbacks are harmless.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { it.copy(bottomSheetContent = null) }
            )
        }
    }

    fun onShowDriverRatings() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(UserRatingsScreenArgs(userId = state.contents.rideDetails.driver.id)))
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            proceed(true, state.contents.rideDetails.verifiedPhoneNumber)
        }
    }

    /**
     * Passing fromClick as false and verified as true goes straight to booking; if it were ever
     * called with verification false, the false fromClick would stop a second verification screen
     * from opening.
     */
    fun onProceedPhoneVerificationCompleted() = proceed(false, true)

    fun onSendMessagePhoneVerificationCompleted() = sendMessage(false, true)

    /**
     * Three outcomes: verified opens booking details; unverified from a click starts phone
     * verification for a result; unverified and not from a click does nothing.
     */
    private fun proceed(
        fromClick: Boolean,
        verifiedPhoneNumber: Boolean
    ) {
        when {
            verifiedPhoneNumber -> {
                navigate(
                    ScreenNavigation.Start(
                        RideBookingDetailsScreenArgs(
                            rideId = args.rideId,
                            matchedPickup = args.matchedPickup,
                            matchedDropoff = args.matchedDropoff
                        )
                    )
                )
            }

            // Reached only when the number is unverified; this request code differs from the one
            // sendMessage uses for its own verification launch.
            fromClick -> {
                navigate(
                    ScreenNavigation.StartForResult(
                        args = VerifyPhoneNumberScreenArgs(
                            action = Action.ChangePhoneNumber(null, null)
                        ),
                        requestCode = 7666
                    )
                )
            }
        }
    }

    private fun sendMessage(
        fromClick: Boolean,
        verifiedPhoneNumber: Boolean
    ) {
        // Unlike proceed, this path reads the details from a snapshot even for the completion
        // callback, because the message notice needs the driver name, detour preference and
        // baggage allowance.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val details = state.contents.rideDetails
            when {
                verifiedPhoneNumber -> {
                    val preference = details.detourPreference.asPassengerPresentationString()
                    // Builds a line such as "luggage title: medium - medium description" for
                    // BaggageAllowance.MEDIUM, taking both the label and the description from the
                    // same enum value.
                    val luggage = buildString {
                        append(L10n.Ride.Detail.Preferences.Luggage.title).append(": ")
                        append(
                            when (details.baggageAllowance) {
                                RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
                                RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
                                RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large
                            }
                        )
                        append(" - ")
                        append(
                            when (details.baggageAllowance) {
                                RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
                                RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
                                RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
                            }
                        )
                    }
                    // The notice cell lists two bullets, the detour preference text first and the
                    // luggage line second, under the reminder heading.
                    navigate(
                        ScreenNavigation.StartForResult(
                            args = PostMessageModalScreenArgs(
                                L10n.SendMessage.title(details.driver.name),
                                L10n.SendMessage.writeMessageTitle,
                                L10n.SendMessage.subtitle(L10n.App.name),
                                L10n.SendMessage.sendTitle,
                                AbstractButton.Color.BLUE,
                                false,
                                PostMessageModalScreenArgs.NoticeCellContents(
                                    L10n.Ride.Detail.SendMessage.remember,
                                    Content.BulletList(listOf(preference, luggage))
                                ),
                                null
                            ),
                            requestCode = 1338
                        )
                    )
                }

                // The unverified path from a click opens phone verification; a later call from the
                // completion callback passes verified as true and skips this branch.
                fromClick -> {
                    navigate(
                        ScreenNavigation.StartForResult(
                            args = VerifyPhoneNumberScreenArgs(
                                action = Action.ChangePhoneNumber(null, null)
                            ),
                            requestCode = 7863
                        )
                    )
                }
            }
        }
    }

    fun onOpenCarPictures() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val car = state.contents.rideDetails.car
            // With no car, or a car without pictures, the tap does nothing.
            if (car != null && car.pictures.isNotEmpty()) {
                // Every picture uses the car model as its title; the pager opens on the first one.
                val images = car.pictures.map { pictureUrl ->
                    FullScreenImage(FullScreenImage.Source.Remote(pictureUrl), car.model)
                }
                // Every car picture becomes one pager page, in list order, with index 0 as the
                // starting page.
                navigate(ScreenNavigation.Start(FullScreenImagePagerScreenArgs(images, 0)))
            }
        }
    }

    fun onWaypointClicked(waypoint: RideDetails.Waypoint) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val tappedCoordinates = waypoint.location?.run {
                Coordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            }
            // Decodes the encoded route polyline into map coordinates
            val routeCoordinates = PolyUtil.decode(state.contents.rideDetails.routePolyline).toCoordinatesList()
            // Route waypoints lacking a location are skipped, so a route of three waypoints with
            // one missing location gives two markers.
            val waypointCoordinates = state.contents.rideDetails.route.mapNotNull { it.location?.run {
                Coordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            }}

            // The map opens only when the tapped point, the decoded route and at least one located
            // waypoint all exist; the camera centres on the tapped point while the whole route is
            // drawn.
            if (tappedCoordinates != null && routeCoordinates.isNotEmpty() && waypointCoordinates.isNotEmpty()) {
                navigate(
                    ScreenNavigation.Start(
                        MapScreenArgs(
                            title = L10n.Booking.Route.title,
                            mapCameraSetup = MapCameraSetup.FocusPoint(tappedCoordinates),
                            mapContentItems = listOf(
                                MapContentItem.Route(
                                    polylinePoints = routeCoordinates,
                                    waypoints = waypointCoordinates
                                )
                            )
                        )
                    )
                )
            }
        }
    }
}
