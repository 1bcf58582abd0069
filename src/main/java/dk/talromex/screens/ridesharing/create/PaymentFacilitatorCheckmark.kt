/*
 * Draws a checkmark that reflects whether the draft accepts pfa, choosing both the drawable and
 * its tint from that one flag.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import androidx.compose.ui.graphics.ColorFilter

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.Image

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.ui.res.painterResource

internal class PaymentFacilitatorCheckmark(
    private val contents: DuplicateRideDetailsScreenContents
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        Image(
            painterResource(
                when (contents.rideDraftUIContents.acceptPfa) {
                    true -> Assets.Component.Checkmark.selected.drawableResId
                    false -> Assets.Component.Checkmark.unselected.drawableResId
                }
            ),
            null,
            colorFilter = ColorFilter.tint(
                when (contents.rideDraftUIContents.acceptPfa) {
                    true -> TalroMexTheme.colors.foregroundBlue60
                    false -> TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}
