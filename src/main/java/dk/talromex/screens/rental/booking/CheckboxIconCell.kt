package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import d1.x0_2
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import j0.a
import o0.b_2
import y1.c

internal class CheckboxIconCell(
    private val control: RentalBookingPayment.Section.Element.Option.Control?
) : @Composable b_2.() -> Unit {

    @Composable
    override fun invoke(cell: b_2) = with(cell) {
        // The control must be a non-null Checkbox; both casts throw otherwise.
        val checkboxIconId =
            when ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) {
                true -> Assets.Component.Checkmark.selected.drawableResId
                false -> Assets.Component.Checkmark.unselected.drawableResId
            }

        // The tint follows selected like the icon: blue when selected, grey when not.
        val checkboxIconTint =
            when ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) {
                true -> TalroMexTheme.colors.foregroundBlue60
                false -> TalroMexTheme.colors.foregroundGray40
            }

        // With a null content description the icon adds no accessibility text.
        a(
            painter = c(id = checkboxIconId),
            contentDescription = null,
            colorFilter = x0_2.b(checkboxIconTint)
        )
    }
}
