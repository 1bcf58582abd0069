/*
 * Holds one shared composable lambda that renders a NoticeCell for every NoticeCell.HighlightColor
 * entry. All cells use the same local Assets.Rental.SearchResults.highDemand image.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.ImageReference

internal object `ComposableSingletons$NoticeCellKt` {
    // One notice cell per highlight color, stacked in a scrollable column
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Entries come in declaration order, so adding an enum constant adds a cell here with
            // no other change.
            for (color in NoticeCell.HighlightColor.entries) {
                // The constant's name feeds both texts; for example, a constant named X gives the
                // title "NoticeCell (X)".
                val name = color.name
                NoticeCell(
                    color,
                    image = ImageReference.Local(Assets.Rental.SearchResults.highDemand),
                    title = "NoticeCell ($name)",
                    subtitle = "This is a NoticeCell with $name highlight"
                )
            }
        }
    }
}
