/*
 * Draws a red pill-shaped label marking the rental ad profile as inactive, and draws nothing while
 * the profile is active.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
private fun InactiveOwnerLabel(
    contents: RentalAdEditProfileScreenContents,
    ) {
    // When active is true this composable emits nothing, so the label takes up no space in its
    // parent.
    if (!contents.rentalAdEditProfile.active) {
        // Clip comes before background so the red fill follows the theme's inner shape, and
        // padding comes after background so the fill also covers the padded area around the text.
        // wrapContentSize then keeps the pill only as large as its content.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .clip(shape = TalroMexTheme.shapes.inner)
                .background(color = TalroMexTheme.colors.backgroundRed5)
                .padding(horizontal = TalroMexSpacings.spacing3)
                .padding(vertical = 6.dp)
                .wrapContentSize()
        ) {
            Text(
                text = L10n.RentalAd.Owner.Profile.Header.inactive,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60),
            )
        }
    }
}
