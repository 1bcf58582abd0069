/*
 * Drives a screen where the renter proves identity through BankID, then polls the backend until
 * the signature outcome is known and routes onward. The flow begins in Pending; onConnectBankId
 * asks the backend for a signing request, moves to Requested, opens the signing URL and schedules
 * a delayed status poll. Each poll reports back through a callback, and only the most recently
 * issued callback may change state, so stale replies are dropped. A RetryLater reply schedules
 * another poll, and onResume polls at once when the screen returns while still Requested. The
 * action button then routes by the final validation state.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureRequestError
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureStatusError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class BankIdRenterValidationPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<BankIdRenterValidationScreenArgs, BankIdRenterValidationScreenContents, BankIdRenterValidationScreenView>() {

    /**
     * Identity token for the status poll in flight; a response is applied only if its callback is
     * the same object stored here, and setting it to null makes every earlier callback inert.
     */
    private var lastGetRenterValidationBankIdSignatureStatusCallback: ((Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>) -> Unit)? = null

    /**
     * Delayed poll waiting to run; it is cancelled whenever a new poll is scheduled or started so
     * that at most one is pending.
     */
    private var queuedGetRenterValidationBankIdSignatureStatusJob: Job? = null

    /**
     * Clears the active callback first so a reply still in flight cannot act, replaces any queued
     * job, and polls again after RETRY_TIME_IN_MILLIS (3000 ms).
     */
    private fun enqueueGetRenterValidationBankIdSignatureStatusJob() {
        lastGetRenterValidationBankIdSignatureStatusCallback = null
        queuedGetRenterValidationBankIdSignatureStatusJob?.cancel()
        queuedGetRenterValidationBankIdSignatureStatusJob = presenterCoroutineScope.launch {
            delay(RETRY_TIME_IN_MILLIS)
            getRenterValidationBankIdSignatureStatus()
        }
    }

    /**
     * With a rental the renter continues to the booking payment screen at the step in
     * PAYMENT_STEP_NUMBER_WHEN_AUTOMATICALLY_VALIDATED; without one it returns to the account
     * area. The screen closes either way.
     */
    private fun finishFlow() {
        val rentalId = args.rentalId
        if (rentalId != null) {
            navigationController.startScreen(RentalBookingPaymentScreenArgs(rentalId, PAYMENT_STEP_NUMBER_WHEN_AUTOMATICALLY_VALIDATED))
        } else {
            navigationManager.goToAccount()
        }
        view?.finish()
    }

    private fun getRenterValidationBankIdSignatureStatus() {
        // Polling needs existing contents because the outcome is copied from them.
        require(state is ScreenState.ScreenStateWithContents)

        // Snapshot taken before the request; every outcome below is built from it, so contents
        // changed while the request runs are replaced when the reply lands.
        val oldContents = state.requireContents()

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Invalidates any earlier callback and cancels a pending delayed poll, so an immediate
        // poll from onResume and the queued one never both apply.
        lastGetRenterValidationBankIdSignatureStatusCallback = null
        queuedGetRenterValidationBankIdSignatureStatusJob?.cancel()
        queuedGetRenterValidationBankIdSignatureStatusJob = null

        val callback: (Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>) -> Unit =
            object : (Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>) -> Unit {
                override fun invoke(
                    response: Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>
                ) {
                    // Drops replies from superseded polls, for example a reply arriving after
                    // onResume has already started a newer one.
                    if (this === lastGetRenterValidationBankIdSignatureStatusCallback) {
                        when (response) {
                            is Response.Success -> when (val result = response.result) {
                                is RenterValidationBankIdSignatureStatus.Expired -> {
                                    val contents = oldContents.copy(
                                        validationState = BankIdRenterValidationScreenContents.ValidationState.Failed(
                                            reason = BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.BANK_ID_FAILURE
                                        )
                                    )
                                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                                }
                                is RenterValidationBankIdSignatureStatus.ExtraValidationRequired -> {
                                    val contents = oldContents.copy(
                                        validationState = BankIdRenterValidationScreenContents.ValidationState.ExtraValidationRequired
                                    )
                                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                                }
                                is RenterValidationBankIdSignatureStatus.Success -> {
                                    val contents = oldContents.copy(
                                        validationState = BankIdRenterValidationScreenContents.ValidationState.Succeeded
                                    )
                                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                                }
                                is RenterValidationBankIdSignatureStatus.Rejected -> {
                                    val contents = oldContents.copy(
                                        validationState = BankIdRenterValidationScreenContents.ValidationState.Rejected(
                                            reasons = result.reasons
                                        )
                                    )
                                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                                }
                                // The state stays in updating and validationState is left at
                                // Requested, so a later onResume polls again; polling repeats
                                // every 3 seconds until another status arrives.
                                RenterValidationBankIdSignatureStatus.RetryLater -> {
                                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
                                    enqueueGetRenterValidationBankIdSignatureStatusJob()
                                }
                            }
                            is Response.Failure -> {
                                // Any transport or server failure while polling is shown as a
                                // BankID failure, the same as an expired signature.
                                val contents = oldContents.copy(
                                    validationState = BankIdRenterValidationScreenContents.ValidationState.Failed(
                                        reason = BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.BANK_ID_FAILURE
                                    )
                                )
                                state = ScreenState.ScreenStateWithContents.Updated(contents)
                            }
                        }
                    }
                }
            }
        // Stored before the backend call so that even an immediate reply passes the identity
        // check.
        lastGetRenterValidationBankIdSignatureStatusCallback = callback
        Backend.getRenterValidationBankIdSignatureStatus(callback)
    }

    /**
     * With a rental the extra validation runs as a booking step for that rental; otherwise it runs
     * standalone. This screen closes after starting the next one.
     */
    private fun goToExtraValidation() {
        val rentalId = args.rentalId
        val mode = if (rentalId != null) {
            RenterValidationMode.RentalBookingStepExtraRenterValidationMode(
                rentalId = rentalId
            )
        } else {
            RenterValidationMode.StandaloneRenterValidationMode
        }
        navigationController.startScreen(RenterValidationScreenArgs(mode))
        view?.finish()
    }

    /**
     * Bridges the callback API into a suspend call on the IO dispatcher; success resumes normally,
     * and failure resumes with UpdateFailedException, which the caller catches.
     */
    private suspend fun markRenterValidationMessageViewed() {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                Backend.markRenterValidationMessageViewed { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(Unit)
                        is Response.Failure -> continuation.resumeWithException(
                            UpdateFailedException
                        )
                    }
                }
            }
        }
    }

    override fun canProceed(): Boolean {
        // Proceeding is allowed only in a settled Updated state whose outcome has a next step:
        // extra validation, rejection or success. Updating and other states return false.
        return when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                when (state.requireContents().validationState) {
                    is BankIdRenterValidationScreenContents.ValidationState.ExtraValidationRequired,
                    is BankIdRenterValidationScreenContents.ValidationState.Rejected,
                    is BankIdRenterValidationScreenContents.ValidationState.Succeeded ->
                        true
                    is BankIdRenterValidationScreenContents.ValidationState.Failed,
                    is BankIdRenterValidationScreenContents.ValidationState.Pending,
                    is BankIdRenterValidationScreenContents.ValidationState.Requested ->
                        false
                }
            }
            else -> false
        }
    }

    override fun onActionButtonClicked() {
        // Only the three states that canProceed accepts lead anywhere; Failed, Pending and
        // Requested do nothing on click.
        when (val validationState = state.requireContents().validationState) {
            is BankIdRenterValidationScreenContents.ValidationState.ExtraValidationRequired -> goToExtraValidation()
            is BankIdRenterValidationScreenContents.ValidationState.Failed -> {
            }
            is BankIdRenterValidationScreenContents.ValidationState.Pending -> {
            }
            is BankIdRenterValidationScreenContents.ValidationState.Rejected ->
                navigationManager.goToDashboard()
            is BankIdRenterValidationScreenContents.ValidationState.Requested -> {
            }
            is BankIdRenterValidationScreenContents.ValidationState.Succeeded ->
                finishFlow()
        }
    }

    /**
     * Starts the signing flow using the social security number currently held in contents.
     */
    fun onConnectBankId() {
        require(state is ScreenState.ScreenStateWithContents)

        val contents = state.requireContents()

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // The callback captures contents from before the request, so its copies overwrite the
        // number with the one sent.
        Backend.postRenterValidationBankIdSignatureRequest(contents.socialSecurityNumber) { response ->
            when (response) {
                is Response.Success -> {
                    val requestedContents = contents.copy(
                        validationState = BankIdRenterValidationScreenContents.ValidationState.Requested
                    )
                    // Stays in Updating with Requested so the action button remains disabled while
                    // signing happens outside this screen.
                    state = ScreenState.ScreenStateWithContents.Updating(requestedContents)
                    // The first poll is queued before the signing URL opens; if the screen resumes
                    // earlier, onResume polls immediately and cancels this queued poll.
                    enqueueGetRenterValidationBankIdSignatureStatusJob()
                    view?.openBankIdSigning(bankIDSignUrl = response.result.bankIDSignUrl)
                }
                is Response.Failure -> {
                    // A failure without an error body, where reason is null, falls back to
                    // BANK_ID_FAILURE; only DUPLICATE_PNO gets its own reason.
                    val failureReason = when (response.result?.reason) {
                        BankIdSignatureRequestError.Reason.DUPLICATE_PNO ->
                            BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.DUPLICATE_PNO
                        BankIdSignatureRequestError.Reason.BANK_ID_FAILURE, null ->
                            BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.BANK_ID_FAILURE
                    }
                    val failed = BankIdRenterValidationScreenContents.ValidationState.Failed(reason = failureReason)
                    val failedContents = contents.copy(validationState = failed)
                    state = ScreenState.ScreenStateWithContents.Updated(failedContents)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The screen always starts fresh in Pending with a settled Updated state, so onResume
        // finds contents on its first call.
        val contents =
            BankIdRenterValidationScreenContents(
                socialSecurityNumber = -1L,
                validationState = BankIdRenterValidationScreenContents.ValidationState.Pending
            )
        state = ScreenState.ScreenStateWithContents.Updated(contents)
        // Marking the validation message as viewed runs in the background; an
        // UpdateFailedException from it is caught and discarded, so the screen carries on as
        // usual.
        presenterCoroutineScope.launch {
            try {
                markRenterValidationMessageViewed()
            } catch (exception: UpdateFailedException) {
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Reading contents here relies on onCreate having set a state with contents.
        val validationState = state.requireContents().validationState

        when (validationState) {
            is BankIdRenterValidationScreenContents.ValidationState.ExtraValidationRequired,
            is BankIdRenterValidationScreenContents.ValidationState.Failed,
            is BankIdRenterValidationScreenContents.ValidationState.Pending,
            is BankIdRenterValidationScreenContents.ValidationState.Rejected,
            is BankIdRenterValidationScreenContents.ValidationState.Succeeded -> {
            } // No action
            is BankIdRenterValidationScreenContents.ValidationState.Requested -> {
                // Returning from the signing app while Requested polls at once instead of waiting
                // for the queued delay.
                getRenterValidationBankIdSignatureStatus()
            }
        }
    }

    /**
     * Opens a bottom sheet with a title and two body paragraphs of localized info text.
     */
    fun onInfoMenuClicked() {
        textBottomSheetPage.go(
            title = L10n.Validation.Automatic.Info.title,
            content = Paragraphs(
                items =
                listOf(
                    Paragraph(content = Content.Body(L10n.Validation.Automatic.Info.Paragraph1.body)),
                    Paragraph(content = Content.Body(L10n.Validation.Automatic.Info.Paragraph2.body))
                )
            )
        )
    }

    /**
     * Lets the renter bypass BankID and go straight to extra validation, with the same routing by
     * rental as an ExtraValidationRequired outcome.
     */
    fun onSkip() {
        goToExtraValidation()
    }

    fun onSocialSecurityNumberChanged(socialSecurityNumber: Long) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)

        // Only the number changes; validationState and the kind of screen state are handed to
        // withNewContents unchanged.
        state = currentState.withNewContents(
            currentState.contents.copy(
                socialSecurityNumber = socialSecurityNumber
            )
        )
    }

    companion object {
        /**
         * Passed with the rental id to the payment screen when this flow ends in success.
         */
        private const val PAYMENT_STEP_NUMBER_WHEN_AUTOMATICALLY_VALIDATED = 3
        /**
         * Delay before each status poll, both after a signing request and after a RetryLater
         * reply.
         */
        private const val RETRY_TIME_IN_MILLIS = 3000L

        /**
         * A single shared instance is enough because it carries no per-failure data and only
         * serves as a signal for the catch in onCreate.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
