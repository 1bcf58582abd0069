/*
 * Draws a centred hint card asking the user to zoom in, with the wording chosen from the view
 * model's location selection style. It is an extension on AnimatedVisibilityScope, so it must be
 * called inside an AnimatedVisibility block. The card fades and slides vertically in and out as
 * that block's visibility changes.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

internal class CellContent(
    private val activity: SelectLocationActivity
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() = with(activity) {

        Cell(
            modifier = Modifier.padding(top = SpacingTokens.spacing3).animateEnterExit(
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically(),
            ),
            style = Cell.Style.Card(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                borderStroke = TalroMexTheme.borders.separator.toBorderStroke(),
                shapeOverride = TalroMexTheme.shapes.default
            )
        ) {
            Text(
                style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.Center),
                modifier = Modifier.fillMaxWidth(),
                text = when (viewModel.args.locationSelectionStyle) {
                    LocationSelectionStyle.DROP_OFF -> L10n.RefineLocation.Hint.ZoomIn.dropoff
                    LocationSelectionStyle.GENERIC -> L10n.RefineLocation.Hint.ZoomIn.via
                    LocationSelectionStyle.PICK_UP -> L10n.RefineLocation.Hint.ZoomIn.pickup
                },
            )
        }
    }
}
