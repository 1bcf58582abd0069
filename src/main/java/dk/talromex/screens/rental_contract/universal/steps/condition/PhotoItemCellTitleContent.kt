/*
 * Renders the title and subtitle of a photo cell inside a ColumnScope lambda. The title is always
 * the photo's title, in red for Failed items and in the default title color for the rest. The
 * subtitle shows localized state text for Failed, Processed and Uploaded items. For Missing,
 * Processing and Removing items it falls back to the photo's own subtitle, if there is one.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.subtitle
import dk.talromex.presentation.title
import dk.talromex.utils.L10n

@Composable
internal fun PhotoItemCellTitleContent(rentalContractConditionPhotoItem: RentalContractConditionPhotoItem) = @Composable { _: ColumnScope ->
    Title(
        text = rentalContractConditionPhotoItem.photo.title,
        color = when (rentalContractConditionPhotoItem) {
            is RentalContractConditionPhotoItem.Failed -> TalroMexTheme.colors.foregroundRed60
            is RentalContractConditionPhotoItem.Missing,
            is RentalContractConditionPhotoItem.Processed,
            is RentalContractConditionPhotoItem.Processing,
            is RentalContractConditionPhotoItem.Removing,
            is RentalContractConditionPhotoItem.Uploaded,
            -> TitleDefaults.color
        },
    )
    // Processed gets the same "uploaded" text as Uploaded. Processing and Removing show no state
    // text and keep the photo's own subtitle.
    when (rentalContractConditionPhotoItem) {
        is RentalContractConditionPhotoItem.Failed -> Subtitle(L10n.Rental.Contract.Keyless.CarCondition.Photos.States.failed)
        is RentalContractConditionPhotoItem.Missing,
        is RentalContractConditionPhotoItem.Processing,
        is RentalContractConditionPhotoItem.Removing,
        -> {
            val subtitle = rentalContractConditionPhotoItem.photo.subtitle
            // A blank subtitle, such as an empty or all-space string, is skipped entirely, so the
            // cell then shows only the title.
            if (subtitle.isNotBlank())
                Subtitle(subtitle)
        }
        is RentalContractConditionPhotoItem.Processed,
        is RentalContractConditionPhotoItem.Uploaded,
        -> Subtitle(L10n.Rental.Contract.Keyless.CarCondition.Photos.States.uploaded)
    }
}
