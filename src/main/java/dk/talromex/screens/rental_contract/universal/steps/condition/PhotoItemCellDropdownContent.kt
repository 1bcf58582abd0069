/*
 * Builds the dropdown menu for one condition photo cell and picks which actions to offer from the
 * photo item's state. It returns a composable lambda over ColumnScope. The lambda calls menu-item
 * composables that are extension functions on the activity, and it passes each one the item and
 * the hideDropdownMenu callback. Missing, Processing and Removing items get an empty menu.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun PhotoItemCellDropdownContent(
    rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
    activity: RentalContractConditionActivity,
    hideDropdownMenu: () -> Unit,
) = @Composable { _: ColumnScope ->
    when (rentalContractConditionPhotoItem) {
        is RentalContractConditionPhotoItem.Failed -> {
            // Failed items offer Retry, then Preview and Retake, and the menu lists them in the
            // order of these calls.
            activity.RentalContractConditionPhotoDropdownMenuItemRetry(rentalContractConditionPhotoItem, hideDropdownMenu)
            activity.RentalContractConditionPhotoDropdownMenuItemPreview(rentalContractConditionPhotoItem, hideDropdownMenu)
            activity.RentalContractConditionPhotoDropdownMenuItemRetake(rentalContractConditionPhotoItem, hideDropdownMenu)
        }
        is RentalContractConditionPhotoItem.Missing,
        is RentalContractConditionPhotoItem.Processing,
        is RentalContractConditionPhotoItem.Removing,
        -> Unit
        is RentalContractConditionPhotoItem.Processed,
        is RentalContractConditionPhotoItem.Uploaded,
        -> {
            // Processed and Uploaded items drop Retry and add Remove as the last entry.
            activity.RentalContractConditionPhotoDropdownMenuItemPreview(rentalContractConditionPhotoItem, hideDropdownMenu)
            activity.RentalContractConditionPhotoDropdownMenuItemRetake(rentalContractConditionPhotoItem, hideDropdownMenu)
            activity.RentalContractConditionPhotoDropdownMenuItemRemove(rentalContractConditionPhotoItem, hideDropdownMenu)
        }
    }
}
