/*
 * Draws a small pill showing whether instant booking is on or off for the rental ad. It reads the
 * same status three times to choose the background, the text and the text colour. Each when is an
 * expression over InstantBookingStatus, so it must cover every status, and adding a status means
 * updating all three branches.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile.InstantBookingStatus
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
private fun InstantBookingRow(
    contents: RentalAdEditProfileScreenContents,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .clip(shape = TalroMexTheme.shapes.inner)
            .background(color = when (contents.rentalAdEditProfile.instantBookingState) {
                InstantBookingStatus.ON -> TalroMexTheme.colors.backgroundGray10
                InstantBookingStatus.OFF -> TalroMexTheme.colors.backgroundYellow5
                // HIDDEN uses an unspecified colour, so no fill is drawn, but the Box is still
                // laid out with its padding rather than removed.
                InstantBookingStatus.HIDDEN -> Color.Unspecified
            })
            .padding(horizontal = TalroMexSpacings.spacing3)
            .padding(vertical = 6.dp)
            .wrapContentSize()
    ) {
        Text(
            text = when (contents.rentalAdEditProfile.instantBookingState) {
                InstantBookingStatus.ON -> L10n.RentalAd.Owner.Profile.BookingDetailsSection.instantBookingOn
                InstantBookingStatus.OFF -> L10n.RentalAd.Owner.Profile.BookingDetailsSection.instantBookingOff
                // With HIDDEN the text is empty, so the row shows no words but still takes part in
                // layout.
                InstantBookingStatus.HIDDEN -> ""
            },
            style = TalroMexTheme.typography.bodySStrong.copy(
                color = when (contents.rentalAdEditProfile.instantBookingState) {
                    InstantBookingStatus.ON -> TalroMexTheme.colors.foregroundBlue60
                    InstantBookingStatus.OFF -> TalroMexTheme.colors.foregroundYellow60
                    // The text is empty in the HIDDEN case, so this colour has no visible effect.
                    InstantBookingStatus.HIDDEN -> Color.Unspecified
                }
            ),
        )
    }
}
