/*
 * Drives the screen where a user picks why a rental is rejected, keeping the first name, formatted
 * period, chosen reason and an error flag in its contents. Choosing a reason stores it and hides
 * any error. The action button reads a snapshot of the current contents: without a reason it turns
 * the error on, otherwise it starts the next screen for that reason, passing on the rental id.
 */
package dk.talromex.screens.rental.reject

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalRejectReasonViewModel @Inject constructor() : ScreenViewModel<RentalRejectReasonScreenArgs, RentalRejectReasonScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalRejectReasonScreenContents> at runtime, which a plain class literal would
     * lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalRejectReasonScreenContents>> =
        object : TypeReference<ScreenState<RentalRejectReasonScreenContents>>() {}

    /**
     * The initial state is built already in the Updated variant, with no reason chosen and no
     * error shown.
     */
    override fun createInitialState(): ScreenState<RentalRejectReasonScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            RentalRejectReasonScreenContents(
                firstName = args.firstName,
                formattedPeriod = args.formattedPeriod,
                rejectReason = null,
                showError = false
            )
        )
    }

    /**
     * The update is skipped only when the reason is unchanged and no error is showing; picking
     * PERIOD again while an error is shown still runs, which clears the error.
     */
    fun onRejectReasonSelected(reason: RejectReason?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.rejectReason != reason || contents.showError
                },
                { contents ->
                    contents.copy(rejectReason = reason, showError = false)
                }
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val currentRejectReason = stateWithContents.contents.rejectReason
            // The showError check avoids a redundant update when the error is already visible.
            if (currentRejectReason == null) {
                // No reason chosen yet: show the error instead of continuing
                updateExistingContentsIfNeeded(
                    { contents -> !contents.showError },
                    { contents -> contents.copy(showError = true) }
                )
            } else {
                // PERIOD goes to the calendar screen with the formatted period; OTHER goes to the
                // message screen, which gets no period.
                when (currentRejectReason) {
                    RejectReason.PERIOD -> {
                        navigate(
                            ScreenNavigation.Start(
                                RentalRejectCalendarScreenArgs(
                                    firstName = args.firstName,
                                    formattedPeriod = args.formattedPeriod,
                                    rejectReason = currentRejectReason,
                                    rentalId = args.rentalId
                                )
                            )
                        )
                    }
                    RejectReason.OTHER -> {
                        navigate(
                            ScreenNavigation.Start(
                                RentalRejectMessageScreenArgs(
                                    firstName = args.firstName,
                                    rejectReason = currentRejectReason,
                                    rentalId = args.rentalId
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
