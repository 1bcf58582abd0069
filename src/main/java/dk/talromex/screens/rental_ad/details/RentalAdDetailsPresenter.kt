/*
 * Drives the rental ad details screen: it loads the ad from Backend into screen state, then turns
 * user taps into navigation to other pages, bottom sheets and backend calls. Most handlers read
 * the loaded RentalAdDetailsScreenContents through state.requireContents, so they expect a
 * successful load to have happened first. Booking and messaging both need a verified phone number;
 * when it is missing, a Click sets the state to update pending and opens phone verification, and
 * the completion callbacks then re-enter onProceed or onSendMessage with a PhoneVerification
 * source. Backend callbacks for loading, booking and favorites write the next ScreenState back
 * through the state property.
 */
package dk.talromex.screens.rental_ad.details

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rental.RenterVerificationType
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.users.RenterValidationState
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.presenter.model.FullScreenImage
import dk.talromex.presenter.navigation.CarEquipmentBottomSheetPage
import dk.talromex.presenter.navigation.PostMessageModalPage
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImagePagerPage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.map.MapPage
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityPage
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewPage
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewPage
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationPage
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.user.profile.ProfilePage
import dk.talromex.screens.user.profile.ProfileScreenArgs
import dk.talromex.screens.video_player.VideoPlayerPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.view.widget.component.color.TextColor
import java.util.Locale
import javax.inject.Inject

/**
 * Every navigation target is injected as a page object and opened with go. Only videoPlayerPage is
 * internal rather than private, so code in the same module can reach it. The screen args supply
 * the ad id, the booking time range, the title and the search coordinates, and every backend call
 * here uses them.
 */
class RentalAdDetailsPresenter @Inject constructor(
    private val bankIdRenterValidationPage: BankIdRenterValidationPage,
    private val equipmentBottomSheetPage: CarEquipmentBottomSheetPage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val ftnWebViewPage: FtnWebViewPage,
    private val fullScreenImagePagerPage: FullScreenImagePagerPage,
    private val mapPage: MapPage,
    private val nemIdWebViewPage: NemIdWebViewPage,
    private val postMessageModalPage: PostMessageModalPage,
    private val profilePage: ProfilePage,
    private val rentalAdAvailabilityPage: RentalAdAvailabilityPage,
    private val rentalBookingRentalDetailsPage: RentalBookingRentalDetailsPage,
    private val renterCancellationPolicyBottomSheetPage: RentalCancellationPolicyBottomSheetPage,
    private val renterValidationPage: RenterValidationPage,
    private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
    private val textBottomSheetPage: TextBottomSheetPage,
    private val verifyPhoneNumberPage: VerifyPhoneNumberPage,
    internal val videoPlayerPage: VideoPlayerPage,
) : ScreenPresenter<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents, RentalAdDetailsScreenView>() {

    /**
     * The state is copied into a local so that the smart cast from the is-check holds. The result
     * is true only when loaded contents exist, the ad is active and the current user is not its
     * owner. Before any contents have loaded, and whenever the state carries no contents, the
     * result is false.
     */
    override fun canProceed(): Boolean {
        val screenState = state
        if (screenState is ScreenState.ScreenStateWithContents<*>) {
            // The star projection loses the contents type, so the cast restores it. This presenter
            // only ever stores RentalAdDetailsScreenContents in its state.
            val contents = screenState.contents as RentalAdDetailsScreenContents
            return contents.rentalAdDetails.isActive && !contents.rentalAdDetails.currentUser.isOwner
        }
        return false
    }

    override fun onActionButtonClicked() {
        // The action button always counts as a direct Click, so a user without a verified phone is
        // sent to phone verification instead of to booking.
        onProceed(RequiredPhoneActionSource.Click)
    }

    fun onCancellationConditionsClicked() {
        // Only the ad id from the args is passed. No loaded contents are needed, so this works
        // even before the load completes.
        renterCancellationPolicyBottomSheetPage.go(
            RentalCancellationPolicyBottomSheet.Kind.RentalAd(args.rentalAdId),
        )
    }

    fun onCarAvailabilityCellClicked() {
        // Like the cancellation policy, this uses only the ad id from the args, so it does not
        // depend on the loaded contents.
        rentalAdAvailabilityPage.go(
            RentalAdAvailabilityScreenArgs(
                args.rentalAdId,
            ),
        )
    }

    fun onCarLocationCellClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails

        // If the car has no coordinates, the tap does nothing. The map shows a circle around the
        // car's position rather than an exact pin type, with the car model as its title.
        rentalAdDetails.car.coordinates?.let { coordinates ->
            mapPage.go(
                MapScreenArgs(
                    title = rentalAdDetails.car.model,
                    mapViewType = MapViewType.Circle(
                        coordinates = coordinates,
                    ),
                ),
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The title comes from the args rather than the loaded ad, so it can be shown as soon as
        // the screen is created, before any backend response.
        super.onCreate(owner)
        val screenTitle = args.title
        view?.showTitle(screenTitle)
    }

    fun onEquipmentClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails
        // The car's equipment list is passed as it is; an empty list still opens the sheet.
        equipmentBottomSheetPage.go(rentalAdDetails.car.equipmentList)
    }

    fun onExtraEquipmentQuestionMarkClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails

        // The body text is built with the owner's name, so this handler needs loaded contents.
        textBottomSheetPage.go(
            paragraphs = Paragraphs(
                Content.Body(
                    text = L10n.RentalAd.Details.ExtraEquipment.BottomSheet.body(
                        rentalAdDetails.owner.name,
                    ),
                )
            ),
            title = L10n.RentalAd.Details.ExtraEquipment.BottomSheet.title,
        )
    }

    /**
     * The explanation is fixed localized text and needs no ad data.
     */
    fun onExtraKilometerPriceCellClicked() {
        textBottomSheetPage.go(
            paragraphs = Paragraphs(
                Content.Body(
                    text = L10n.RentalAd.Details.ExtraKilometerExplanation.body,
                )
            ),
            title = L10n.RentalAd.Details.ExtraKilometerExplanation.title,
        )
    }

    fun onFavoriteClicked() {
        // The decision to add or remove is made in updateFavorite from the current isFavorite
        // flag.
        updateFavorite()
    }

    fun onInstantBookingClicked() {
        // The with block exposes the loaded ad's fields, such as instantBookingAvailability and
        // currentUser, and its when expression yields the single Paragraph shown in the sheet.
        val paragraphs = with(
            (state.requireContents() as RentalAdDetailsScreenContents).rentalAdDetails
        ) {
            when (instantBookingAvailability) {
                RentalAdDetails.InstantBookingAvailability.AVAILABLE -> {
                    Paragraph(
                        title = null,
                        content = Content.Body(L10n.RentalAd.Details.InstantBooking.Info.Body.available),
                    )
                }

                // UNAVAILABLE and DISABLED are treated the same. The only difference in content
                // comes from the user's renter validation state.
                RentalAdDetails.InstantBookingAvailability.UNAVAILABLE,
                RentalAdDetails.InstantBookingAvailability.DISABLED -> {
                    // A user who is not ACCEPTED gets the unavailable text as a heading over a
                    // bullet that names approval as the requirement. An ACCEPTED user gets the
                    // same text as a plain body with no bullet, because approval is not what is
                    // blocking them.
                    if (currentUser.renterValidationState != RenterValidationState.ACCEPTED) {
                        Paragraph(
                            title = L10n.RentalAd.Details.InstantBooking.Info.Body.unavailable,
                            content = Content.BulletList(
                                items = listOf(
                                    L10n.RentalAd.Details.InstantBooking.Info.approved,
                                ),
                            ),
                        )
                    } else {
                        Paragraph(
                            title = null,
                            content = Content.Body(L10n.RentalAd.Details.InstantBooking.Info.Body.unavailable),
                        )
                    }
                }
            }
        }

        textBottomSheetPage.go(
            title = L10n.RentalAd.Details.InstantBooking.Info.title,
            paragraphs = Paragraphs(items = listOf(paragraphs)),
        )
    }

    /**
     * The caller passes the device locale, and only its language code is compared against the
     * video's locale. If the ad has no keyless help video, the tap does nothing.
     */
    fun onKeylessClicked(locale: Locale) {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val keylessHelpVideo = contents.rentalAdDetails.keylessHelpVideo

        if (keylessHelpVideo != null) {
            // Example: if the device language equals keylessHelpVideo.locale, localeVideo is used,
            // or fallbackVideo when localeVideo is null. For any other language, fallbackVideo is
            // used directly.
            val videoUrl = if (locale.language == keylessHelpVideo.locale) {
                keylessHelpVideo.localeVideo ?: keylessHelpVideo.fallbackVideo
            } else {
                keylessHelpVideo.fallbackVideo
            }
            textBottomSheetPage.go(
                title = L10n.RentalAd.Details.Keyless.Info.title(L10n.App.name),
                paragraphs = Paragraphs(Content.Body(L10n.RentalAd.Details.Keyless.Info.body(L10n.App.name))),
                buttonTitle = L10n.RentalAd.Details.Keyless.Info.action,
                buttonAction = { videoPlayerPage.go(url = videoUrl) },
            )
        }
    }

    fun onLeasingOffersClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Details.leased(L10n.App.name),
            paragraphs = Paragraphs(
                items = listOf(
                    Paragraph(
                        title = L10n.BottomSheet.Leased.description(L10n.App.name),
                        content = Content.BulletList(
                            items = listOf(
                                L10n.BottomSheet.Leased.bullet1(L10n.App.name),
                                L10n.BottomSheet.Leased.bullet2,
                                L10n.BottomSheet.Leased.bullet3,
                            ),
                        ),
                    ),
                )
            ),
            buttonTitle = L10n.BottomSheet.Leased.Cta.title,
            buttonAction = {
                with(state.requireContents() as RentalAdDetailsScreenContents) {
                    // An empty title is passed, so the web view has no title text of its own here.
                    simpleTalroMexWebViewPage.go(
                        SimpleTalroMexWebViewScreenArgs(
                            title = "",
                            uri = rentalAdDetails.leasingOffersUrl,
                        ),
                    )
                }
            },
        )
    }

    fun onOwnerUserCellClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails
        // Opens the owner's profile using the owner id from the loaded ad, not the current user.
        profilePage.go(ProfileScreenArgs(ownerId = rentalAdDetails.owner.id))
    }

    /**
     * The caller must pass the source of the request: Click for a direct tap, or PhoneVerification
     * carrying the verification outcome when returning from phone verification.
     */
    fun onProceed(requiredPhoneActionSource: RequiredPhoneActionSource) {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails

        // Booking goes ahead if the loaded user already has a verified phone number, or if the
        // returning verification reports success. The loaded contents may still hold the old
        // unverified flag, which is why the source flag is checked too.
        if (rentalAdDetails.currentUser.verifiedPhoneNumber ||
            (requiredPhoneActionSource as? RequiredPhoneActionSource.PhoneVerification)?.verifiedPhoneNumber == true
        ) {
            proceedWithRentalBooking()
        } else {
            when (requiredPhoneActionSource) {
                RequiredPhoneActionSource.Click -> {
                    // The state is moved to update pending before leaving, so that when the screen
                    // resumes onResume sees a state that is not Updated and reloads the ad.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    // This request code is the booking one, distinct from the 7863 that the
                    // message flow uses.
                    verifyPhoneNumberPage.go(
                        args = VerifyPhoneNumberScreenArgs(
                            explanation = L10n.Phone.Verification.bookingExplanation,
                        ),
                        requestCode = 7666,
                    )
                }

                is RequiredPhoneActionSource.PhoneVerification -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * This is the entry point after phone verification for booking. The source should be a
     * PhoneVerification. If verification did not succeed, onProceed ends in its PhoneVerification
     * branch and nothing happens.
     */
    fun onProceedPhoneVerificationCompleted(
        requiredPhoneActionSource: RequiredPhoneActionSource
    ) {
        onProceed(requiredPhoneActionSource)
    }

    fun onRentalImageClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails

        val carModel = rentalAdDetails.car.model
        val imageUrls = rentalAdDetails.car.pictureUrls

        // Each picture URL becomes one remote image titled with the car model, and the pager opens
        // at the first image. When there are no pictures, the generic error message is shown
        // instead.
        if (imageUrls.isNotEmpty()) {
            val fullScreenImages = imageUrls.map {
                FullScreenImage(
                    title = carModel,
                    description = "",
                    source = FullScreenImage.Source.Remote(it),
                )
            }

            fullScreenImagePagerPage.go(
                FullScreenImagePagerScreenArgs(
                    images = fullScreenImages,
                    initialIndex = 0,
                )
            )
        } else {
            showMessageErrorUnknown()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // To refresh the screen contents, we use the rental ad identifier from the screen arguments
        // and assume it's valid for the lifetime of the navigation hierarchy.
        val screenState = state

        // Only an Updated state skips loading. Initial, pending and failed states all trigger
        // load, which is how a pending state set before navigating away causes a refresh on
        // return.
        if (screenState is ScreenState.ScreenStateWithContents.Updated<*>) {
            // Contents are up to date, nothing to load
        } else {
            // The contents may be stale, so we'll show initial or updating contents depending on the
            // available screen state and then initiate the loading.
            load()
        }
    }

    fun onSendMessage(requiredPhoneActionSource: RequiredPhoneActionSource) {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails
        // This is true only when returning from a verification that succeeded. A Click source
        // always gives false here.
        val isPhoneVerified =
            (requiredPhoneActionSource as? RequiredPhoneActionSource.PhoneVerification)?.verifiedPhoneNumber == true

        // The when binds sendMessageStatus so that, in the DisabledNotApproved branch, its
        // approvalType can be read through the smart cast.
        when (val sendMessageStatus = rentalAdDetails.sendMessageStatus) {
            is RentalAdDetails.SendMessageStatus.Enabled -> {
                // The same phone gate as in booking applies. Either the loaded user is verified,
                // or the verification just completed reports success.
                if (rentalAdDetails.currentUser.verifiedPhoneNumber || isPhoneVerified) {
                    // The owner name is read again from the current state, not from the
                    // rentalAdDetails captured above. The last two positional arguments are passed
                    // as false and null.
                    postMessageModalPage.go(
                        title = L10n.SendMessage.title(
                            (state.requireContents() as RentalAdDetailsScreenContents).rentalAdDetails.owner.name
                        ),
                        heading = L10n.SendMessage.writeMessageTitle,
                        subheading = L10n.SendMessage.subtitle(L10n.App.name),
                        buttonTitle = L10n.SendMessage.sendTitle,
                        buttonColor = AbstractButton.Color.GREEN,
                        false,
                        null,
                    )
                } else {
                    // Only a direct Click starts phone verification. A PhoneVerification source
                    // that reached this point did not verify, so nothing happens and the user is
                    // not sent round again.
                    when (requiredPhoneActionSource) {
                        RequiredPhoneActionSource.Click -> {
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                            verifyPhoneNumberPage.go(
                                args = VerifyPhoneNumberScreenArgs(
                                    explanation = L10n.Phone.Verification.sendmessageExplanation,
                                ),
                                requestCode = 7863,
                            )
                        }

                        is RequiredPhoneActionSource.PhoneVerification -> {
                            // do nothing
                        }
                    }
                }
            }

            is RentalAdDetails.SendMessageStatus.DisabledNotApproved -> {
                // The sheet explains that approval is missing. Its button can start the approval
                // that matches the ad's required verification type.
                textBottomSheetPage.go(
                    paragraphs = Paragraphs(
                        Content.Body(
                            text = L10n.RentalAd.Details.SendMessage.MissingApproval.body(
                                L10n.App.name,
                            ),
                        ),
                    ),
                    title = L10n.RentalAd.Details.SendMessage.MissingApproval.title,
                    buttonTitle = when (sendMessageStatus.approvalType != RenterVerificationType.NONE) {
                        // When approvalType is NONE, the button title is empty.
                        true -> L10n.RentalAd.Details.SendMessage.MissingApproval.action
                        false -> ""
                    },
                    buttonTitleColor = TextColor.BLUE_40,
                    buttonAction = {
                        textBottomSheetPage.dismiss()
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                        if (rentalAdDetails.currentUser.verifiedPhoneNumber || isPhoneVerified) {
                            when (sendMessageStatus.approvalType) {
                                // Each verification type opens its own page: NemID, BankID and FTN
                                // go to their web or validation pages with no source, INTERNAL
                                // opens the standalone renter validation, and NONE opens nothing.
                                // In every case the state has already been set to update pending.
                                RenterVerificationType.NEM_ID -> {
                                    nemIdWebViewPage.go(
                                        args = NemIdWebViewScreenArgs(source = null),
                                    )
                                }

                                RenterVerificationType.BANK_ID -> {
                                    bankIdRenterValidationPage.go(
                                        args = BankIdRenterValidationScreenArgs(source = null),
                                    )
                                }

                                RenterVerificationType.FTN -> {
                                    ftnWebViewPage.go(
                                        args = FtnWebViewScreenArgs(source = null),
                                    )
                                }

                                RenterVerificationType.INTERNAL -> {
                                    renterValidationPage.go(
                                        args = RenterValidationScreenArgs(
                                            mode = RenterValidationMode.StandaloneRenterValidationMode,
                                        ),
                                    )
                                }

                                RenterVerificationType.NONE -> {
                                    // Do nothing.
                                }
                            }
                        } else {
                            // This uses the message request code, the same one as the direct Click
                            // path.
                            verifyPhoneNumberPage.go(
                                args = VerifyPhoneNumberScreenArgs(
                                    explanation = L10n.Phone.Verification.sendmessageExplanation,
                                ),
                                requestCode = 7863,
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * This is the entry point after phone verification for messaging. It re-runs onSendMessage
     * with the verification source, so an Enabled status with a successful verification opens the
     * message modal.
     */
    fun onSendMessagePhoneVerificationCompleted(requiredPhoneActionSource: RequiredPhoneActionSource) {
        onSendMessage(requiredPhoneActionSource)
    }

    fun onShareClicked() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        // The whole loaded ad is handed to the view, which builds the share content.
        view?.showShareDialog(contents.rentalAdDetails)
    }

    /**
     * A null message does nothing, for example when the modal closed without text. The request
     * uses the ad id from the args.
     */
    fun sendMessage(message: String?) {
        message?.let {
            val rentalAdId = args.rentalAdId
            Backend.postMessageToRentalAd(rentalAdId, message) { result ->
                when (result) {
                    is Response.Success -> showMessageSent()
                    is Response.Failure -> {
                        // A fraud rejection gets its own explanation sheet. Any other failure
                        // reason, or a failure with a null result or reason, shows the generic
                        // error.
                        when (result.result?.reason) {
                            PostMessageFailure.Reason.FRAUD_DETECTED -> showFraudDetected()
                            else -> showMessageErrorUnknown()
                        }
                    }
                }
            }
        }
    }

    private fun load() {
        // The state is marked as loading before the call, so the view can show initial or updating
        // contents while the request is in flight.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // The time range from the args is sent along with the ad id, so the details returned
        // reflect the period the user searched for.
        Backend.getRentalAdDetails(
            rentalAdId = args.rentalAdId,
            startDateTime = args.startDateTime,
            endDateTime = args.endDateTime,
        ) {
            // On success the state is replaced with fresh Updated contents, paired with the search
            // coordinates from the args. On failure, the state event is applied to whatever state
            // is current when the callback runs.
            state = when (it) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdDetailsScreenContents(
                            rentalAdDetails = it.result,
                            userLocationCoordinates = args.searchCoordinates,
                        ),
                    )
                }
                is Response.Failure -> {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun proceedWithRentalBooking() {
        // The state is set to update initiated while the rental is being created. The contents
        // stay readable, and the success branch below depends on that.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.createRental(
            CreateRentalRequest(
                rentalAdId = args.rentalAdId,
                startDateTime = args.startDateTime,
                endDateTime = args.endDateTime,
            ),
        ) {
            // The when picks the next state, and the success branch also navigates before
            // returning it. Its feature flag check reads the contents of the state that was in
            // place before this assignment.
            state = when (it) {
                is Response.Success -> {
                    rentalBookingRentalDetailsPage.go(
                        args = RentalBookingRentalDetailsScreenArgs(
                            rentalId = it.result.rentalId,
                            renterVerificationType = it.result.renterVerificationType,
                            showExtraEquipmentForBookingRental =
                            featureFlagProvider.isFeatureEnabled(FeatureFlag.EXTRA_EQUIPMENT)
                                    && (state.requireContents() as RentalAdDetailsScreenContents).rentalAdDetails.supportExtraEquipmentBooking,
                        ),
                    )
                    // Update pending is the value of the success branch, so when the user returns
                    // from the booking page onResume will reload the ad.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                }
                is Response.Failure -> {
                    // The error is shown first, then the failed state becomes the value assigned
                    // to state.
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun requestAddFavoriteRentalAd(rentalAdId: Long) {
        Backend.addFavoriteRentalAd(rentalAdId) {
            when (it) {
                is Response.Success -> {
                    val contents = state.requireContents() as RentalAdDetailsScreenContents
                    val oldRentalAdDetails = contents.rentalAdDetails
                    // On success the local isFavorite flag is flipped rather than set to true.
                    // This works because updateFavorite only calls this path when the ad was not a
                    // favorite.
                    val newRentalAdDetails = oldRentalAdDetails.copy(isFavorite = !oldRentalAdDetails.isFavorite)
                    val newContents = contents.copy(
                        rentalAdDetails = newRentalAdDetails,
                    )

                    // The new state is always Updated. It replaces any state in progress at that
                    // moment, using the copied contents.
                    state = ScreenState.ScreenStateWithContents.Updated(contents = newContents)
                }
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun requestRemoveFavoriteRentalAd(rentalAdId: Long) {
        Backend.removeFavoriteRentalAd(rentalAdId) {
            when (it) {
                is Response.Success -> {
                    val contents = state.requireContents() as RentalAdDetailsScreenContents
                    val oldRentalAdDetails = contents.rentalAdDetails
                    // This mirrors the add path. The flag is flipped, and because updateFavorite
                    // only removes when the ad was a favorite, the flag becomes false.
                    val newRentalAdDetails = oldRentalAdDetails.copy(isFavorite = !oldRentalAdDetails.isFavorite)
                    val newContents = contents.copy(
                        rentalAdDetails = newRentalAdDetails,
                    )

                    state = ScreenState.ScreenStateWithContents.Updated(contents = newContents)
                }
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun showFraudDetected() {
        // The sheet has two paragraphs: a body without a heading, then a headed bullet list. A
        // button title is given but no button action.
        textBottomSheetPage.go(
            paragraphs = Paragraphs(
                items = listOf(
                    Paragraph(
                        title = null,
                        content = Content.Body(L10n.FraudModal.body(L10n.App.name)),
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Content.BulletList(
                            items = listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2,
                            ),
                        )
                    ),
                ),
            ),
            title = L10n.FraudModal.Title.default,
            buttonTitle = L10n.FraudModal.cta,
        )
    }

    private fun showMessageSent() {
        // The confirmation goes through the view. If no view is attached, nothing is shown.
        view?.showMessage(title = L10n.SendMessage.messageSentTitle)
    }

    private fun updateFavorite() {
        val contents = state.requireContents() as RentalAdDetailsScreenContents
        val rentalAdDetails = contents.rentalAdDetails

        // The current flag decides the call. Example: with isFavorite false,
        // requestAddFavoriteRentalAd runs, and its success flips the flag to true.
        if (!rentalAdDetails.isFavorite) {
            requestAddFavoriteRentalAd(args.rentalAdId)
        } else {
            requestRemoveFavoriteRentalAd(args.rentalAdId)
        }
    }
}
