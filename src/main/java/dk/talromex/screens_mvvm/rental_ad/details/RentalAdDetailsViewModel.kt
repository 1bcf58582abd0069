/*
 * Drives the rental ad details screen. It loads the ad from the backend on resume and keeps it as
 * screen contents, then reacts to UI events by rewriting those contents or by navigating. Backend
 * callbacks assign `state` themselves: success replaces the contents, and failure applies
 * UPDATE_FAILED. Booking and messaging both check the current user's verified phone flag. When the
 * flag is false, they mark the state pending and start phone verification for a result, and the
 * matching completion handler stores the new flag and retries the action. A renterVerification
 * kept in the contents drives the approval dialog, whose button routes to a verification screen
 * chosen by its kind.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Several handlers call requireContents, so they assume a load has already succeeded and stored
 * contents.
 */
@HiltViewModel
class RentalAdDetailsViewModel @Inject constructor() : FullScreenScreenViewModel<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents>() {

    /**
     * Marks an update as started, then fetches the ad for the id and date range in args. Success
     * builds fresh contents, which drops any stored renterVerification and any fraud dialog flag
     * and takes the search coordinates from args again.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdDetails(
            args.rentalAdId,
            args.startDateTime,
            args.endDateTime,
        ) { response ->
            state = when (response) {
                is Response.Success -> ScreenStateWithContents.Updated(
                    RentalAdDetailsScreenContents(
                        rentalAdDetails = response.result,
                        renterVerification = null,
                        searchCoordinates = args.searchCoordinates,
                        showFraudDialog = false
                    )
                )
                is Response.Failure -> {
                    // `state` is read when the response arrives. If contents already exist, the
                    // user gets an error message. On a first load with no contents, only the
                    // UPDATE_FAILED event reports the failure.
                    if (state is ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * The action depends on the ad's sendMessageStatus: a not-approved status raises the approval
     * dialog, and an enabled status opens the message modal or, first, phone verification.
     */
    private fun openSendMessage() {
        val rentalAdDetails = state.requireContents().rentalAdDetails

        when (val sms = rentalAdDetails.sendMessageStatus) {
            is RentalAdDetails.SendMessageStatus.DisabledNotApproved -> {
                // Copies the status's verification into the contents and writes only when it
                // differs from what is already stored.
                updateExistingContentsIfNeeded(
                    hasChanges = { sms.renterVerification != it.renterVerification },
                    update = { it.copy(renterVerification = sms.renterVerification) }
                )
            }
            is RentalAdDetails.SendMessageStatus.Enabled -> {
                if (rentalAdDetails.currentUser.verifiedPhoneNumber) {
                    // The dialog title is built from the ad owner's name, and the result comes
                    // back under POST_MESSAGE_REQUEST_CODE.
                    navigate(
                        ScreenNavigation.StartForResult(
                            PostMessageModalScreenArgs(
                                title = L10n.SendMessage.title(state.requireContents().rentalAdDetails.owner.name),
                                header = L10n.SendMessage.writeMessageTitle,
                                subtitle = L10n.SendMessage.subtitle(L10n.App.name),
                                buttonText = L10n.SendMessage.sendTitle,
                                buttonColor = AbstractButton.Color.GREEN,
                                false,
                                null,
                                null
                            ), POST_MESSAGE_REQUEST_CODE
                        )
                    )
                } else {
                    // Marks the state pending while verification runs.
                    // onSendMessagePhoneVerificationCompleted reopens this flow once it receives
                    // true.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    navigate(
                        ScreenNavigation.StartForResult(
                            VerifyPhoneNumberScreenArgs(
                                title = L10n.Phone.Verification.sendmessageExplanation
                            ), SEND_MESSAGE_PHONE_VERIFICATION_REQUEST_CODE
                        )
                    )
                }
            }
        }
    }

    /**
     * Books directly when the phone is verified. Otherwise it routes through phone verification
     * under its own request code, so onProceedPhoneVerificationCompleted can resume booking.
     */
    private fun proceed() {
        if (state.requireContents().rentalAdDetails.currentUser.verifiedPhoneNumber) {
            proceedWithRentalBooking()
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
            navigate(
                ScreenNavigation.StartForResult(
                    VerifyPhoneNumberScreenArgs(
                        title = L10n.Phone.Verification.bookingExplanation
                    ), PROCEED_PHONE_VERIFICATION_REQUEST_CODE
                )
            )
        }
    }

    /**
     * The rental request uses the id and dates from args, not from the loaded contents.
     */
    private fun proceedWithRentalBooking() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        val request = CreateRentalRequest(args.rentalAdId, args.startDateTime, args.endDateTime)
        Backend.createRental(request) { response ->
            state = when (response) {
                is Response.Success -> {
                    val rental = response.result
                    // The booking screen takes the id and verification from the create response.
                    // Whether extras are supported is read from the contents held when the
                    // response arrives.
                    navigate(
                        ScreenNavigation.Start(
                            RentalBookingRentalDetailsScreenArgs(
                                rentalId = rental.rentalId,
                                renterVerification = rental.renterVerification,
                                supportsExtras = state.requireContents().rentalAdDetails.supportExtraEquipmentBooking
                            )
                        )
                    )
                    // This value is assigned to `state` only after the `when` finishes, so the
                    // navigate call above still sees the previous state.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                }
                is Response.Failure -> {
                    emitMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * On success it flips isFavorite in the local contents instead of reloading the ad. On failure
     * it shows an error and marks the update failed.
     */
    private fun requestAddFavoriteRentalAd(rentalAdId: Long) {
        Backend.addFavoriteRentalAd(rentalAdId) { response ->
            state = when (response) {
                is Response.Success -> {
                    val contents = state.requireContents()
                    ScreenStateWithContents.Updated(
                        contents.copy(
                            rentalAdDetails = contents.rentalAdDetails.copy(
                                isFavorite = true
                            )
                        )
                    )
                }
                is Response.Failure -> {
                    emitMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Mirror of requestAddFavoriteRentalAd: on success it sets isFavorite to false locally.
     */
    private fun requestRemoveFavoriteRentalAd(rentalAdId: Long) {
        Backend.removeFavoriteRentalAd(rentalAdId) { response ->
            state = when (response) {
                is Response.Success -> {
                    val contents = state.requireContents()
                    ScreenStateWithContents.Updated(
                        contents.copy(
                            rentalAdDetails = contents.rentalAdDetails.copy(
                                isFavorite = false
                            )
                        )
                    )
                }
                is Response.Failure -> {
                    emitMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Toggles the favorite flag. For example, isFavorite false leads to the add call, and its
     * success sets the flag to true, so the next click takes the remove branch.
     */
    private fun updateFavorite() {
        if (!state.requireContents().rentalAdDetails.isFavorite) {
            requestAddFavoriteRentalAd(args.rentalAdId)
        } else {
            requestRemoveFavoriteRentalAd(args.rentalAdId)
        }
    }

    fun onActionButtonClicked() {
        proceed()
    }

    fun onCarAvailabilityCellClicked() {
        navigate(ScreenNavigation.Start(RentalAdAvailabilityScreenArgs(args.rentalAdId)))
    }

    /**
     * Nothing happens when the car has no coordinates. Otherwise the map shows a circle around
     * them, titled with the car model.
     */
    fun onCarLocationCellClicked() {
        state.requireContents().rentalAdDetails.let { rad ->
            rad.car.coordinates?.let { coord ->
                navigate(
                    ScreenNavigation.Start(
                        MapScreenArgs(
                            title = rad.car.model,
                            view = MapViewType.Circle(coord)
                        )
                    )
                )
            }
        }
    }

    fun onFavoriteClicked() {
        updateFavorite()
    }

    /**
     * Writes only when the dialog is currently flagged as shown.
     */
    fun onFraudDialogDismissed() {
        updateExistingContentsIfNeeded(
            hasChanges = { it.showFraudDialog },
            update = { it.copy(showFraudDialog = false) }
        )
    }

    fun onOwnerUserCellClicked() {
        navigate(
            ScreenNavigation.Start(
                ProfileScreenArgs(
                    userId = state.requireContents().rentalAdDetails.owner.id
                )
            )
        )
    }

    /**
     * Example: the stored flag is false and this is called with true. The flag differs, so it is
     * updated, and the new contents carry true, so proceed runs and goes straight to booking. If
     * this is called with false while the stored flag is already false, nothing changes and
     * nothing is retried.
     */
    fun onProceedPhoneVerificationCompleted(verifiedPhoneNumber: Boolean) {
        updateExistingContentsIfNeeded(
            hasChanges = { it.rentalAdDetails.currentUser.verifiedPhoneNumber != verifiedPhoneNumber },
            update = {
                it.copy(
                    rentalAdDetails = it.rentalAdDetails.copy(
                        currentUser = it.rentalAdDetails.currentUser.copy(
                            verifiedPhoneNumber = verifiedPhoneNumber
                        )
                    )
                )
            },
            doOnUpdated = { newContents ->
                if (newContents.rentalAdDetails.currentUser.verifiedPhoneNumber) {
                    proceed()
                }
            }
        )
    }

    /**
     * Opens the pager at index 0, with one remote image per picture URL, each titled with the car
     * model.
     */
    fun onRentalImageClicked() {
        val rentalAdDetails = state.requireContents().rentalAdDetails
        val carName = rentalAdDetails.car.model
        rentalAdDetails.car.pictureUrls.let { pictures ->
            if (pictures.isNotEmpty()) {
                navigate(
                    ScreenNavigation.Start(
                        FullScreenImagePagerScreenArgs(pictures = pictures.map {
                            FullScreenImage(carName, "", FullScreenImage.Source.Remote(it))
                        }, 0)
                    )
                )
            } else {
                // An ad with no pictures gets the generic error instead of an empty pager.
                emitMessageErrorUnknown()
            }
        }
    }

    /**
     * Clearing renterVerification hides the approval dialog. The write is skipped when it is
     * already null.
     */
    fun onRenterApprovalDialogDismissed() {
        updateExistingContentsIfNeeded(
            hasChanges = { it.renterVerification != null },
            update = { it.copy(renterVerification = null) }
        )
    }

    /**
     * Throws when no renterVerification is stored, so this must only be called while the approval
     * dialog is showing.
     */
    fun onRenterApprovalDialogGetApprovedClicked() {
        val contents = state.requireContents()
        val renterVerification = contents.renterVerification ?: throw IllegalArgumentException("Required value was null.")
        // Clears the dialog's verification and marks the contents Outdated rather than Updated, so
        // the next onResume reloads the ad after the user returns from verification.
        state = ScreenStateWithContents.Outdated(contents.copy(renterVerification = null))

        if (contents.rentalAdDetails.currentUser.verifiedPhoneNumber) {
            // Picks the verification screen from the verification kind. For None, no screen opens.
            when (renterVerification) {
                is RenterVerification.BankId -> {
                    navigate(ScreenNavigation.Start(BankIdRenterValidationScreenArgs(null)))
                }
                is RenterVerification.Eident -> {
                    navigate(ScreenNavigation.Start(EidentWebViewScreenArgs(null)))
                }
                is RenterVerification.Ftn -> {
                    navigate(ScreenNavigation.Start(FtnWebViewScreenArgs(null)))
                }
                is RenterVerification.Internal -> {
                    navigate(
                        ScreenNavigation.Start(
                            RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode)
                        )
                    )
                }
                is RenterVerification.NemId -> {
                    navigate(ScreenNavigation.Start(NemIdWebViewScreenArgs(null)))
                }
                is RenterVerification.None -> {
                    // No verification screen to open
                }
                is RenterVerification.Web -> {
                    // The Web kind carries its own URL, which is passed to the web validation
                    // screen.
                    navigate(ScreenNavigation.Start(RenterValidationWebScreenArgs(null, renterVerification.url)))
                }
            }
        } else {
            // Without a verified phone, verification starts first. It uses the send-message
            // explanation and request code, not the booking ones.
            navigate(
                ScreenNavigation.StartForResult(
                    VerifyPhoneNumberScreenArgs(
                        title = L10n.Phone.Verification.sendmessageExplanation
                    ), SEND_MESSAGE_PHONE_VERIFICATION_REQUEST_CODE
                )
            )
        }
    }

    /**
     * Reloads whenever the contents are not Updated, which covers the first show, earlier failures
     * and contents marked Outdated.
     */
    override fun onResume() {
        super.onResume()
        if (state !is ScreenStateWithContents.Updated) {
            load()
        }
    }

    fun onSendMessageClicked() {
        openSendMessage()
    }

    /**
     * Same pattern as onProceedPhoneVerificationCompleted, except that a change to true reruns
     * openSendMessage, which then reaches the message modal.
     */
    fun onSendMessagePhoneVerificationCompleted(verifiedPhoneNumber: Boolean) {
        updateExistingContentsIfNeeded(
            hasChanges = { it.rentalAdDetails.currentUser.verifiedPhoneNumber != verifiedPhoneNumber },
            update = {
                it.copy(
                    rentalAdDetails = it.rentalAdDetails.copy(
                        currentUser = it.rentalAdDetails.currentUser.copy(
                            verifiedPhoneNumber = verifiedPhoneNumber
                        )
                    )
                )
            },
            doOnUpdated = { newContents ->
                if (newContents.rentalAdDetails.currentUser.verifiedPhoneNumber) {
                    openSendMessage()
                }
            }
        )
    }

    /**
     * Posts the message for the ad id in args. Success shows a confirmation message.
     */
    fun onSendMessageReady(message: String) {
        Backend.postMessageToRentalAd(args.rentalAdId, message) { response ->
            when (response) {
                is Response.Success -> {
                    emitMessage(L10n.SendMessage.messageSentTitle)
                }
                is Response.Failure -> {
                    // Only a failure whose result carries the FRAUD_DETECTED reason raises the
                    // fraud dialog. A null result or any other reason falls through to the generic
                    // error.
                    if (response.result?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
                        updateExistingContentsIfNeeded(
                            hasChanges = { !it.showFraudDialog },
                            update = { it.copy(showFraudDialog = true) }
                        )
                    } else {
                        emitMessageErrorUnknown()
                    }
                }
            }
        }
    }

    /**
     * Each request code tells apart the result it comes back with. The two phone verification
     * codes keep separate which action, booking or messaging, resumes afterwards.
     */
    companion object {
        private const val POST_MESSAGE_REQUEST_CODE = 1337
        private const val PROCEED_PHONE_VERIFICATION_REQUEST_CODE = 7666
        private const val SEND_MESSAGE_PHONE_VERIFICATION_REQUEST_CODE = 7863
    }
}
