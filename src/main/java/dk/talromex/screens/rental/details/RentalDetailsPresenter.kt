/*
 * Drives a rental details screen: it fetches the rental from Backend whenever the screen resumes,
 * stores the result as screen state contents, and turns user actions into page navigation or
 * backend calls to accept, reject, edit or start a rental contract. Backend calls that show a
 * progress HUD dismiss it in their callback. Successful accept and reject calls reload the rental
 * so the screen shows its new status. Most click handlers read the loaded details through
 * state.requireContents(), so they assume a load has already succeeded.
 */
package dk.talromex.screens.rental.details

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetailsError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.legacy.entities.AppsFlyerEvent
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.howitworks.HowItWorksPage
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.map.MapPage
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationPage
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage
import dk.talromex.screens.rental_contract.universal.RentalContractPage
import dk.talromex.screens.stream.StreamPage
import dk.talromex.screens.user.profile.ProfilePage
import dk.talromex.screens.user.profile.ProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AppsFlyerEventTracker
import dk.talromex.utils.L10n
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

/**
 * Each collaborator is an injected page or service, so the presenter itself holds no state beyond
 * the inherited args, state and view.
 */
class RentalDetailsPresenter @Inject constructor(
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val callPhonePage: CallPhonePage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val howItWorksPage: HowItWorksPage,
    private val mapPage: MapPage,
    private val profilePage: ProfilePage,
    private val rentalAdDamageReviewPage: RentalAdDamageReviewPage,
    private val rentalAdDetailsPage: RentalAdDetailsPage,
    private val rentalBookingRentalDetailsPage: RentalBookingRentalDetailsPage,
    private val rentalCancellationPage: RentalCancellationPage,
    internal val rentalContractPage: RentalContractPage,
    private val renterCancellationPolicyBottomSheetPage: RentalCancellationPolicyBottomSheetPage,
    private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
    private val streamPage: StreamPage,
) : ScreenPresenter<RentalDetailsScreenArgs, RentalDetailsScreenContents, RentalDetailsScreenView>() {
    /**
     * Reloading on every resume refreshes the rental after the user returns from the contract,
     * cancellation or booking screens opened below.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        load()
    }

    private fun load() {
        // The state is moved into its updating form before the request, and the callback then
        // replaces it with either fresh contents or a failure event.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalDetails(rentalId = args.rentalId) { response ->
            when (response) {
                is Response.Success -> {
                    state = ScreenState.ScreenStateWithContents.Updated(RentalDetailsScreenContents(response.result))
                }
                is Response.Failure -> {
                    val errorContent = response.result
                    val newRentalId: Long? = errorContent?.newRentalId
                    val errorReason = response.result?.reason

                    // A replaced rental is followed to its new id. For example, if args.rentalId
                    // is 10 and the failure reports REPLACED_RENTAL with newRentalId 12, args
                    // becomes 12 and load runs again. The inequality check stops an endless reload
                    // when the backend reports the same id, and a null newRentalId falls through
                    // to the failure state.
                    if (errorReason == RentalDetailsError.Reason.REPLACED_RENTAL &&
                        newRentalId != null &&
                        args.rentalId != newRentalId
                    ) {
                        // Replace with new rental id and then update
                        args = args.copy(rentalId = newRentalId)
                        // The recursive call raises UPDATE_INITIATED again and issues a fresh
                        // request for the new id.
                        load()
                    } else {
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    private fun rejectRental() {
        view?.showProgressHUD()
        // The HUD shown above stays up until this callback dismisses it with either the success
        // text or the default error.
        Backend.rejectRental(rentalId = args.rentalId) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(
                        ProgressHUD.Result.SuccessMessage(
                            L10n.Rental.Booking.Reject.description,
                        ),
                    )
                    // A reload runs only after success; on failure the current contents are left
                    // as they are.
                    load()
                }
                is Response.Failure ->
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    override fun onActionButtonClicked() {
        // A Hidden contract type makes the action button a no-op, and only the Universal type
        // starts a contract in its own phase.
        val contractType = state.requireContents().rentalDetails.actions.contractType
        when (contractType) {
            is RentalDetails.Actions.ContractType.Hidden -> Unit
            is RentalDetails.Actions.ContractType.Universal -> {
                initiateRentalContract(contractType.phase)
            }
        }
    }

    fun onAcceptClicked() {
        view?.showProgressHUD()
        Backend.acceptRental(rentalId = args.rentalId) { response ->
            when (response) {
                is Response.Success -> {
                    appsFlyerEventTracker.track(AppsFlyerEvent.RENTAL_ACCEPT)
                    view?.dismissProgressHUD(
                        ProgressHUD.Result.SuccessMessage(
                            L10n.Rental.Approval.Success.description,
                        ),
                    )
                    load()
                }
                is Response.Failure -> {
                    // Only PAYMENT_FAILED can show a server-supplied message, and only when
                    // localizedError is present. Every other reason, including a null result,
                    // shows the default error.
                    when (response.result?.reason) {
                        AcceptRentalError.Reason.PAYMENT_FAILED -> {
                            response.result?.localizedError?.let { localizedError ->
                                view?.dismissProgressHUD(ProgressHUD.Result.CustomError(localizedError))
                            }
                                ?: view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                        }
                        else ->
                            view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    }
                }
            }
        }
    }

    fun onCallClicked(number: String) {
        callPhonePage.go(number)
    }

    fun onCancelClicked() {
        rentalCancellationPage.go(RentalCancellationScreenArgs(args.rentalId))
    }

    fun onCancellationPolicyClicked() {
        renterCancellationPolicyBottomSheetPage.go(RentalCancellationPolicyBottomSheet.Kind.Rental(state.requireContents().rentalDetails.id))
    }

    fun onCarClicked() {
        rentalAdDetailsPage.go(state.requireContents().rentalDetails.car.rentalAdId)
    }

    fun onContactSupportClicked() {
        state.requireContents().rentalDetails.getHelp?.let { getHelp ->
            view?.showCallSupportDialog(getHelp.mobile)
        }
    }

    fun onEditRental() {
        val initialState = state
        // This fails fast unless details are loaded, and the captured initialState is reused in
        // the callback after state has been changed to updating.
        require(initialState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.editRental(args.rentalId) { response ->
            state = when (response) {
                is Response.Success -> {
                    rentalBookingRentalDetailsPage.go(
                        RentalBookingRentalDetailsScreenArgs(
                            rentalId = response.result.rentalId,
                            phoneVerificationType = response.result.renterVerificationType,
                            supportExtraEquipment = featureFlagProvider.isFeatureEnabled(FeatureFlag.EXTRA_EQUIPMENT) &&
                                initialState.contents.rentalDetails.supportExtraEquipmentBooking
                        ),
                    )
                    // After navigating away, the pre-edit state is restored instead of being left
                    // in its updating form.
                    initialState
                }
                is Response.Failure -> {
                    // On failure the user sees the generic error, and the state records a failed
                    // update.
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onHowItWorksClicked() {
        howItWorksPage.go(HowItWorksScreenArgs(state.requireContents().rentalDetails.car.rentalAdId))
    }

    fun onHowKeylessWorksClicked() {
        state.requireContents().rentalDetails.getHelp?.let { getHelp ->
            getHelp.keylessFAQURL?.let {
                // Nothing opens when getHelp or its keylessFAQURL is null.
                simpleTalroMexWebViewPage.go(SimpleTalroMexWebViewScreenArgs("", it))
            }
        }
    }

    fun onIfSomethingHappensClicked() {
        state.requireContents().rentalDetails.getHelp?.let { getHelp ->
            getHelp.url?.let {
                // Nothing opens when getHelp or its url is null.
                simpleTalroMexWebViewPage.go(SimpleTalroMexWebViewScreenArgs("", it))
            }
        }
    }

    fun onMapClicked() {
        mapPage.go(
            MapScreenArgs(
                L10n.Rental.Details.Location.title,
                MapViewType.RentalCarLocation(state.requireContents().rentalDetails),
            ),
        )
    }

    fun onUpdateRentalClicked() {
        load()
    }

    fun onUserClicked() {
        // run makes user refer to the loaded rental's user, whose name, stream id and mobile are
        // handed to the view's action list.
        state.requireContents().rentalDetails.run {
            view?.showUserActions(
                user.firstName,
                user.streamId,
                user.mobile
            )
        }
    }

    fun onUserProfileClicked() {
        profilePage.go(
            ProfileScreenArgs(
                state.requireContents().rentalDetails.user.id
            )
        )
    }

    fun onMessageUserClicked() {
        // Users without a streamId cannot be messaged, so the click does nothing.
        state.requireContents().rentalDetails.user.streamId?.let { streamId ->
            streamPage.go(streamId)
        }
    }

    fun onUpdateDamagesClicked(rentalAdId: Long) {
        // The ad id comes from the caller, not from the loaded state, so this works independently
        // of requireContents.
        rentalAdDamageReviewPage.go(RentalAdDamageReviewScreenArgs(rentalAdId = rentalAdId))
    }

    fun onRejectClicked() {
        // Rejecting takes two steps: this only asks for confirmation, and onRejectConfirmed
        // performs the backend call.
        view?.showRejectConfirmationDialog()
    }

    fun onRejectConfirmed() {
        rejectRental()
    }

    fun onMapLoaded() {
        // The marker and zoom are applied only when the car has a location with coordinates;
        // otherwise the map is left untouched.
        state.requireContents().rentalDetails.car.location?.coordinates?.let { coordinates ->
            view?.setMapMarker(BasicMapMarkerInfo(coordinates, MapMarkerIcon.Normal))
            view?.zoomMap(15.5f)
        }
    }

    private fun initiateRentalContract(rentalContractPhase: RentalContractPhase) {
        // The HUD is dismissed in every callback branch, with None after a handled success and
        // with the default error on failure.
        view?.showProgressHUD()

        Backend.postRentalContractPost(rentalId = args.rentalId, phase = rentalContractPhase) { response ->
            when (response) {
                is Response.Success -> {
                    // A Blocked result only explains why the contract cannot start, while a
                    // Startable result leads to the contract page for the same rental and phase.
                    when (val result = response.result) {
                        is RentalContractPost.Blocked -> {
                            view?.showBlockedDialog(
                                title = result.title,
                                message = result.message
                            )
                        }
                        is RentalContractPost.Startable ->
                            if (result.warningAlert != null) {
                                // When a warning exists, navigation is deferred to the dialog's
                                // callback, so the contract page opens only if that callback is
                                // invoked.
                                view?.showWarningDialog(
                                    title = result.warningAlert!!.title,
                                    message = result.warningAlert!!.message
                                ) {
                                    rentalContractPage.go(args.rentalId, rentalContractPhase, result.nextStep)
                                }
                            } else {
                                rentalContractPage.go(args.rentalId, rentalContractPhase, result.nextStep)
                            }
                    }

                    // This runs after either success branch, so the HUD is cleared while the
                    // blocked or warning dialog stays visible.
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }
}
