/*
 * Draws the screen's next button only when the booking options carry a price. The button shows the
 * price amount and an optional subtitle. It is enabled by the screen logic's proceed check and
 * shows the shared loading flag. A click on the button launches the action-button handler in the
 * given coroutine scope, passing the same loading state. A tap on the price column inside the
 * button goes to the view model's order-view handler instead.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * loadingDelegate is read for the button's loading flag and is also passed to the click handler,
 * so both use one state.
 */
class ScreenViewContent(
    private val actionScope: CoroutineScope,
    private val activity: RentalBookingRentalDetailsActivity,
    private val loadingDelegate: MutableState<Boolean>,
) {
    /**
     * The column scope is not used; what is drawn depends only on screenState.
     */
    @Composable
    operator fun invoke(scope: ColumnScope, screenState: ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsScreenContents>) {
        // With a null price nothing is drawn, so the button is absent rather than disabled.
        screenState.contents.rentalBookingOptions.price?.let { price ->
            FixedButton(
                text = L10n.Shared.next,
                enabled = RentalBookingRentalDetailsScreenLogic.getCanProceed(screenState),
                loading = loadingDelegate.value,
                onClick = { actionScope.launch { with(RentalBookingRentalDetailsActionButtonClick(activity, loadingDelegate)) { invoke() } } },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { activity.viewModel.onViewOrderClicked() },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The price amount and a down icon tinted gray share one row, centred
                        // vertically.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = price.amount,
                                style = TalroMexTheme.typography.titleM,
                            )
                            Image(
                                painter = painterResource(id = Assets.Navigation.Cell.down.drawableResId),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
                            )
                        }
                        // The subtitle line is added only when the price has one.
                        price.subtitle?.let { subtitle ->
                            Text(
                                text = subtitle,
                                style = TalroMexTheme.typography.bodyXs,
                            )
                        }
                    }
                }
            )
        }
    }
}
