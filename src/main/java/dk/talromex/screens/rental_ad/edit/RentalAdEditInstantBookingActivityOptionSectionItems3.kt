/*
 * Builds an outlined, clickable cell that shows an option section's title next to an instant
 * booking switch. The outline style and the switch both read the same enabled flag from the screen
 * contents, so within one draw they agree. A tap on the cell goes to the view model's toggle
 * handler, not to the switch.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import kotlin.jvm.functions.Function3

internal class RentalAdEditInstantBookingActivityOptionSectionItems3(
    private val contents: RentalAdEditInstantBookingScreenContents,
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        index: Int,
    ) {
        // onCheckedChange is null on the switch, so the switch only displays state, and taps
        // anywhere on the cell reach onToggleInstantBookingClicked instead.
        Cell(
            style = Cell.Style.Outline(contents.updateRentalAdEditInstantBooking.enabled),
            onClick = { viewModel.onToggleInstantBookingClicked() },
            title = { Title(optionSection.option.title) },
            content = {
                Switch(
                    checked = contents.updateRentalAdEditInstantBooking.enabled,
                    onCheckedChange = null,
                    colors = TalroMexTheme.switchColors,
                )
            },
        )
    }
}
