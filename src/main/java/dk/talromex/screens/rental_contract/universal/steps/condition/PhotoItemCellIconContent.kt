/*
 * Picks the trailing icon for a photo cell from the item's state and returns it as a composable
 * lambda over BoxScope. Missing items show the camera image. Failed, Processed and Uploaded items
 * show the "more" image. Processing and Removing items map to null, and null is drawn as a spinner
 * sized for an icon. The when is an expression with no else branch, so a new item subtype will not
 * compile here until it is given an icon or null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun PhotoItemCellIconContent(rentalContractConditionPhotoItem: RentalContractConditionPhotoItem) = @Composable { _: BoxScope ->
    val iconResource: Int? = when (rentalContractConditionPhotoItem) {
        is RentalContractConditionPhotoItem.Failed -> Assets.Navigation.Cell.more.drawableResId
        is RentalContractConditionPhotoItem.Missing -> Assets.Navigation.Cell.camera.drawableResId
        is RentalContractConditionPhotoItem.Processed -> Assets.Navigation.Cell.more.drawableResId
        is RentalContractConditionPhotoItem.Processing -> null
        is RentalContractConditionPhotoItem.Removing -> null
        is RentalContractConditionPhotoItem.Uploaded -> Assets.Navigation.Cell.more.drawableResId
    }
    // Every image shares one gray tint, and a null contentDescription marks it as decorative for
    // accessibility services.
    if (iconResource != null) {
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
        )
    } else {
        // No icon while the photo is being processed or removed
        Spinner(size = SpinnerDefaults.iconSize)
    }
}
