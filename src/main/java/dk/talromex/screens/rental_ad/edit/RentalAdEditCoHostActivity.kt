package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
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
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCoHostActivity :
	Hilt_RentalAdEditCoHostActivity<RentalAdEditCoHostScreenArgs, RentalAdEditCoHostScreenContents, RentalAdEditCoHostViewModel>() {
	/**
	 * Scoped to this activity, so it survives configuration changes.
	 */
	override val viewModel: RentalAdEditCoHostViewModel by viewModels()

	override val argsClass: Class<RentalAdEditCoHostScreenArgs> = RentalAdEditCoHostScreenArgs::class.java

	@Composable
	override fun ScreenView(
		userScrollEnabled: Boolean,
		lockUserScroll: (Boolean) -> Unit,
	) {
		// Created outside the scaffold so the top bar can read the scroll position of the list
		// that uses this state.
		val listState = rememberLazyListState()
		ScreenScaffold(
			viewModel = viewModel,
			messageChannel = screenMessagingManager.messageChannel,
			modifier = Modifier.imePadding(),
			topBar = {
				Column {
					// Goes through the dispatcher so any registered back callbacks run before the
					// activity finishes.
					IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
						Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
					}
					// Separate the bar from the list once it has been scrolled
					if (listState.canScrollBackward) {
						HorizontalDivider()
					}
				}
			},
			persistentBottomBar = { screenStateWithContents ->
				FixedButton(
					title = screenStateWithContents.contents.rentalAdEditCoHost.actionTitle,
					onClick = { viewModel.onActionButtonClicked() },
				)
			},
			content = { screenStateWithContents ->
				val contents = screenStateWithContents.contents

				LazyColumn(
					modifier = Modifier.fillMaxSize(),
					state = listState,
				) {
					// Each element adds one or more list items, in server order. Items have no
					// keys, so they are identified by position.
					contents.rentalAdEditCoHost.sections.forEach { section ->
						section.elements.forEach { element ->
							when (element) {
								is RentalAdEditCoHost.Section.Element.Link -> item {
									LinkView(element)
								}

								is RentalAdEditCoHost.Section.Element.Explanation -> item {
									ExplanationView(element)
								}

								is RentalAdEditCoHost.Section.Element.Title -> item {
									TitleView(element)
								}

								is RentalAdEditCoHost.Section.Element.User -> item {
									UserView(element)
								}

								is RentalAdEditCoHost.Section.Element.RentalAds -> {
									// A title item comes first, then one item per option. With no
									// options, only the title shows.
									item {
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

	@Composable
	fun UserView(userElement: RentalAdEditCoHost.Section.Element.User) {
		// Held by remember inside a lazy item, so an open dialog is lost if the item scrolls out
		// of composition.
		var showRemoveCoHostConfirmationDialog by remember { mutableStateOf(false) }

		Cell(
			style = Cell.Style.Regular(),
			onClicked = { viewModel.onUserClicked(userElement) },
			leftView = {
				AsyncImage(
					model = userElement.user.imageUrl,
					contentDescription = null,
					modifier = Modifier
						.size(40.dp)
						.clip(CircleShape),
				)
			},
			content = {
				Column {
					Text(userElement.user.name)
					Text(userElement.report.text)
				}
			},
			bottomView = {
				Row {
					TextButton(onClick = { viewModel.onSendMessageClicked(userElement) }) {
						Text(userElement.actions.sendMessage.text)
					}
					TextButton(onClick = { showRemoveCoHostConfirmationDialog = true }) {
						Text(userElement.actions.remove.text)
					}
				}
			},
		)

		// Confirming calls the view model and then closes the dialog; dismissing or cancelling
		// only closes it.
		if (showRemoveCoHostConfirmationDialog) {
			AlertDialog(
				onDismissRequest = { showRemoveCoHostConfirmationDialog = false },
				confirmButton = {
					SecondaryMediumButton(
						onClick = {
							viewModel.onRemoveCoHostConfirmationClicked()
							showRemoveCoHostConfirmationDialog = false
						},
						title = userElement.actions.remove.confirmationDialog.confirmTitle,
						colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
					)
				},
				dismissButton = {
					TextButton(onClick = { showRemoveCoHostConfirmationDialog = false }) {
						Text(userElement.actions.remove.confirmationDialog.dismissTitle)
					}
				},
				title = { Text(userElement.actions.remove.confirmationDialog.title) },
				text = { Text(userElement.actions.remove.confirmationDialog.message) },
				containerColor = TalroMexTheme.colors.backgroundPlain,
			)
		}
	}

	@Composable
	fun TitleView(title: RentalAdEditCoHost.Section.Element.Title) =
		SectionTitle(text = title.text)

	@Composable
	fun TextFieldView(
		contents: RentalAdEditCoHostScreenContents,
		field: RentalAdEditCoHost.Section.Element.TextField,
	) {
		val focusManager = LocalFocusManager.current
		// The text is not held locally. Each change goes to the view model and comes back through
		// contents. It shows empty when no pending value exists for the key or the value is not a
		// string. Done clears focus, which hides the keyboard.
		InputCell(
			content = {
				BasicTextField(
					value = contents.updatedServerKeyValues[field.serverKey]?.ifStringOrNull.orEmpty(),
					onValueChange = { viewModel.onValueChanged(field, it) },
					keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
					keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
				)
			},
		)
	}

	@Composable
	fun PermissionView(
		contents: RentalAdEditCoHostScreenContents,
		permissions: RentalAdEditCoHost.Section.Element.Permissions,
		option: RentalAdEditCoHost.Section.Element.Permissions.Option,
	) {
		// A pending edit takes precedence over the selection sent by the server
		val updatedValue = contents.updatedServerKeyValues[permissions.serverKey]?.ifStringOrNull
		// Once any value is pending for this key, the server's selected flags are ignored. With
		// pending "b", only the option whose serverValue is "b" shows as selected.
		val isSelected = if (updatedValue != null) {
			updatedValue == option.serverValue
		} else {
			option.selected
		}
		// The radio button takes no clicks itself, so the cell click is the only handler.
		Cell(
			style = Cell.Style.Outline(isSelected),
			onClicked = { viewModel.onPermissionClicked(permissions.serverKey, option) },
			content = {
				Text(option.text)
			},
			rightView = {
				RadioButton(selected = isSelected, onClick = null)
			},
		)
	}

	@Composable
	fun ExplanationView(explanation: RentalAdEditCoHost.Section.Element.Explanation) =
		TextCell(text = explanation.text)

	@Composable
	fun LinkView(link: RentalAdEditCoHost.Section.Element.Link) = Cell(
		style = Cell.Style.Regular(),
		onClicked = { viewModel.onLinkElementClicked(link) },
		content = {
			Text(link.text)
		},
	)

	/**
	 * The action button shows only when the element has a sectionButton.
	 */
	@Composable
	fun RentalAdSectionTitleView(
		contents: RentalAdEditCoHostScreenContents,
		rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
		titleElement: RentalAdEditCoHost.Section.Element.RentalAds,
	) = SectionTitle(
		text = titleElement.sectionTitle,
		rightView = {
			titleElement.sectionButton?.let { actionButton ->
				TextButton(
					onClick = {
						viewModel.onSectionActionClicked(
							rentalAds = rentalAds,
							actionButton = actionButton,
						)
					},
				) {
					Text(actionButton.text)
				}
			}
		},
	)

	/**
	 * One pending string is kept per serverKey, so after an edit at most one option is checked.
	 * With pending "b", only the option whose serverValue is "b" is checked, even if the server
	 * marked others selected. With no pending value, the server's selected flag is shown.
	 */
	@Composable
	fun RentalAdView(
		contents: RentalAdEditCoHostScreenContents,
		rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
		option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
	) = Cell(
		style = Cell.Style.Regular(),
		onClicked = { viewModel.onRentalAdClicked(rentalAds.serverKey, option) },
		leftView = {
			AsyncImage(
				model = option.imageUrl,
				contentDescription = null,
				modifier = Modifier.size(48.dp),
			)
		},
		content = {
			Column {
				Text(option.title)
				option.subtitle?.let { Text(it) }
			}
		},
		rightView = {
			val updatedValue = contents.updatedServerKeyValues[rentalAds.serverKey]?.ifStringOrNull
			Checkbox(
				checked = if (updatedValue != null) updatedValue == option.serverValue else option.selected,
				onCheckedChange = null,
			)
		},
	)
}
