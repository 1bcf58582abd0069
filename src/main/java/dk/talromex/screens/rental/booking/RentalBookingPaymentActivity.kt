/*
 * Renders the rental booking payment screen from the view model's contents. A pull-to-refresh list
 * shows server-described sections, and each element type is mapped to its own composable, with a
 * top bar, a bottom action button and one modal bottom sheet around the list. User actions go to
 * the view model, which updates the contents. The sheet shows or hides according to the contents'
 * bottomSheetContent, and each sheet reports closing through onBottomSheetClosed. The coupon link
 * starts another screen for result with request code 1345, and handleActivityResult passes a
 * successful result back to the view model.
 */
package dk.talromex.screens.rental.booking

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.TalroMexImage
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.RentalCancellationPolicyScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point with an explicit base class, so the generated Hilt_RentalBookingPaymentActivity
 * sits between this class and ScreenActivity and carries the args, contents and view model type
 * parameters.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingPaymentActivity : Hilt_RentalBookingPaymentActivity<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents, RentalBookingPaymentViewModel>() {

	/**
	 * Scoped to this activity by viewModels(), so the same instance is reused across configuration
	 * changes.
	 */
	override val viewModel: RentalBookingPaymentViewModel by viewModels()

	override val argsClass = RentalBookingPaymentScreenArgs::class.java

	override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// The base handling runs first; only request code 1345 is handled here, and other codes
		// fall through the when untouched.
		super.handleActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// Result of the apply coupon screen
			1345 -> {
				// A cancelled or failed coupon screen leaves the booking state as it is; only
				// RESULT_OK tells the view model that a coupon was applied.
				if (resultCode == RESULT_OK) {
					viewModel.onCouponCodeApplied()
				}
			}
		}
	}

	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
		// Tied to the composition, so a refresh launched from it is cancelled when the screen
		// leaves composition.
		val coroutineScope = rememberCoroutineScope()
		var isRefreshing by remember { mutableStateOf(false) }
		val lazyListState = rememberLazyListState()
		// Set while the payment is being submitted, so the bottom button shows its loading state.
		val loading = remember { mutableStateOf(false) }
		// The top bar and the list share lazyListState, and the bottom bar shares loading, so
		// state set in one part is seen by the others.
		ScreenScaffold(
			viewModel = viewModel,
			messageChannel = screenMessagingManager.messageChannel,
			modifier = Modifier.imePadding(),
			screenStateToScreenWorkInProgressIndication = { screenState -> screenState.toScreenWorkInProgressIndicationMinimal() },
			topBar = { screenState ->
				with(RentalBookingPaymentTopBar(lazyListState, this@RentalBookingPaymentActivity)) { invoke(screenState) }
			},
			bottomBar = { screenStateWithContents ->
				with(RentalBookingPaymentActionButton(coroutineScope, this@RentalBookingPaymentActivity, loading)) { invoke(screenStateWithContents) }
			},
			innerContents = { innerPaddingModifier, screenStateWithContents ->
				val contents = screenStateWithContents.contents.rentalBookingPayment
				PullToRefreshBox(
					isRefreshing = isRefreshing,
					onRefresh = {
						isRefreshing = true
						coroutineScope.launch {
							// Refresh calls update with submit = false, so pulling down reloads
							// the contents apart from submitting; the finally block clears
							// isRefreshing even if update throws or the coroutine is cancelled, so
							// the indicator cannot stay on.
							try {
								viewModel.update(submit = false)
							} finally {
								isRefreshing = false
							}
						}
					},
				) {
					// Padding from the scaffold keeps the list clear of the top and bottom bars.
					LazyColumn(modifier = Modifier.padding(innerPaddingModifier), state = lazyListState) {
						// Sections are flattened into one list: every element of every section
						// becomes an item in order, with no section header and no key, so items
						// are tracked by position.
						contents.sections.forEach { section ->
							items(section.elements) { element ->
								when (element) {
									is RentalBookingPayment.Section.Element.Title -> element.TitleElementView()
									is RentalBookingPayment.Section.Element.Link -> element.LinkElementView()
									is RentalBookingPayment.Section.Element.Explanation -> element.ExplanationElementView()
									is RentalBookingPayment.Section.Element.Footer -> element.FooterElementView()
									is RentalBookingPayment.Section.Element.Notice -> element.NoticeElementView()
									is RentalBookingPayment.Section.Element.Option -> element.OptionElementView()
									is RentalBookingPayment.Section.Element.Period -> element.PeriodElementView()
									is RentalBookingPayment.Section.Element.AddPaymentCard -> AddPaymentCardElementView(element)
								}
							}
						}
					}
				}
				BottomSheet(screenStateWithContents.contents.bottomSheetContent)
			},
		)
	}

	@Composable
	fun AddPaymentCardElementView(addPaymentCard: RentalBookingPayment.Section.Element.AddPaymentCard) {
		// Calls the same view model action as the add-card button inside the payment card
		// selection sheet.
		PrimaryMediumButton(
			onClick = { viewModel.onAddPaymentCard() },
			text = addPaymentCard.actionTitle,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					horizontal = SpacingTokens.spacing4,
					vertical = SpacingTokens.spacing2,
				)
		)
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Title.TitleElementView() {
		SectionTitle(
			title = text,
		)
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Period.PeriodElementView() {
		// Each cell has weight 1f, so start and end split the row width equally, with start on the
		// left.
		Row {
			Cell(
				style = Cell.Style.Regular(),
				modifier = Modifier.weight(1f),
				content = {
					Subtitle(startTitle)
					Title(startText)
				}
			)
			Cell(
				style = Cell.Style.Regular(),
				modifier = Modifier.weight(1f),
				content = {
					Subtitle(endTitle)
					Title(endText)
				}
			)
		}
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Option.OptionElementView() {
		// The control is copied into a local val so it can be smart-cast and captured by the click
		// lambdas below.
		when (val optionControl = control) {
			is RentalBookingPayment.Section.Element.Option.Control.Value -> {
				Cell(
					style = Cell.Style.Standalone(),
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					},
					trailingContent = {
						Title(optionControl.value)
					}
				)
			}
			is RentalBookingPayment.Section.Element.Option.Control.Switcher -> {
				// The outline highlight follows the switch state; a change passes the new checked
				// value together with this element.
				Cell(
					style = Cell.Style.Outline(selected = optionControl.on),
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					},
					trailingContent = {
						Switch(
							checked = optionControl.on,
							onCheckedChange = { viewModel.onOptionElementSwitcherChanged(it, this@OptionElementView) },
						)
					}
				)
			}
			is RentalBookingPayment.Section.Element.Option.Control.PaymentCards -> {
				// The click hands the control's sheet titles, values, selected key and the
				// element's serverKey to the view model; BottomSheet later renders
				// OptionElementPaymentCardsValueSelection content built from the same fields.
				Cell(
					style = Cell.Style.Outline(selected = false),
					onClick = {
						viewModel.onOptionElementPaymentCardsValueSelectionClicked(
							bottomSheetActionTitle = optionControl.bottomSheetActionTitle,
							bottomSheetTitle = optionControl.bottomSheetTitle,
							values = optionControl.values,
							selectedValueKey = optionControl.selectedValueKey,
							serverKey = serverKey,
						)
					},
					leadingContent = {
						icon?.let {
							TalroMexImage(imageReference = ImageReference.Remote(url = it), contentDescription = null)
						}
					},
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					},
					trailingContent = {
						Subtitle(optionControl.values.firstOrNull { it.key == optionControl.selectedValueKey }?.title.orEmpty())
					}
				)
			}
			is RentalBookingPayment.Section.Element.Option.Control.Checkbox -> {
				// The whole cell toggles the option by sending the negated current value; the
				// Checkbox has onCheckedChange = null, so it only displays the state and a tap is
				// handled once, by the cell.
				Cell(
					style = Cell.Style.Outline(selected = optionControl.selected),
					onClick = { viewModel.onOptionElementCheckboxChanged(this@OptionElementView, !optionControl.selected) },
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					},
					trailingContent = {
						Checkbox(checked = optionControl.selected, onCheckedChange = null)
					}
				)
			}
			is RentalBookingPayment.Section.Element.Option.Control.RemoveCoupon -> {
				Cell(
					style = Cell.Style.Outline(selected = false),
					onClick = { viewModel.onCouponCodeRemove(this@OptionElementView) },
					leadingContent = {
						icon?.let {
							TalroMexImage(imageReference = ImageReference.Remote(url = it), contentDescription = null)
						}
					},
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					},
					trailingContent = {
						Subtitle(optionControl.actionTitle)
					}
				)
			}
			// An option without a control is not clickable and has no trailing content.
			null -> {
				Cell(
					style = Cell.Style.Outline(selected = false),
					content = {
						OptionalTitleText(title)
						subtitle?.let {
							Subtitle(it)
						}
					}
				)
			}
		}
	}

	@Composable
	private fun OptionalTitleText(
		title: String?,
	) {
		// A null title renders nothing, so an option cell may hold only its subtitle.
		title?.let {
			Title(it)
		}
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Notice.NoticeElementView() {
		NoticeCell(
			highlightColor = when (color) {
				// Maps each domain notice color one-to-one onto the NoticeCell highlight color of
				// the same name.
				RentalBookingPayment.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
				RentalBookingPayment.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
				RentalBookingPayment.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
				RentalBookingPayment.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
				RentalBookingPayment.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
			},
			title = title,
			body = body,
		)
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Footer.FooterElementView() {
		TextFooterCell(text = text)
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Explanation.ExplanationElementView() {
		TextCell(text = text)
	}

	@Composable
	fun RentalBookingPayment.Section.Element.Link.LinkElementView() {
		// Keyed on the element, so a new element instance starts with an empty list; a non-empty
		// list is what opens the dropdown below.
		var termsLinks: List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink> by remember(this) { mutableStateOf(listOf()) }

		Box(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()
		) {
			Cell(
				style = Cell.Style.Standalone(),
				onClick = if (enabled) {
					{
						when (val linkAction = action) {
							is RentalBookingPayment.Section.Element.Link.Action.CancellationPolicy -> {
								viewModel.onCancellationPolicyLinkActionClicked()
							}
							is RentalBookingPayment.Section.Element.Link.Action.ApplyCouponCode -> {
								// Request code 1345 must match the one checked in
								// handleActivityResult, or the applied coupon would never reach
								// the view model.
								navigate(
									ScreenNavigation.StartForResult(
										args = RentalBookingPaymentApplyCouponScreenArgs(
											rentalId = viewModel.args.rentalId
										),
										requestCode = 1345,
									)
								)
							}
							is RentalBookingPayment.Section.Element.Link.Action.BottomSheet -> {
								viewModel.onBottomSheetLinkActionClicked(bottomSheetLinkAction = linkAction)
							}
							is RentalBookingPayment.Section.Element.Link.Action.Terms -> {
								// Setting the links opens the dropdown rather than navigating; the
								// user then picks one link.
								termsLinks = linkAction.termsLinks
							}
						}
					}
				} else {
					null
				},
				content = {
					Title(title)
				}
			)

			// Anchors the menu at the bottom-start of the link cell, shifted right by spacing4 and
			// up by spacing3.
			Box(modifier = Modifier.align(Alignment.BottomStart)) {
				val margin = SpacingTokens.spacing4
				DropdownMenu(
					expanded = termsLinks.isNotEmpty(),
					onDismissRequest = { termsLinks = listOf() },
					offset = DpOffset(
						x = margin,
						y = -SpacingTokens.spacing3
					),
				) {
					// Choosing a link clears the list first, which closes the menu, and then opens
					// the link's URL in a web view titled with the link's title.
					termsLinks.forEach { termsLink ->
						DropdownMenuItem(
							text = { Text(text = termsLink.title) },
							onClick = {
								termsLinks = listOf()
								navigate(ScreenNavigation.Start(args = SimpleTalroMexWebViewScreenArgs(termsLink.title, termsLink.url)))
							},
						)
					}
				}
			}
		}
	}

	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	fun BottomSheet(bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent?) {
		// skipPartiallyExpanded makes show() open the sheet fully expanded; the state is
		// remembered, so it persists while the content changes.
		val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
		// With null content no sheet is composed at all.
		bottomSheetContent?.also { content ->
			when (content) {
				is RentalBookingPaymentScreenContents.BottomSheetContent.CancellationPolicy -> {
					RentalCancellationPolicyScreenModalBottomSheet(
						onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
						sheetState = modalBottomSheetState,
						title = content.bottomSheetTitle,
						rentalCancellationPolicy = content.rentalCancellationPolicy,
					)
				}
				is RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems -> {
					// Links inside the paragraphs open in the web view with an empty title, unlike
					// terms links, which pass their own title.
					TextParagraphsScreenModalBottomSheet(
						onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
						sheetState = modalBottomSheetState,
						title = content.bottomSheetTitle,
						paragraphs = content.paragraphs,
						onLinkClicked = {
							navigate(
								ScreenNavigation.Start(args = SimpleTalroMexWebViewScreenArgs("", it))
							)
						},
						bottomContent = {
							SecondaryMediumButton(
								onClick = { viewModel.onBottomSheetClosed() },
								text = content.bottomSheetActionTitle,
								colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
								modifier = Modifier
									.fillMaxWidth()
									.padding(
										horizontal = SpacingTokens.spacing4,
										vertical = SpacingTokens.spacing2,
									),
							)
						}
					)
				}
				is RentalBookingPaymentScreenContents.BottomSheetContent.OptionElementPaymentCardsValueSelection -> {
					val paymentCardIconSize = TalroMexTheme.sizes.paymentCardIcon
					// The choice items are rebuilt only when content.values changes, and they keep
					// the same order as values, which the index lookups below rely on.
					val singleChoiceItems = remember(content.values) {
						content.values.map {
							SingleChoiceItem(
								icon = it.icon?.let {
									SingleChoiceItem.Icon.RemoteIcon(
										iconUrl = it,
										size = paymentCardIconSize
									)
								},
								title = it.title,
								subtitle = it.subtitle,
								enabled = true,
							)
						}
					}
					// indexOfFirst gives -1 when no key matches, and takeIf turns that into null,
					// so the first item is selected instead: with keys [a, b, c], selected key b
					// gives 1, and an unknown or null key gives 0. On a pick the sheet is closed
					// first, then content.values[index] is reported with the content's serverKey.
					SingleChoiceItemsScreenModalBottomSheet(
						onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
						sheetState = modalBottomSheetState,
						title = content.bottomSheetTitle,
						choices = singleChoiceItems,
						selectedPosition = content.values.indexOfFirst { it.key == content.selectedValueKey }.takeIf { it != -1 } ?: 0,
						selectedPositionListener = { index ->
							viewModel.onBottomSheetClosed()
							val value = content.values[index]
							viewModel.onOptionElementPaymentCardsValueChanged(selectedValue = value, serverKey = content.serverKey)
						},
						bottomContent = {
							SecondaryMediumButton(
								onClick = { viewModel.onAddPaymentCard() },
								text = content.bottomSheetActionTitle,
								colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
								modifier = Modifier
									.fillMaxWidth()
									.padding(
										horizontal = SpacingTokens.spacing4,
										vertical = SpacingTokens.spacing2,
									),
							)
						}
					)
				}
			}
		}

		// Observe screen viewModel state, and show/hide modalBottomSheet based on this
		LaunchedEffect(bottomSheetContent) {
			// Keyed on bottomSheetContent, so the effect restarts on every content change:
			// non-null content expands the sheet, and null animates the remembered state to
			// hidden.
			if (bottomSheetContent != null) {
				modalBottomSheetState.show()
			} else {
				modalBottomSheetState.hide()
			}
		}
	}
}
