package dk.talromex.screens.rental.reject

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The step of a period rejection that tells the owner the period will be blocked in the car's
 * calendar; it then goes on to the message to the renter.
 */
@HiltViewModel
class RentalRejectCalendarViewModel @Inject constructor() :
    ScreenViewModel<RentalRejectCalendarScreenArgs, RentalRejectCalendarScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalRejectCalendarScreenContents>> =
        object : TypeReference<ScreenState<RentalRejectCalendarScreenContents>>() {}

    /**
     * Nothing is loaded: the period text comes with the args.
     */
    override fun createInitialState(): ScreenState<RentalRejectCalendarScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalRejectCalendarScreenContents(formattedPeriod = args.formattedPeriod)
        )

    fun onActionButtonClicked() {
        navigate(
            ScreenNavigation.Start(
                RentalRejectMessageScreenArgs(
                    firstName = args.firstName,
                    rejectReason = args.rejectReason,
                    rentalId = args.rentalId,
                )
            )
        )
    }
}
