/*
 * Builds the booking-detail top app bar and picks its title from the view model's
 * bookingDetailType argument rather than from loaded content. A booking gets a column title that
 * grows to two lines while the booking is requested, and a ride gets a plain title. The scroll
 * state is handed to the bar, and the back action is composed with the activity as receiver.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class ScreenScaffoldContent(
    private val scrollState: ScrollState,
    private val activity: BookingDetailActivity,
) {
    @Composable
    operator fun ColumnScope.invoke(screenState: ScreenState<BookingDetailScreenContents>) {
        TopAppBar(
            title = {
                val bookingDetail = screenState.contentsOrNull()?.bookingDetail
                when (activity.viewModel.args.bookingDetailType) {
                    is BookingDetailType.Booking -> {
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Text(
                                text = L10n.BookingDetail.Title.booking,
                                style = if (bookingDetail?.state == BookingDetail.BookingState.REQUESTED) TalroMexTheme.typography.bodyXs else TitleDefaults.style,
                            )
                            if (bookingDetail?.state == BookingDetail.BookingState.REQUESTED) {
                                Text(
                                    text =
                                        when (bookingDetail.state) {
                                            BookingDetail.BookingState.REQUESTED -> L10n.Booking.State.requested
                                            else -> ""
                                        },
                                    style = TitleDefaults.style.copy(color = TalroMexTheme.colors.foregroundYellow60),
                                )
                            }
                        }
                    }
                    is BookingDetailType.Ride -> {
                        TopAppBarTitle(
                            L10n.BookingDetail.Title.ride,
                        )
                    }
                }
            },
            scrollState = scrollState,
            navigationActions = {
                with(activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
        )
    }
}
