/*
 * Supplies the mileage step's composable slot lambdas: the top bar title, the kilometre unit label
 * and three photo action labels. Each is stored as a typed value so it can be passed directly as a
 * content slot with the matching receiver scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.BoxScope

internal val RentalContractMileageTitle: @Composable TopAppBarTitleScope.() -> Unit = {
	TopAppBarTitle(L10n.Rental.Contract.Steps.Mileage.title)
}

/**
 * The BoxScope receiver means it can only run inside a Box content block; it spans the full width
 * and centres the text at 20 sp over the subtitle style.
 */
internal val RentalContractMileageUnit: @Composable BoxScope.() -> Unit = {
	Text(
		text = L10n.RentalContract.Mileage.kilometerUnit,
		style = SubtitleDefaults.style.copy(fontSize = 20.sp),
		textAlign = TextAlign.Center,
		modifier = Modifier
			.wrapContentHeight()
			.fillMaxWidth()
	)
}


/**
 * Retry, preview and retake reuse the photos step's strings rather than mileage-specific ones.
 */
internal val RentalContractMileagePhotoRetry: @Composable () -> Unit = {
	Title(L10n.Rental.Contract.Steps.Photos.Actions.retry)
}


internal val RentalContractMileagePhotoPreview: @Composable () -> Unit = {
	Title(L10n.Rental.Contract.Steps.Photos.Actions.preview)
}


internal val RentalContractMileagePhotoRetake: @Composable () -> Unit = {
	Title(L10n.Rental.Contract.Steps.Photos.Actions.retake)
}
