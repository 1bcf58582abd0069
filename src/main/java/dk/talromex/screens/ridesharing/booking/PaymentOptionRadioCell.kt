/*
 * Draws the radio indicator for one payment option in a box cell. It picks the selected or
 * unselected drawable by comparing this option's key with the key of the selected option held in
 * the screen contents. The two drawables use different theme tints.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

private class PaymentOptionRadioCell(
    private val paymentOptions: List<RideBookingPayment.PaymentOption>,
    private val contents: RideBookingPaymentScreenContents,
    private val paymentOption: RideBookingPayment.PaymentOption
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // The radio indicator is only shown when there is more than one option to choose from
        if (paymentOptions.size > 1) {
            // Selection is matched by key rather than by instance, so a different object with an
            // equal key still counts as selected.
            if (contents.selectedPaymentOption?.key == paymentOption.key) {
                // The selected state uses the blue foreground tint. The unselected branch below
                // uses gray.
                Image(
                    painter = painterResource(Assets.Component.Radio.selected.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                )
            } else {
                Image(
                    painter = painterResource(Assets.Component.Radio.unselected.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
                )
            }
        }
    }
}
