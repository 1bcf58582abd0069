/*
 * Builds the scrolling body of the booking detail screen. It hosts the view-based inner layout
 * through AndroidViewBinding: the factory inflates it once with three remembered adapters. A
 * binder then refreshes it from the current contents on each update. Outside the column it adds
 * the progress HUD and the cancel, passenger-cancel and fraud dialogs, each driven by fields of
 * the same contents.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD

/** The contents for the [Activity]. */
internal class BookingDetailScreenContent(
    private val connection: TalroMexTopAppBarNestedScrollConnection,
    private val activity: BookingDetailActivity
) {
    @Composable
    operator fun invoke(
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<BookingDetailScreenContents>
    ) {
        // Padding comes after background and fillMaxSize, so the background also covers the padded
        // area. The column reports its scrolling to the top bar connection before handling it
        // itself.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .nestedScroll(connection)
                .verticalScroll(rememberScrollState())
        ) {
            // The adapters are remembered without keys, so bookingDetailType is read only at first
            // composition; a later change does not rebuild the adapter.
            val passengerAdapter = remember { BookingDetailPassengerAdapter(activity.viewModel.args.bookingDetailType, PassengerClickHandler(activity)) }
            val priceAdapter = remember { BookingDetailPriceAdapter() }
            val requestAdapter = remember { BookingDetailRequestAdapter(RequestClickHandler(activity), AcceptRequestHandler(activity), RejectRequestHandler(activity)) }
            // The factory captures the first adapter instances, which is why they must be
            // remembered: new adapters on recomposition would no longer match the inflated views.
            AndroidViewBinding(
                factory = BookingDetailAndroidViewFactory(passengerAdapter, priceAdapter, requestAdapter),
                update = BookingDetailInnerContentsBinder(activity, screenStateWithContents.contents, requestAdapter, passengerAdapter, priceAdapter)
            )
        }
        // No HUD is shown when progressHUDState is null.
        screenStateWithContents.contents.progressHUDState?.let { progressHUDState ->
            ProgressHUD(progressHUDState, DismissProgressHudHandler(activity))
        }
        // The dialogs sit outside the scrolling column, so they do not scroll with the content.
        // They get composed on every pass and decide from their arguments whether to show.
        activity.BookingCancelledConfirmationDialog(
            screenStateWithContents.contents,
            activity.viewModel
        )
        activity.CancelPassengerDialog(screenStateWithContents.contents.cancelPassengerBookingId)
        activity.FraudDialog(screenStateWithContents.contents.showFraudDialog)
    }
}
