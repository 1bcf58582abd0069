/*
 * Renders a co-host editing screen from a server-described model as one scrolling list, with a top
 * bar, a fixed bottom action button and one or more list rows per element in each section.
 * Contents come from the view model through ScreenScaffold, and every user action is sent back to
 * the view model through a callback. Text fields, permission options and rental ads read their
 * pending edits from contents.updatedServerKeyValues by serverKey and fall back to the values the
 * server sent. One list state is shared by the top bar and the list, and the remove confirmation
 * flag in UserView is the only local UI state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold

/**
 * Hilt entry point whose generated base class extends ScreenActivity; the three type arguments
 * bind the screen's args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCoHostActivity :
	Hilt_RentalAdEditCoHostActivity<RentalAdEditCoHostScreenArgs, RentalAdEditCoHostScreenContents, RentalAdEditCoHostViewModel>() {
	/**
	 * Activity-scoped view model obtained through Hilt, so it outlives configuration changes while
	 * the composables above it are rebuilt.
	 */
	override val viewModel: RentalAdEditCoHostViewModel by viewModels()

	/**
	 * Gives the concrete Class object for the args type, because the generic type parameter is
	 * erased at runtime.
	 */
	override val argsClass: Class<RentalAdEditCoHostScreenArgs> = RentalAdEditCoHostScreenArgs::class.java

	@Composable
	override fun ScreenView(
		userScrollEnabled: Boolean,
		lockUserScroll: (Boolean) -> Unit,
	) {
		// Remembered across recompositions and passed to both TopAppBar and LazyColumn, so the bar
		// can react to how far the list has scrolled.
		val listState = rememberLazyListState()
		// topBar receives a state whose contents may still be missing, so it reads them through
		// contentsOrNull, while bottomBar and innerContents receive a state that already carries
		// contents.
		ScreenScaffold(
			viewModel = viewModel,
			messageChannel = screenMessagingManager.messageChannel,
			modifier = Modifier.imePadding(),
			topBar = { screenState ->
				// The back action goes through the dispatcher so any registered back callbacks run
				// before the activity finishes; the bar shows a divider once the list has been
				// scrolled.
				TopAppBar(
					title = { RentalAdEditCoHostTopBarTitle(screenState.contentsOrNull()?.rentalAdEditCoHost)(this) },
					lazyListState = listState,
					navigationActions = { RentalAdEditCoHostTopBarNavigationAction(this@RentalAdEditCoHostActivity)(this) },
					// The activity log action shows only when the co-host data has an activity log.
					actions = {
						screenState.contentsOrNull()?.rentalAdEditCoHost?.activityLog?.let { activityLog ->
							TextAction(text = activityLog.title, onClick = { viewModel.onActivityLogClicked() })
						}
					},
				)
			},
			bottomBar = { screenStateWithContents ->
				FixedButton(
					text = screenStateWithContents.contents.rentalAdEditCoHost.actionTitle,
					onClick = { viewModel.onActionButtonClicked() },
				)
			},
			innerContents = { innerPadding, screenStateWithContents ->
				val contents = screenStateWithContents.contents

				LazyColumn(
					modifier = Modifier.fillMaxSize().padding(innerPadding),
					state = listState,
				) {
					// Sections are flattened in order into one list with no item keys, so rows are
					// identified by position; a section holding a Title and a Permissions element
					// with three options yields four rows.
					contents.rentalAdEditCoHost.sections.forEach { section ->
						section.elements.forEach { element ->
							when (element) {
								is RentalAdEditCoHost.Section.Element.Link -> item {
									LinkView(element)
								}

								is RentalAdEditCoHost.Section.Element.Explanation -> item {
									ExplanationView(element)
								}

								is RentalAdEditCoHost.Section.Element.Notice -> item {
									NoticeView(element)
								}

								is RentalAdEditCoHost.Section.Element.Title -> item {
									TitleView(element)
								}

								is RentalAdEditCoHost.Section.Element.User -> item {
									UserView(element)
								}

								is RentalAdEditCoHost.Section.Element.RentalAds -> {
									item {
										// The same element is passed both as the ads element and
										// as the title element.
										RentalAdSectionTitleView(contents, element, element)
									}
									items(element.options) { option ->
										RentalAdView(contents, element, option)
									}
								}

								is RentalAdEditCoHost.Section.Element.TextField -> item {
									TextFieldView(contents, element)
								}

								is RentalAdEditCoHost.Section.Element.Permissions -> items(element.options) { option ->
									PermissionView(contents, element, option)
								}
							}
						}
					}
				}
			},
		)
	}

	/**
	 * Shows a co-host's avatar, title and subtitle, with message and remove actions; removal needs
	 * a confirmation first.
	 */
	@Composable
	fun UserView(userElement: RentalAdEditCoHost.Section.Element.User) {
		// Plain remember keeps the flag only while this row stays in composition, so an open
		// dialog closes if the activity is recreated.
		var showRemoveCoHostConfirmationDialog by remember { mutableStateOf(false) }

		Cell(
			style = Cell.Style.Regular(),
			onClick = { viewModel.onUserClicked(userElement) },
			leadingContent = {
				AsyncImage(
					model = userElement.avatar.toString(),
					contentDescription = null,
					modifier = Modifier
						.size(40.dp)
						.clip(CircleShape),
				)
			},
			content = {
				Column {
					Text(userElement.title)
					Text(userElement.subtitle)
				}
			},
			bottomContent = {
				Row {
					// Passes the message action object itself, so the view model gets everything
					// the server attached to it.
					TextButton(onClick = { viewModel.onMessageClicked(userElement.actions.message) }) {
						Text(userElement.actions.message.title)
					}
					// The remove button never calls the view model directly; it only opens the
					// confirmation dialog below.
					TextButton(onClick = { showRemoveCoHostConfirmationDialog = true }) {
						Text(userElement.actions.remove.title)
					}
				}
			},
		)

		// Only the confirm button reaches the view model, and it then closes the dialog; cancel
		// and outside taps just reset the flag.
		if (showRemoveCoHostConfirmationDialog) {
			AlertDialog(
				onDismissRequest = { showRemoveCoHostConfirmationDialog = false },
				confirmButton = {
					SecondaryMediumButton(
						onClick = {
							viewModel.onRemoveCoHostConfirmationClicked()
							showRemoveCoHostConfirmationDialog = false
						},
						text = userElement.actions.remove.confirmationDialog.confirmTitle,
						colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
					)
				},
				dismissButton = {
					TextButton(onClick = { showRemoveCoHostConfirmationDialog = false }) {
						Text(userElement.actions.remove.confirmationDialog.cancelTitle)
					}
				},
				title = { Text(userElement.actions.remove.confirmationDialog.title) },
				text = { Text(userElement.actions.remove.confirmationDialog.body) },
				containerColor = TalroMexTheme.colors.backgroundPlain,
			)
		}
	}

	@Composable
	fun TitleView(title: RentalAdEditCoHost.Section.Element.Title) =
		SectionTitle(title = title.text)

	@Composable
	fun TextFieldView(
		contents: RentalAdEditCoHostScreenContents,
		field: RentalAdEditCoHost.Section.Element.TextField,
	) {
		// Read during composition, because composition locals can't be read inside the onDone
		// lambda.
		val focusManager = LocalFocusManager.current
		// The text is not held locally. Each change goes to the view model and comes back through
		// contents. It shows the server's text when no pending value exists for the key or the
		// value is not a string. Done clears focus, which hides the keyboard.
		InputCell(
			supportingText = {
				TextLine(
					value = contents.updatedServerKeyValues[field.serverKey]?.ifStringOrNull ?: field.text,
					onValueChange = { viewModel.onTextFieldTextChanged(field.serverKey, it) },
					keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
					keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
				)
			},
		)
	}

	/**
	 * Draws one option of a single-choice permission group as an outlined cell that is highlighted
	 * when selected.
	 */
	@Composable
	fun PermissionView(
		contents: RentalAdEditCoHostScreenContents,
		permissions: RentalAdEditCoHost.Section.Element.Permissions,
		option: RentalAdEditCoHost.Section.Element.Permissions.Option,
	) {
		// A pending edit takes precedence over the selection sent by the server
		val updatedValue = contents.updatedServerKeyValues[permissions.serverKey]?.ifStringOrNull
		// With a pending value "B", option "A" shows unselected even if the server marked it
		// selected; with no pending value, the server flag decides.
		val isSelected = if (updatedValue != null) {
			updatedValue == option.serverValue
		} else {
			option.selected
		}
		Cell(
			style = Cell.Style.Outline(isSelected),
			onClick = { viewModel.onPermissionClicked(permissions.serverKey, option) },
			content = {
				option.title?.let { Text(it) }
				option.subtitle?.let { Text(it) }
			},
			trailingContent = {
				RadioButton(selected = isSelected, onClick = null)
			},
		)
	}

	@Composable
	fun ExplanationView(explanation: RentalAdEditCoHost.Section.Element.Explanation) =
		TextCell(text = explanation.text)

	/**
	 * Maps the model's notice color onto the cell's highlight color one to one, covering the five
	 * colors the model defines.
	 */
	@Composable
	fun NoticeView(notice: RentalAdEditCoHost.Section.Element.Notice) = NoticeCell(
		highlightColor = when (notice.color) {
			RentalAdEditCoHost.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
			RentalAdEditCoHost.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
			RentalAdEditCoHost.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
			RentalAdEditCoHost.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
			RentalAdEditCoHost.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
		},
		title = notice.title,
		body = notice.body,
	)

	/**
	 * The whole cell is tappable, and the link element itself is handed to the view model.
	 */
	@Composable
	fun LinkView(link: RentalAdEditCoHost.Section.Element.Link) = Cell(
		style = Cell.Style.Regular(),
		onClick = { viewModel.onLinkElementClicked(link) },
		content = {
			Text(link.actionTitle)
		},
	)

	/**
	 * The select-all / deselect-all button shows only when the element has a selection action.
	 */
	@Composable
	fun RentalAdSectionTitleView(
		contents: RentalAdEditCoHostScreenContents,
		rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
		titleElement: RentalAdEditCoHost.Section.Element.RentalAds,
	) = SectionTitle(
		title = titleElement.sectionTitle,
		actionContent = {
			RentalAdSectionSelectionButton(rentalAds, contents, titleElement, this@RentalAdEditCoHostActivity)(this)
		},
	)

	/**
	 * The pending ids kept per serverKey decide which options are checked; with no pending value,
	 * the server's selected flags are shown.
	 */
	@Composable
	fun RentalAdView(
		contents: RentalAdEditCoHostScreenContents,
		rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
		option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
	) = Cell(
		style = Cell.Style.Regular(),
		onClick = { viewModel.onRentalAdClicked(rentalAds.serverKey, option) },
		leadingContent = {
			AsyncImage(
				model = option.image.url.toString(),
				contentDescription = null,
				modifier = Modifier.size(48.dp),
			)
		},
		content = {
			RentalAdTitleContent(option)(this)
		},
		trailingContent = {
			RentalAdCheckmark(contents, rentalAds, option)(this)
		},
	)
}
