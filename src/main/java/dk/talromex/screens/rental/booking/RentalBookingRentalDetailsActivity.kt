/*
 * Draws the rental-details step of a rental booking in Compose and passes user actions on to
 * RentalBookingRentalDetailsViewModel. ScreenView builds a scaffold with a top bar, a bottom
 * action bar and a body list made from the screen contents. Each section element from
 * RentalBookingOptions is drawn by its own small composable. An option element turns its control
 * (checkbox, list, pill, radio, text or none) into a Cell whose click either calls a view-model
 * handler or starts the extra driver screen for a result. Results of started screens come back
 * through handleActivityResult by request code, are parsed from a JSON extra and handed to the
 * view model. BottomSheet shows a list-value picker or a more-information sheet while the contents
 * carry one and hides it again when that content becomes null.
 */
package dk.talromex.screens.rental.booking

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class named here, which extends ScreenActivity. The three type
 * arguments tie this screen to its args, its contents and its view model.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingRentalDetailsActivity : Hilt_RentalBookingRentalDetailsActivity<RentalBookingRentalDetailsScreenArgs, RentalBookingRentalDetailsScreenContents, RentalBookingRentalDetailsViewModel>() {
    /**
     * viewModels() scopes the view model to this activity, so the screen state that the
     * composables read survives configuration changes.
     */
    override val viewModel: RentalBookingRentalDetailsViewModel by viewModels<RentalBookingRentalDetailsViewModel>()

    /**
     * Runtime class of the args type given to the base. It must name the same type as the first
     * type argument of the base class.
     */
    override val argsClass: Class<RentalBookingRentalDetailsScreenArgs> =
        RentalBookingRentalDetailsScreenArgs::class.java

    /**
     * The scope, the list state and the loading flag are remembered once here and passed to the
     * top bar, the bottom bar and the body, so all three share the same instances across
     * recompositions.
     */
    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit,
    ) {
        // Passed to the bottom bar content. Coroutines launched in this scope are cancelled when
        // ScreenView leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // Shared by the top bar helper and the body list, so both work with the same scroll
        // position.
        val lazyListState = rememberLazyListState()
        // Set while the action button's request runs, so the bottom button shows its loading
        // state.
        val loadingState = remember { mutableStateOf(false) }

        // imePadding keeps the scaffold content above the soft keyboard, which the text options
        // below need while being typed into. The top and bottom bar helpers each return a
        // composable lambda that is called at once with the slot's scope and the current screen
        // state.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            screenStateToScreenWorkInProgressIndication = { screenState: ScreenState<RentalBookingRentalDetailsScreenContents> -> screenState.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                RentalBookingRentalDetailsTopBar(lazyListState, this@RentalBookingRentalDetailsActivity)(this, screenState)
            },
            bottomBar = { screenState ->
                ScreenViewContent(coroutineScope, this@RentalBookingRentalDetailsActivity, loadingState)(this, screenState)
            },
        ) { innerPaddingModifier, screenState ->
            // Top, period, every section element and a bottom spacer in one list (see
            // ScreenView.kt).
            ScreenView(lazyListState, innerPaddingModifier, screenState)
        }
    }

    /**
     * One section element, drawn by its type.
     */
    @Composable
    internal fun ElementView(element: RentalBookingOptions.Section.Element) {
        // Dispatches on the element's runtime type, and each branch hands the smart-cast element
        // to its own private view.
        when (element) {
            is RentalBookingOptions.Section.Element.Explanation -> ExplanationElementView(explanation = element)
            is RentalBookingOptions.Section.Element.Footer -> FooterElementView(footer = element)
            is RentalBookingOptions.Section.Element.MissingProfilePicture -> MissingProfilePictureElementView(missingProfilePictureElement = element)
            is RentalBookingOptions.Section.Element.MoreInformation -> MoreInformationElementView(information = element)
            is RentalBookingOptions.Section.Element.Notice -> NoticeElementView(notice = element)
            is RentalBookingOptions.Section.Element.Option -> OptionElementView(optionElement = element)
            is RentalBookingOptions.Section.Element.Title -> TitleElementView(title = element)
        }
    }

    /**
     * Room below the last element, so it can scroll above the bottom button.
     */
    @Composable
    internal fun BottomSpacer() {
        // A fixed 48 dp, placed as the list's last item, whatever the real height of the bottom
        // bar.
        Spacer(Modifier.height(48.dp))
    }

    /**
     * Pickup and return cells side by side, built from the period in the booking options. Each
     * instant is converted with period.timeZone before it is split into a date part and a time
     * part.
     */
    @Composable
    internal fun PeriodView(contents: RentalBookingRentalDetailsScreenContents, modifier: Modifier = Modifier) {
        val period = contents.rentalBookingOptions.period
        // A single default locale, used by both cells.
        val dateAndTimeLocale = DateAndTimeLocale.default

        // A null startDateTime makes both startDate and startTime null, and that also turns the
        // return cell off below.
        val startDateTime = period.startDateTime?.toLocalizedDateTime(period.timeZone)
        val startDate = startDateTime?.toBackendDate()
        val startTime = startDateTime?.toBackendTime()
        val endDateTime = period.endDateTime?.toLocalizedDateTime(period.timeZone)
        val endDate = endDateTime?.toBackendDate()
        val endTime = endDateTime?.toBackendTime()

        Row(modifier = modifier.padding(horizontal = SpacingTokens.spacing4), verticalAlignment = Alignment.CenterVertically) {
            // Pickup is selectable unless the period marks it disabled. Clicks are only reported
            // to the view model. A newly picked period reaches the view model through
            // onPeriodChanged in handleActivityResult.
            DateTimeCell(
                date = startDate,
                dateAndTimeLocale = dateAndTimeLocale,
                selected = !period.startDisabled,
                onClick = { viewModel.onPickupDateAndTimeClicked() },
                false,
                time = startTime,
                timeZone = period.timeZone,
                title = L10n.Rental.Search.Datetime.Pickup.title,
            )
            Spacer(Modifier.width(SpacingTokens.spacing3))
            // The return cell ignores period.startDisabled. Its state depends only on whether a
            // start date and time are present.
            DateTimeCell(
                date = endDate,
                dateAndTimeLocale = dateAndTimeLocale,
                // The return can only be picked once the pickup date and time are set
                selected = startDate != null && startTime != null,
                onClick = { viewModel.onReturnDateAndTimeClicked() },
                false,
                time = endTime,
                timeZone = period.timeZone,
                title = L10n.Rental.Search.Datetime.Return.title,
            )
        }
    }

    /**
     * Header cell for the options' top block: the image goes in the leading slot and the titles in
     * the content. The cell has no click handler.
     */
    @Composable
    internal fun TopView(top: RentalBookingOptions.Top) {
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                TopViewImage(top = top)
            },
            content = {
                TopViewTitles(top = top)
            },
        )
    }

    @Composable
    private fun TitleElementView(title: RentalBookingOptions.Section.Element.Title) {
        SectionTitle(title = title.text)
    }

    /**
     * Draws one option as a Cell chosen by its control. Checkbox and radio cells show their
     * selection through the outline style. When such a control carries an onSelectedAction, a
     * click runs that action instead of toggling. List and pill cells always draw unselected and
     * forward their clicks. A text control gets an input cell. An option without a control becomes
     * a plain outline cell that cannot be clicked.
     */
    @Composable
    private fun OptionElementView(optionElement: RentalBookingOptions.Section.Element.Option) {
        // control is nullable, and the null branch at the end covers options that only show their
        // atoms.
        when (val control = optionElement.control) {
            is RentalBookingOptions.Section.Element.Option.Control.Checkbox -> {
                Cell(
                    style = Cell.Style.Outline(selected = control.selected),
                    onClick = {
                        val onSelectedAction = control.onSelectedAction
                        if (onSelectedAction != null) {
                            // An action replaces the plain toggle. ExtraDriver opens the extra
                            // driver screen for a result, and List asks the view model to open the
                            // list sheet. The selected flag is not changed here in either case.
                            when (onSelectedAction) {
                                is RentalBookingOptions.Section.Element.Option.Control.Action.ExtraDriver -> {
                                    // The action's fields are passed by position, so their order
                                    // must match the
                                    // RentalBookingRentalDetailsExtraDriverScreenArgs constructor.
                                    // The result comes back under the same request code in
                                    // handleActivityResult, where a non-OK result reports null.
                                    navigate(
                                        ScreenNavigation.StartForResult(
                                            RentalBookingRentalDetailsExtraDriverScreenArgs(
                                                onSelectedAction.age,
                                                onSelectedAction.licenseIssueDate,
                                                onSelectedAction.minimumLicenseYears,
                                                onSelectedAction.licenseNumber,
                                                onSelectedAction.licenseNumberRequired,
                                                onSelectedAction.minimumAge,
                                                onSelectedAction.name,
                                                onSelectedAction.notice,
                                            ),
                                            // Request code of the extra driver result
                                            230,
                                        ),
                                    )
                                }
                                is RentalBookingOptions.Section.Element.Option.Control.Action.List -> {
                                    // This uses the action's own serverKey, not
                                    // optionElement.serverKey as the List control branch below
                                    // does.
                                    viewModel.onOptionElementListValueSelectionClicked(
                                        onSelectedAction.bottomSheetTitle,
                                        onSelectedAction.values,
                                        onSelectedAction.selectedValueKey,
                                        onSelectedAction.serverKey,
                                    )
                                }
                            }
                        } else {
                            // With no action, a click asks for the inverse of the current flag.
                            // The cell only redraws once the view model's state changes.
                            viewModel.onOptionElementCheckboxChanged(optionElement, !control.selected)
                        }
                    },
                    leadingContent = {
                        OptionCheckboxIconCell(control)(this)
                    },
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                    },
                    bottomContent = {
                        OptionCheckboxActionCell(control, this@RentalBookingRentalDetailsActivity)(this)
                    },
                )
            }
            is RentalBookingOptions.Section.Element.Option.Control.List -> {
                // List options never draw as selected. The currently selected key is only passed
                // on to the sheet, where it decides the preselected row.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    onClick = {
                        viewModel.onOptionElementListValueSelectionClicked(
                            control.bottomSheetTitle,
                            control.values,
                            control.selectedValueKey,
                            optionElement.serverKey,
                        )
                    },
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                    },
                    trailingContent = {
                        OptionListButtonCell(control)(this)
                    },
                )
            }
            is RentalBookingOptions.Section.Element.Option.Control.Pill -> {
                // The pill's action is forwarded unchanged, and its effect is decided in the view
                // model.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    onClick = {
                        viewModel.onOptionElementPillActionClicked(control.action)
                    },
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                    },
                    trailingContent = {
                        OptionPillButtonCell(control)(this)
                    },
                )
            }
            is RentalBookingOptions.Section.Element.Option.Control.Radio -> {
                // Radio clicks follow the same action handling as the checkbox. With no action,
                // the control and its element are both passed to the view model.
                Cell(
                    style = Cell.Style.Outline(selected = control.selected),
                    onClick = {
                        val onSelectedAction = control.onSelectedAction
                        if (onSelectedAction != null) {
                            when (onSelectedAction) {
                                is RentalBookingOptions.Section.Element.Option.Control.Action.ExtraDriver -> {
                                    // This uses the same request code as the checkbox path, so
                                    // both paths land in the same branch of handleActivityResult.
                                    navigate(
                                        ScreenNavigation.StartForResult(
                                            RentalBookingRentalDetailsExtraDriverScreenArgs(
                                                onSelectedAction.age,
                                                onSelectedAction.licenseIssueDate,
                                                onSelectedAction.minimumLicenseYears,
                                                onSelectedAction.licenseNumber,
                                                onSelectedAction.licenseNumberRequired,
                                                onSelectedAction.minimumAge,
                                                onSelectedAction.name,
                                                onSelectedAction.notice,
                                            ),
                                            // Request code of the extra driver result
                                            230,
                                        ),
                                    )
                                }
                                is RentalBookingOptions.Section.Element.Option.Control.Action.List -> {
                                    viewModel.onOptionElementListValueSelectionClicked(
                                        onSelectedAction.bottomSheetTitle,
                                        onSelectedAction.values,
                                        onSelectedAction.selectedValueKey,
                                        onSelectedAction.serverKey,
                                    )
                                }
                            }
                        } else {
                            viewModel.onOptionElementRadioChanged(control, optionElement)
                        }
                    },
                    leadingContent = {
                        OptionRadioIconCell(control)(this)
                    },
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                    },
                    bottomContent = {
                        OptionActionCell(control, this@RentalBookingRentalDetailsActivity)(this)
                    },
                )
            }
            is RentalBookingOptions.Section.Element.Option.Control.Text -> {
                // The text is held locally and keyed on serverKey, so typing survives
                // recomposition, and another option drawn in this slot starts from its own
                // control.text. Later changes to control.text under the same key do not reset what
                // was typed.
                val textState = remember(optionElement.serverKey) { mutableStateOf(control.text) }

                // The input style has no onClick, so the text area inside the cell takes the
                // touches.
                Cell(
                    style = Cell.Style.Input,
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                        OptionTextAreaCell(textState, this@RentalBookingRentalDetailsActivity, optionElement, control)(this)
                    },
                )
            }
            null -> {
                // A read-only outline cell with no onClick.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    content = {
                        OptionBodyView(atoms = optionElement.atoms)
                    },
                )
            }
        }
    }

    /**
     * Lays the atoms out top to bottom in list order with 2 dp between them. Spacer atoms add
     * their height on top of that gap.
     */
    @Composable
    private fun OptionBodyView(atoms: List<RentalBookingOptions.Section.Element.Option.Atom>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            atoms.forEach { atom ->
                when (atom) {
                    is RentalBookingOptions.Section.Element.Option.Atom.Label -> {
                        // Each label style maps to a theme typography. For example, REGULAR_TITLE
                        // uses bodyMStrong rather than a title style.
                        Text(
                            atom.text,
                            style = when (atom.style) {
                                RentalBookingOptions.Section.Element.Option.Atom.Label.Style.BODY -> TalroMexTheme.typography.bodyM
                                RentalBookingOptions.Section.Element.Option.Atom.Label.Style.MEDIUM_TITLE -> TalroMexTheme.typography.titleS
                                RentalBookingOptions.Section.Element.Option.Atom.Label.Style.REGULAR_TITLE -> TalroMexTheme.typography.bodyMStrong
                                RentalBookingOptions.Section.Element.Option.Atom.Label.Style.SUBTITLE -> TalroMexTheme.typography.bodyS
                            },
                        )
                    }

                    is RentalBookingOptions.Section.Element.Option.Atom.Spacer -> {
                        // The atom's size picks a spacing token for the spacer's height.
                        Spacer(
                            modifier = Modifier.height(
                                when (atom.size) {
                                    RentalBookingOptions.Section.Element.Option.Atom.Spacer.Size.P1 -> SpacingTokens.spacing1
                                    RentalBookingOptions.Section.Element.Option.Atom.Spacer.Size.P2 -> SpacingTokens.spacing2
                                    RentalBookingOptions.Section.Element.Option.Atom.Spacer.Size.P3 -> SpacingTokens.spacing3
                                    RentalBookingOptions.Section.Element.Option.Atom.Spacer.Size.P4 -> SpacingTokens.spacing3
                                    RentalBookingOptions.Section.Element.Option.Atom.Spacer.Size.P5 -> SpacingTokens.spacing4
                                },
                            ),
                        )
                    }

                    is RentalBookingOptions.Section.Element.Option.Atom.Tag -> {
                        // A tag is text on a rounded 8 dp fill. Clipping comes before background
                        // so the fill keeps the rounded shape, and the padding after background
                        // puts the space inside the fill. The style picks both the fill and the
                        // text color, and BLUE is the one style mapped here.
                        Box(
                            modifier = Modifier
                                .clip(TalroMexTheme.shapes.custom(8.dp))
                                .background(
                                    when (atom.style) {
                                        RentalBookingOptions.Section.Element.Option.Atom.Tag.Style.BLUE -> TalroMexTheme.colors.backgroundBlue60
                                    },
                                )
                                .padding(horizontal = SpacingTokens.spacing2, vertical = 3.dp),
                        ) {
                            Text(
                                atom.text,
                                style = TalroMexTheme.typography.bodyXs.copy(
                                    color = when (atom.style) {
                                        RentalBookingOptions.Section.Element.Option.Atom.Tag.Style.BLUE -> TalroMexTheme.colors.foregroundGray0
                                    },
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ExplanationElementView(explanation: RentalBookingOptions.Section.Element.Explanation) {
        TextCell(text = explanation.text)
    }

    @Composable
    private fun FooterElementView(footer: RentalBookingOptions.Section.Element.Footer) {
        TextFooterCell(text = footer.text)
    }

    @Composable
    private fun MoreInformationElementView(information: RentalBookingOptions.Section.Element.MoreInformation) {
        // A click forwards the element to the view model. The MoreInformation sheet in BottomSheet
        // shows a title and paragraphs whenever the contents carry one.
        Cell(
            style = Cell.Style.Regular(),
            onClick = {
                viewModel.onMoreInformationElementClicked(information)
            },
            content = {
                MoreInformationTitleCell(information)(this)
            },
        )
    }

    @Composable
    private fun NoticeElementView(notice: RentalBookingOptions.Section.Element.Notice) {
        // Each notice color maps one to one onto the highlight color of the same name.
        NoticeCell(
            highlightColor = when (notice.color) {
                RentalBookingOptions.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                RentalBookingOptions.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                RentalBookingOptions.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                RentalBookingOptions.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                RentalBookingOptions.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
            },
            title = notice.title,
            body = notice.body,
        )
    }

    @Composable
    private fun MissingProfilePictureElementView(missingProfilePictureElement: RentalBookingOptions.Section.Element.MissingProfilePicture) {
        // The leading slot takes a shared ghost composable rather than a lambda built here. The
        // buttons sit under the text in a full-width ButtonRow.
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = RentalBookingRentalDetailsActivityComposables.profilePictureGhost,
            content = {
                MissingProfilePictureTextCell(missingProfilePictureElement)(this)
            },
            bottomContent = {
                ButtonRow(modifier = Modifier.fillMaxWidth()) {
                    // The row receives the activity. A picture chosen in the select-picture flow
                    // comes back through handleActivityResult as a file path.
                    MissingProfilePictureButtonRow(this@RentalBookingRentalDetailsActivity, missingProfilePictureElement)(this)
                }
            },
        )
    }

    /**
     * The base handling runs first, then the request code picks the branch. Each success path
     * reads a JSON string from the EXTRA_RESULT extra and parses it with objectMapper. On
     * RESULT_OK, requireNotNull throws IllegalArgumentException if the intent or the extra is
     * missing. Only the extra driver branch reacts to a non-OK result, and request codes not
     * listed here are ignored.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Rental period picker
            231 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // jackson-module-kotlin's readValue takes its target type from the type
                        // argument.
                        val result = objectMapper.readValue<RentalPeriodPickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onPeriodChanged(result.rentalPeriod)
                    }
                }
            }
            // Extra driver details
            230 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val result = objectMapper.readValue<RentalBookingRentalDetailsExtraDriverScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onExtraDriverInformationAdded(result)
                    }
                    else -> {
                        // Any other result code, such as a cancel, is reported as null.
                        viewModel.onExtraDriverInformationAdded(null)
                    }
                }
            }
            // Profile picture selection
            232 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        // Only the file path of the picked picture is handed on.
                        viewModel.onProfilePictureUpdated(result.pictureFilePath)
                    }
                }
            }
        }
    }

    /**
     * The opt-in is needed for rememberModalBottomSheetState. One sheet state serves both kinds of
     * content, and skipPartiallyExpanded opens the sheet straight to its full height.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalBookingRentalDetailsScreenContents.BottomSheetContent?) {
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection -> {
                // The choices are rebuilt only when listValues changes. Each value becomes one
                // item built from its text and subtitle, in the same order as the values.
                val options = remember(content.listValues) {
                    content.listValues.map {
                        SingleChoiceItem(null, it.text, it.subtitle, true)
                    }
                }
                // Index of the selected key. A key that is not in the list gives -1, which is
                // coerced to 0, so the first value shows as selected. For example, with keys a, b
                // and c, a selected key of x gives 0 and c gives 2.
                val selectedIndex =
                    content.listValues.indexOfFirst { it.key == content.selectedValueKey }.coerceAtLeast(minimumValue = 0)

                // The listener gets a position in options, which follows the order of listValues,
                // so it indexes listValues directly and reports that value together with the
                // server key.
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    title = content.bottomSheetTitle,
                    choices = options,
                    selectedPosition = selectedIndex,
                    selectedPositionListener = {
                        viewModel.onOptionElementListValueChanged(
                            content.listValues[it],
                            content.serverKey,
                        )
                    },
                )
            }
            is RentalBookingRentalDetailsScreenContents.BottomSheetContent.MoreInformation -> {
                // A tapped link opens the web view screen with that link.
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                    onLinkClicked = {
                        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it)))
                    },
                )
            }
            // With no content nothing is drawn, and the effect below hides the sheet.
            null -> {}
        }

        // Runs again whenever content changes: it shows the sheet for any non-null content and
        // hides it for null. Because the effect is keyed on content, switching from one non-null
        // content to another restarts it and calls show again.
        LaunchedEffect(key1 = content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}
