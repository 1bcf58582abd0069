/*
 * Provides a Column slot whose only child is a Title reading the localized
 * L10n.RentalAd.Owner.BookingSettings.available string.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal object AvailableCellTitle {
    /**
     * Because of the ColumnScope receiver, it can only be invoked inside a Column's content.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Title(L10n.RentalAd.Owner.BookingSettings.available)
    }
}
