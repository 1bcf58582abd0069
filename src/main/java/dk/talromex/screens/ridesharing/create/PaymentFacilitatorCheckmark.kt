package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import d1.x0_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import j0.N_2

import o0.b_2

import y1.e_2

internal class PaymentFacilitatorCheckmark(
    private val contents: DuplicateRideDetailsScreenContents
) {
    @Composable
    operator fun invoke(cell: b_2) {
        // Icon and tint both read acceptPfa, so they always switch together: selected icon in blue
        // when true, unselected in gray when false.
        N_2.a(
            e_2.c(
                when (contents.rideDraftUIContents.acceptPfa) {
                    true -> Assets.Component.Checkmark.selected.drawableResId
                    false -> Assets.Component.Checkmark.unselected.drawableResId
                }
            ),
            null,
            colorFilter = x0_2.b.b(
                when (contents.rideDraftUIContents.acceptPfa) {
                    true -> TalroMexTheme.colors.foregroundBlue60
                    false -> TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}
