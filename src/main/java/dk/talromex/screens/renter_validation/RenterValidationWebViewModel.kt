package dk.talromex.screens.renter_validation

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Renter approval in the backend's web flow. The page asks the app for ID / licence pictures
 * (uploaded to the route the page gives) and tells when it is done; after an approval that was
 * part of a booking the booking goes on to payment.
 */
@HiltViewModel
class RenterValidationWebViewModel @Inject constructor() :
    ScreenViewModel<RenterValidationWebScreenArgs, RenterValidationWebScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RenterValidationWebScreenContents>> =
        object : TypeReference<ScreenState<RenterValidationWebScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // The page address is fetched once; later resumes keep the page and its progress.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load(state)

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    private suspend fun load(state: ScreenState<RenterValidationWebScreenContents>) {
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        with(UserEndpoints) { backendClient.getUserApprovalConfiguration(args.rentalId) }.fold(
            {
                withStateSnapshot { currentState ->
                    updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            { userApprovalConfiguration ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RenterValidationWebScreenContents(
                            currentImagePath = null,
                            callImageCompletionBridgeInjection = false,
                            url = userApprovalConfiguration.url,
                        )
                    )
                )
            }
        )
    }

    /**
     * Resets the flag, so the page is told once per successful upload.
     */
    fun onCompletionBridgeInjectionCalled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.callImageCompletionBridgeInjection },
                { contents -> contents.copy(callImageCompletionBridgeInjection = false) },
            )
        }
    }

    /**
     * The page names the route the next picture goes to before the picture is taken.
     */
    fun onTakingImage(path: String?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> path != contents.currentImagePath },
                { contents -> contents.copy(currentImagePath = path) },
            )
        }
    }

    /**
     * Uploads the picture to the route the page named. On success the page is told (through the
     * bridge flag); either way the route is cleared, so the next picture needs a new request from
     * the page.
     */
    fun onImageTaken(imageFilePath: String) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)
            // The upload target is the route the page gave, without an empty rental id parameter.
            val encodedEndpointRoute = state.contents.currentImagePath?.replace("&rental_id=null", "")
                ?: return@launchWithStateSnapshotRequireContents showProgressHUD(ProgressHUDState.errorUnknown())
            with(UserEndpoints) { backendClient.uploadValidationImage(encodedEndpointRoute, imageFilePath) }.fold(
                {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                {
                    dismissProgressHUD()
                    updateExistingContentsIfNeeded(
                        { contents -> !contents.callImageCompletionBridgeInjection },
                        { contents -> contents.copy(callImageCompletionBridgeInjection = true) },
                    )
                }
            )
            updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(currentImagePath = null) },
            )
        }
    }

    /**
     * The page closed. After an approval that was part of a booking, the booking goes on to
     * payment; an aborted approval leads to the rentals tab.
     */
    fun goToNextStep(proceed: Boolean) {
        if (proceed) {
            navigate(ScreenNavigation.Finish)
            args.rentalId?.let { rentalId ->
                navigate(ScreenNavigation.Start(RentalBookingPaymentScreenArgs(rentalId)))
            }
        } else {
            navigate(ScreenNavigation.Start(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS)))
        }
    }
}
