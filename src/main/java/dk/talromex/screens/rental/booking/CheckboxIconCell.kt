/*
 * Shows a checkbox state as an icon in a box-scoped cell. The instance is itself a composable
 * function of BoxScope, so callers pass it where a BoxScope content lambda is expected. Each
 * composition reads the control's selected flag to pick both the drawable and the tint.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.res.painterResource

internal class CheckboxIconCell(
    private val control: RentalBookingPayment.Section.Element.Option.Control?
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(cell: BoxScope) = with(cell) {
        // The caller must pass a Checkbox control, because a null or any other kind makes this
        // cast throw. A true selected value picks the selected checkmark and false picks the
        // unselected one.
        val checkboxIconId =
            when ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) {
                true -> Assets.Component.Checkmark.selected.drawableResId
                false -> Assets.Component.Checkmark.unselected.drawableResId
            }

        // The tint follows the same flag, so the icon and its colour always change together.
        val checkboxIconTint =
            when ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) {
                true -> TalroMexTheme.colors.foregroundBlue60
                false -> TalroMexTheme.colors.foregroundGray40
            }

        Image(
            painter = painterResource(id = checkboxIconId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(checkboxIconTint)
        )
    }
}
