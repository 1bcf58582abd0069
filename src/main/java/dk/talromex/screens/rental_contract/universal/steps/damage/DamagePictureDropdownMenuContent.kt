/*
 * Adds the dropdown menu entries for one damage picture in a fixed order: Retry, Delete, Replace,
 * Rotate. Retry and Replace appear only for a Failed item, so a failed picture shows four entries
 * and any other picture shows two. Each click handler is an action object built from the activity,
 * this picture item and the same showDropdownMenu state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Suppress("DetektMayBeUnused", "FunctionName", "ktlint:standard:function-naming", "ktlint:standard:function-signature")
internal class DamagePictureDropdownMenuContent(
	private val pictureItem: RentalContractDamagePictureItem,
	private val activity: RentalContractDamageActivity,
	private val showDropdownMenu: MutableState<Boolean>,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		if (pictureItem is RentalContractDamagePictureItem.Failed) {
			DropdownMenuItem(
				onClick = RetryPictureUploadAction(activity, pictureItem, showDropdownMenu),
				text = failedPictureRetryLabel,
			)
		}

		DropdownMenuItem(
			onClick = DeletePictureAction(activity, pictureItem, showDropdownMenu),
			text = pictureDeleteLabel,
		)

		// This is a second, separate Failed check so that Replace stays below Delete, and merging
		// it with the first check would reorder the menu.
		if (pictureItem is RentalContractDamagePictureItem.Failed) {
			DropdownMenuItem(
				onClick = ReplacePictureAction(activity, pictureItem, showDropdownMenu),
				text = failedPictureReplaceLabel,
			)
		}

		DropdownMenuItem(
			onClick = RotatePictureAction(activity, pictureItem, showDropdownMenu),
			text = pictureRotateLabel,
		)
	}
}
