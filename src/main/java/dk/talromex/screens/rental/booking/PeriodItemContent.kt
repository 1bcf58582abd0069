/*
 * Renders the period item of the booking list. It draws a fixed spacing gap, then PeriodView for
 * the screen contents, with the activity in scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

class PeriodItemContent(
    private val activity: RentalBookingRentalDetailsActivity,
    private val contents: RentalBookingRentalDetailsScreenContents,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The spacer comes first, so the gap sits above the period view.
        Spacer(Modifier.height(SpacingTokens.spacing3))
        with(activity) {
            PeriodView(contents = contents)
        }
    }
}
