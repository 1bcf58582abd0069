/*
 * Wraps a fetched booking detail in new screen contents, tagged with the booking detail type from
 * the view model's args, and publishes it as an Updated state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.screens.ScreenState

class UpdateDetailLambda(private val viewModel: BookingDetailViewModel) {
    /**
     * The contents are built from scratch, so the two nulls and the false replace whatever the
     * previous state held.
     */
    suspend operator fun invoke(detail: BookingDetail) = viewModel.updateState(
        ScreenState.ScreenStateWithContents.Updated(
            BookingDetailScreenContents(
                detail,
                viewModel.args.bookingDetailType,
                null,
                null,
                false
            )
        )
    )
}
