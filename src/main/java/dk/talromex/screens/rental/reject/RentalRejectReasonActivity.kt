/*
 * Renders a screen where the user picks one of two rental rejection reasons, period or other, then
 * continues. Everything shown comes from the view model's screen contents: the stored reason
 * decides which outline cell and radio image look selected, and a flag adds an error notice.
 * Tapping a cell passes its reason to the view model, and the bottom button calls
 * onActionButtonClicked, so checking the choice and moving on are left to the view model. The top
 * bar and the scrolling column share one scroll state.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalRejectReasonActivity :
	Hilt_RentalRejectReasonActivity<RentalRejectReasonScreenArgs, RentalRejectReasonScreenContents, RentalRejectReasonViewModel>() {

	override val argsClass: Class<RentalRejectReasonScreenArgs> = RentalRejectReasonScreenArgs::class.java
	/**
	 * viewModels() creates the view model lazily on first access and keeps it across configuration
	 * changes, so selection state survives rotation.
	 */
	override val viewModel: RentalRejectReasonViewModel by viewModels()

	@Composable
	override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {

		// Handed to both TopAppBar and the column's verticalScroll, so the bar sees the same
		// scroll position the content uses; rememberScrollState also restores it after recreation.
		val scrollState = rememberScrollState()

		ScreenScaffold(
			viewModel,
			screenMessagingManager.messageChannel,
			Modifier.navigationBarsPadding(),
			topBar = {
				TopAppBar(
					title = rentalRejectReasonTopBarTitle,
					scrollState = scrollState,
					navigationActions = {
						ScreenNavigationAction(
							asset = Assets.Navigation.TopBar.close,
							contentDescription = L10n.Shared.close
						)
					}
				)
			},
			bottomBar = {
				FixedButton(
					text = L10n.Shared.`continue`,
					onClick = { viewModel.onActionButtonClicked() }
				)
			}
		) { innerPaddingModifier, screenStateWithContents ->
			val contents = screenStateWithContents.contents
			// Modifier order matters: the background is drawn before the scaffold's inner padding,
			// so it covers the padded area, while verticalScroll comes after the padding, so the
			// scrolling viewport stays inside the bars.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.background(TalroMexTheme.colors.backgroundPlain)
					.padding(innerPaddingModifier)
					.verticalScroll(scrollState),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				// Child order here is the on-screen order; ErrorView adds nothing unless the
				// contents ask for the error.
				SectionTitle(L10n.Rental.Reject.Reason.title)
				RejectReasonPeriodCell(contents = contents)
				RejectReasonOtherCell(contents = contents)
				ErrorView(contents = contents)
			}
		}
	}

	@Composable
	private fun RejectReasonPeriodCell(contents: RentalRejectReasonScreenContents) {
		// Selection is derived from contents rather than held locally, so the cell only changes
		// after the view model updates rejectReason; if no reason is set, both cells render
		// unselected.
		val isSelected = contents.rejectReason == RejectReason.PERIOD
		Cell(
			style = Cell.Style.Outline(selected = isSelected),
			onClick = { viewModel.onRejectReasonSelected(RejectReason.PERIOD) },
			content = {
				Title(
					text = L10n.Rental.Reject.Reason.Period.title
				)
				Subtitle(
					text = contents.formattedPeriod
				)
			},
			trailingContent = {
				Image(
					painter = painterResource(
						id = if (isSelected) {
							// Image and tint both follow isSelected: a selected cell shows the
							// selected radio tinted foregroundBlue60, otherwise the unselected
							// radio in foregroundGray40.
							Assets.Component.Radio.selected.drawableResId
						} else {
							Assets.Component.Radio.unselected.drawableResId
						}
					),
					contentDescription = null,
					colorFilter = ColorFilter.tint(
						if (isSelected) {
							TalroMexTheme.colors.foregroundBlue60
						} else {
							TalroMexTheme.colors.foregroundGray40
						}
					)
				)
			}
		)
	}

	@Composable
	private fun RejectReasonOtherCell(contents: RentalRejectReasonScreenContents) {
		// Mirrors the period cell, but its subtitle is built from contents.firstName instead of a
		// preformatted value.
		val isSelected = contents.rejectReason == RejectReason.OTHER
		Cell(
			style = Cell.Style.Outline(selected = isSelected),
			onClick = { viewModel.onRejectReasonSelected(RejectReason.OTHER) },
			content = {
				Title(
					text = L10n.Rental.Reject.Reason.Other.title
				)
				Subtitle(
					text = L10n.Rental.Reject.Reason.Other.subtitle(contents.firstName)
				)
			},
			trailingContent = {
				Image(
					painter = painterResource(
						id = if (isSelected) {
							Assets.Component.Radio.selected.drawableResId
						} else {
							Assets.Component.Radio.unselected.drawableResId
						}
					),
					contentDescription = null,
					colorFilter = ColorFilter.tint(
						if (isSelected) {
							TalroMexTheme.colors.foregroundBlue60
						} else {
							TalroMexTheme.colors.foregroundGray40
						}
					)
				)
			}
		)
	}

	@Composable
	private fun ErrorView(contents: RentalRejectReasonScreenContents) {
		// Only when showError is true is the red notice composed; otherwise this composable emits
		// nothing and takes no space.
		if (contents.showError) {
			NoticeCell(
				highlightColor = NoticeCell.HighlightColor.RED,
				body = L10n.Rental.Reject.Reason.unselected
			)
		}
	}
}
