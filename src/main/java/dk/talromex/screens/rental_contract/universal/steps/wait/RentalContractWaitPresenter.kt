/*
 * Drives a screen that polls the backend for a rental contract wait step until it is done or
 * reports an error. load fetches the step through a callback bridged into a coroutine, stores it
 * as the screen state, and then proceeds, waits for a confirmation dialog, stops on an error, or
 * schedules itself again. The presenter shares two jobs: loadJob holds the fetch and reloadJob the
 * delayed repeat. Both are cancelled on pause and before each load, and polling restarts on
 * resume. Proceeding finishes this screen and starts a new screen stack for the step's nextStep.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class RentalContractWaitPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractWaitScreenArgs, RentalContractWaitScreenContents, RentalContractWaitScreenView>() {
    /**
     * Current fetch; it is cancelled before each new load and on pause so a superseded fetch does
     * not write state.
     */
    private var loadJob: Job? = null
    /**
     * Pending delayed repeat of load, cancelled together with loadJob.
     */
    private var reloadJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Placeholder contents give contentsOrNull and requireContents a value before the first
        // response; a state kept from earlier is left as it is.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                    RentalContractWaitScreenContents(
                        RentalContractWait(
                            null,
                            "",
                            false,
                            null,
                            RentalContractStep.CLOSE,
                            0L,
                            0,
                        ),
                    ),
                )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A result that carries an error stays on screen without refetching; any other state
        // starts polling.
        if (state.contentsOrNull()?.rentalContractWait?.error == null) {
            load()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops fetching and polling while paused; onResume calls load again.
        loadJob?.cancel()
        reloadJob?.cancel()
    }

    private suspend fun getRentalContractStepWait(): RentalContractWait =
        withContext(Dispatchers.IO) {
            // Turns the backend callback into a suspend call; any failure becomes
            // UpdateFailedException, the only exception load catches.
            suspendCoroutine { continuation ->
                Backend.getRentalContractStepWait(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                ) { response ->
                    continuation.resumeWith(
                        when (response) {
                            is Response.Success -> Result.success(value = response.result)
                            is Response.Failure -> Result.failure(exception = UpdateFailedException)
                        },
                    )
                }
            }
        }

    private fun proceed() {
        // Closes this screen, then starts the stack built from the latest contents' nextStep.
        this.view?.finish()

        navigationController.startScreenStack(
            argsList =
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = state.requireContents().rentalContractWait.nextStep,
                ),
        )
    }

    fun onConfirmationDialogNextCtaClicked() {
        proceed()
    }

    fun onConfirmationDialogBackCtaClicked() {
        this.view?.finish()
    }

    fun onErrorDialogDismissed() {
        this.view?.finish()
    }

    internal fun load() {
        // Cancels any earlier fetch or scheduled repeat so two polls do not run side by side.
        loadJob?.cancel()
        reloadJob?.cancel()

        loadJob =
            presenterCoroutineScope.launch {
                try {
                    val rentalContractStepWait = getRentalContractStepWait()

                    // Skips applying a result that arrives after the job was cancelled, for
                    // example after onPause.
                    if (isActive) {
                        state =
                                ScreenState.ScreenStateWithContents.Updated(
                                    contents =
                                        RentalContractWaitScreenContents(
                                            rentalContractWait = rentalContractStepWait,
                                        ),
                                )

                        // A done step with a confirmationDialog waits for the dialog's buttons; a
                        // done step without one proceeds at once; an error stays shown.
                        when {
                            rentalContractStepWait.done ->
                                if (rentalContractStepWait.confirmationDialog == null) {
                                    proceed()
                                }
                            rentalContractStepWait.error != null -> Unit
                            // Not done yet: poll again after the interval given by the backend
                            else ->
                                reloadJob =
                                    presenterCoroutineScope.launch {
                                        // For example, an interval of 2000 ms fetches again about
                                        // two seconds later.
                                        delay(rentalContractStepWait.pollIntervalInMillis)
                                        load()
                                    }
                        }
                    }
                } catch (exception: UpdateFailedException) {
                    // Shows a generic error and closes the screen, unless the job was already
                    // cancelled.
                    if (isActive) {
                        showMessageErrorUnknown()
                        this@RentalContractWaitPresenter.view?.finish()
                    }
                }
            }
    }

    override fun onActionButtonClicked() {}

    companion object {
        /**
         * One shared instance serves as the marker for failed fetches.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
