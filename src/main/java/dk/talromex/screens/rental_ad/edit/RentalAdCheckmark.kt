/*
 * Draws the checkmark icon for one option of a rental-ads element. It checks whether the option is
 * selected and uses that result for both the drawable and its tint. The selection comes from the
 * edited values held in the screen contents, looked up by the element's server key. When there is
 * no usable entry there, it falls back to the option's own flag.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.layout.BoxScope

class RentalAdCheckmark(
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element.RentalAds,
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // This is null when the key has no entry or when ifTypeAOrNull yields null, and only then
        // is option.selected used. An empty edited collection is not null, so the option shows
        // unselected even if option.selected is true.
        val selectedValues = contents.updatedServerKeyValues[element.serverKey]?.ifTypeAOrNull
        // Edited values take precedence; otherwise fall back to the option's own selection
        val isSelected = if (selectedValues != null) {
            selectedValues.contains(option.serverValue)
        } else {
            option.selected
        }
        // The icon and the tint read the same isSelected value, so a selected drawable always gets
        // the blue tint and an unselected one the gray tint.
        Image(
            painter = painterResource(
                id = if (isSelected) {
                    Assets.Component.Checkmark.selected.drawableResId
                } else {
                    Assets.Component.Checkmark.unselected.drawableResId
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = if (isSelected) {
                    TalroMexTheme.colors.foregroundBlue60
                } else {
                    TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}
