/*
 * Drives the rental booking payment step: it loads the payment contents for args.rentalId from
 * Backend and keeps them in the screen state together with local UI flags for order summary
 * loading, accepted terms and validation errors. Card selection, points and coupon removal all go
 * through updateRentalBookingPaymentContents, which marks the order summary as loading until the
 * backend answers with fresh contents. Completing the booking is gated by validContent; when that
 * check fails, the presenter turns on validation errors instead. Handlers that read contents
 * require the state to hold contents, so they should only run after load has succeeded.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalBookingCompletedError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.withTalroMexQueryParameters
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import dk.talromex.view.dialogs.ProgressHUD

import okhttp3.HttpUrl
import javax.inject.Inject

class RentalBookingPaymentPresenter @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getAccessTokenInteractor: GetAccessTokenInteractor,
    private val localeProvider: LocaleProvider,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val rentalCancellationPolicyBottomSheetPage: RentalCancellationPolicyBottomSheetPage,
    private val selectPaymentCardBottomSheetPage: SelectPaymentCardBottomSheetPage,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents, RentalBookingPaymentScreenView>() {
    /**
     * True only when the state is Updated rather than Updating, a payment card is selected, no
     * order summary request is running and the terms are accepted; canProceed checks the same
     * except the terms.
     */
    private val validContent: Boolean
        get() {
            val currentState = state
            return currentState is ScreenState.ScreenStateWithContents.Updated &&
                currentState.contents.rentalBookingPaymentContents.paymentCards.selected != null &&
                currentState.contents.orderSummaryLoading.not() &&
                currentState.contents.termsAccepted
        }

    /**
     * With valid content it shows a progress HUD and completes the booking, and every backend
     * answer dismisses that HUD; otherwise no request is made and the invalid fields are flagged.
     */
    override fun onActionButtonClicked() {
        if (validContent) {
            view?.showProgressHUD()
            Backend.completeRentalBooking(args.rentalId) { result ->
                when (result) {
                    is Response.Success -> {
                        // Reports the booking with the total formatted as a two-decimal amount
                        // string.
                        firebaseEventTracker.track(
                            FirebaseEvent.RENTAL_REQUEST,
                            "amount",
                            result.result.pricing.total.amount.twoDecimalsStringValue,
                        )
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        // Goes to the dashboard first, then starts the confirmation screen with
                        // the completed booking result.
                        navigationManager.goToDashboard()
                        navigationController.startScreen(
                            RentalBookingConfirmationScreenArgs(args.rentalId, result.result),
                        )
                    }

                    is Response.Failure -> when (result.result?.reason) {
                        // Only a PAYMENT_FAILED reason can surface the backend's localized
                        // message; a null failure body gives a null reason and falls to the
                        // default error, as does any other reason.
                        RentalBookingCompletedError.Reason.PAYMENT_FAILED -> {
                            val localizedError = result.result?.localizedError

                            if (localizedError != null) {
                                view?.dismissProgressHUD(ProgressHUD.Result.CustomError(localizedError))
                            } else {
                                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                            }
                        }

                        else -> view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    }
                }
            }
        } else {
            val currentState = state
            // Throws if the state has no contents yet, for example before the first load has
            // succeeded.
            require(currentState is ScreenState.ScreenStateWithContents)
            // Turns validation errors on and stores the result as Updated, then asks the view to
            // scroll to the nearest error.
            state = ScreenState.ScreenStateWithContents.Updated(
                currentState.contents.copy(showValidationErrors = true),
            )
            view?.scrollToNearestError()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Tracked once per lifecycle creation, not on every resume.
        AppEventTracker.track(AppEvent.RENTAL_PAYMENT_STEP)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Contents that are already loaded are kept on resume; only a state other than Updated
        // triggers a fetch. onAddPaymentCard applies UPDATE_PENDING before leaving, so if that
        // event moves the state off Updated, returning here reloads the contents.
        if (state is ScreenState.ScreenStateWithContents.Updated) {
            return
        }

        load()
    }

    private fun load() {
        // Read before UPDATE_INITIATED is applied, so flags from a previous load carry into the
        // new contents.
        val contentsOrNull = state.contentsOrNull()
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Validation errors are always reset on a successful load; on failure UPDATE_FAILED is
        // applied to whatever state holds when the answer arrives.
        Backend.getRentalBookingPaymentContents(args.rentalId) { result ->
            state = when (result) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalBookingPaymentScreenContents(
                        rentalBookingPaymentContents = result.result,
                        orderSummaryLoading = contentsOrNull?.orderSummaryLoading ?: false,
                        // Keeps an earlier choice; without terms there is nothing to accept
                        termsAccepted = contentsOrNull?.termsAccepted ?: (result.result.termsAndCondition == null),
                        showValidationErrors = false,
                    ),
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Called by the card bottom sheet with the chosen id; the backend answers with recalculated
     * contents.
     */
    private fun onPaymentCardSelected(selectedPaymentCardId: Long) {
        updateRentalBookingPaymentContents { callback ->
            Backend.patchRentalBookingPaymentSelectPaymentCard(
                rentalId = args.rentalId,
                rentalBookingPaymentSelectPaymentCardRequest = RentalBookingPaymentSelectPaymentCardRequest(selectedPaymentCardId),
                backendCompletion = callback,
            )
        }
    }

    /**
     * Takes a function that starts one backend request and must hand it the given completion. The
     * state becomes Updating with orderSummaryLoading true, which keeps validContent and
     * canProceed false until that completion runs.
     */
    private fun updateRentalBookingPaymentContents(
        backendEndpointCall: (backendCompletion: (Response<RentalBookingPaymentContents, Unit>) -> Unit) -> Unit,
    ) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        val newRentalBookingPaymentContentsUpdating = currentState.contents.copy(orderSummaryLoading = true)
        state = ScreenState.ScreenStateWithContents.Updating(newRentalBookingPaymentContentsUpdating)

        backendEndpointCall { result ->
            when (result) {
                is Response.Success -> {
                    // Built from the snapshot taken before the request, so a terms toggle made
                    // while it runs is replaced by the snapshot's value; only the payment contents
                    // come from the response.
                    val updatedContents = newRentalBookingPaymentContentsUpdating.copy(
                        rentalBookingPaymentContents = result.result,
                        orderSummaryLoading = false,
                    )

                    state = ScreenState.ScreenStateWithContents.Updated(updatedContents)
                }
                is Response.Failure -> {
                    // On failure the previous payment contents stay, loading is cleared so the
                    // user can act again, and an unknown error message is shown.
                    state = ScreenState.ScreenStateWithContents.Updated(
                        newRentalBookingPaymentContentsUpdating.copy(orderSummaryLoading = false),
                    )
                    showMessageErrorUnknown()
                }
            }
        }
    }

    override fun canProceed(): Boolean {
        // Any state other than Updated, including Updating during a request, gives false.
        val contentsUpdated = state as? ScreenState.ScreenStateWithContents.Updated ?: return false
        return contentsUpdated.contents.rentalBookingPaymentContents.paymentCards.selected != null &&
            contentsUpdated.contents.orderSummaryLoading.not()
    }

    fun onTermsAcceptedChanged(termsAccepted: Boolean) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        // Changes only termsAccepted and goes through withNewContents on the current state instead
        // of building Updated directly.
        state = currentState.withNewContents(currentState.contents.copy(termsAccepted = termsAccepted))
    }

    fun onInfoClicked() {
        val contents = state.requireContents()

        // Shows the backend's payment explainer as a single body paragraph.
        textBottomSheetPage.go(
            title = L10n.Rental.Booking.Payment.Infos.title,
            paragraphs = Paragraphs(
                Content.Body(contents.rentalBookingPaymentContents.paymentExplainer),
            ),
        )
    }

    fun onReadTermsAndConditions(url: HttpUrl) {
        // Opens the terms in a web view with an empty title; the URL gets query parameters built
        // from the access token interactor and the locale provider.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = url.withTalroMexQueryParameters(
                    getAccessTokenInteractor = getAccessTokenInteractor,
                    localeProvider = localeProvider,
                ),
            ),
        )
    }

    fun onAddPaymentCard() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreenForResult(
            screenArgs = AddPaymentCardWebViewScreenArgs,
            requestCode = ADD_PAYMENT_CARD_REQUEST_CODE,
        )
    }

    fun onUsePaymentCard() {
        val contents = state.requireContents()

        // Passes -1 as the preselected id when no card is selected yet; the chosen id comes back
        // through onPaymentCardSelected.
        selectPaymentCardBottomSheetPage.go(
            preSelectedCardId = contents.rentalBookingPaymentContents.paymentCards.selected?.id ?: -1L,
            ::onPaymentCardSelected,
        )
    }

    fun onUsePoints(usePoints: Boolean) {
        // Both branches answer with full payment contents, so the summary reflects the points
        // change.
        updateRentalBookingPaymentContents { callback ->
            if (usePoints) {
                Backend.patchRentalBookingPaymentApplyPoints(args.rentalId, callback)
            } else {
                Backend.patchRentalBookingPaymentRemovePoints(args.rentalId, callback)
            }
        }
    }

    fun onApplyCouponCode() {
        // Starts the coupon screen for the same rental under its own request code.
        navigationController.startScreenForResult(
            screenArgs = RentalBookingPaymentApplyCouponScreenArgs(args.rentalId),
            requestCode = APPLY_COUPON_CODE_REQUEST_CODE,
        )
    }

    fun onCouponCodeApplied(rentalBookingPaymentContents: RentalBookingPaymentContents) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        // Replaces only the backend contents and stores Updated directly; flags such as
        // termsAccepted, orderSummaryLoading and showValidationErrors are kept as they were.
        // Throws if the state has no contents.
        state = ScreenState.ScreenStateWithContents.Updated(
            currentState.contents.copy(
                rentalBookingPaymentContents = rentalBookingPaymentContents,
            ),
        )
    }

    fun onRemoveCouponCode() {
        updateRentalBookingPaymentContents { callback ->
            Backend.patchRentalBookingPaymentRemoveCoupon(
                rentalId = args.rentalId,
                backendCompletion = callback,
            )
        }
    }

    fun onViewOrder() {
        // The price breakdown is identified only by the rental id.
        navigationController.startScreen(
            RentalBookingPriceBreakdownScreenArgs(args.rentalId),
        )
    }

    fun onCancellationFeeCellClicked() {
        val contents = state.requireContents()

        // Shows the cancellation policy for the ad this booking belongs to, taken from rentalAdId
        // in the loaded contents.
        rentalCancellationPolicyBottomSheetPage.go(
            kind = RentalCancellationPolicyBottomSheet.Kind.RentalAd(contents.rentalBookingPaymentContents.rentalAdId),
        )
    }

    private companion object {
        /**
         * Distinct request codes so the two screens started for a result can be told apart.
         */
        const val ADD_PAYMENT_CARD_REQUEST_CODE = 8723
        const val APPLY_COUPON_CODE_REQUEST_CODE = 1345
    }
}
