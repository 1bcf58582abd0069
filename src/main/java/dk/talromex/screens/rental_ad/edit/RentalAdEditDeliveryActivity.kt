/*
 * Renders the Compose screen for editing a rental ad's delivery settings and forwards every user
 * action to the Hilt-provided view model. ScreenView builds a scaffold whose save button is
 * enabled by RentalAdEditDeliveryScreenLogic.getCanProceed, and whose body is drawn from
 * screenState.contents. Toggles, typed instructions and button taps call view-model methods, and
 * the contents they produce flow back down to redraw the screen. The contents flags
 * showDisableDialog and showFeedbackDialog drive two bottom sheets opened through the injected
 * EditTextBottomSheetPage, whose confirm and cancel callbacks report back to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.TextAreaDefaults
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

import javax.inject.Inject

/**
 * Hilt generates Hilt_RentalAdEditDeliveryActivity extending the ScreenActivity named in the
 * annotation, typed by this screen's args, contents and view model.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditDeliveryActivity : Hilt_RentalAdEditDeliveryActivity<RentalAdEditDeliveryScreenArgs, RentalAdEditDeliveryScreenContents, RentalAdEditDeliveryViewModel>() {
    /**
     * Field-injected by Hilt, so it is usable only after injection; both dialog composables share
     * this one page and tell their sheets apart by tag.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage
    override val argsClass = RentalAdEditDeliveryScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps the same
     * instance across configuration changes.
     */
    override val viewModel: RentalAdEditDeliveryViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isLoading: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // One remembered scroll state is shared by the top bar and the scrolling column, so the
        // bar sees the same offset the content uses.
        val scrollState = rememberScrollState()

        // The scaffold hands the same screenState to the bottom bar and the content lambda;
        // imePadding lifts the content above the on-screen keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Title(text = L10n.RentalAdEditDelivery.title)
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            iconContentDescription = L10n.Shared.back
                        )
                    }
                )
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = RentalAdEditDeliveryScreenLogic.getCanProceed(screenState)
                )
            }
        ) { innerPadding, screenState ->
            val contents = screenState.contents
            // The inner padding from the scaffold keeps the scrolling column clear of the top and
            // bottom bars.
            RentalAdEditDeliveryView(
                contents = contents,
                scrollState = scrollState,
                model = viewModel,
                modifier = Modifier.padding(innerPadding)
            )

            // Neither dialog composable emits UI; they sit here so their effects re-evaluate
            // whenever the contents change.
            DisableDialog(contents)
            FeedbackDialog(contents)
        }
    }

    /**
     * Lays out the sections top to bottom in one scrolling column and reads every value from
     * contents, so all displayed state comes from the view model.
     */
    @Composable
    private fun RentalAdEditDeliveryView(
        contents: RentalAdEditDeliveryScreenContents,
        scrollState: ScrollState,
        model: RentalAdEditDeliveryViewModel,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .verticalScroll(scrollState)
        ) {
            // The announcement card appears only when the contents carry one; with null nothing is
            // drawn here.
            contents.rentalAdEditDelivery.newDeliveryAnnouncement?.also {
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundBlue5
                    ),
                    upperContent = {
                        Title(text = it.title)
                        Subtitle(text = it.explanation)
                    },
                    lowerContent = {
                        ButtonRow(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Opens the parking delivery edit screen for the same rentalAdId that
                            // this screen's args hold.
                            PrimaryMediumButton(
                                text = it.actionTitle,
                                onClick = { navigate(ScreenNavigation.Start(RentalAdEditParkingDeliveryScreenArgs(model.args.rentalAdId))) },
                                colors = ButtonDefaults.colors(
                                    style = PrimaryButtonStyle.Blue
                                )
                            )
                        }
                    }
                )
            }

            // The illustration cell's title and body come from the contents, while the image is a
            // fixed asset.
            IllustrationTextCell(
                asset = Assets.Delivery.illustration,
                title = contents.rentalAdEditDelivery.illustration.title,
                text = contents.rentalAdEditDelivery.illustration.body
            )

            // The switch is controlled: a tap only reports the new value to the view model, and
            // the switch moves only once contents.enabled changes.
            Cell(
                style = Cell.Style.Regular(),
                upperContent = {
                    Title(text = L10n.RentalAdEditDelivery.enabledTitle)
                },
                trailingContent = {
                    Switch(
                        checked = contents.rentalAdEditDelivery.enabled,
                        onCheckedChange = { model.onDeliveryEnabledChanged(it) },
                        colors = TalroMexTheme.switchColors
                    )
                }
            )

            // The instructions block slides in and out with the enabled flag; while hidden it is
            // not composed, but its text stays in the contents.
            AnimatedVisibility(
                visible = contents.rentalAdEditDelivery.enabled,
                content = {
                    val instructions = contents.rentalAdEditDelivery.instructions

                    Column {
                        SectionTitle(title = instructions.title)
                        TextCell(text = instructions.body)
                        // The field shows instructions.value and sends each edit to the view
                        // model, so a keystroke appears on screen only after the view model emits
                        // updated contents.
                        TextArea(
                            content = {
                                TextAreaTextField(
                                    value = instructions.value,
                                    onValueChange = { model.onDeliveryInstructionsChanged(it) },
                                    placeholder = {
                                        Text(
                                            text = instructions.placeholder,
                                            style = TextAreaDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
            )

            // Each how-it-works paragraph gets its own TextCell; an empty list leaves only this
            // title.
            SectionTitle(title = contents.rentalAdEditDelivery.howItWorks.title)

            contents.rentalAdEditDelivery.howItWorks.bodyParagraphs.forEach {
                TextCell(text = it)
            }

            // Adds a fixed gap between the how-it-works text and the feedback card.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing3))

            // The feedback card appears only when feedback is non-null; its button asks the view
            // model to open the dialog, and the sheet itself appears only when contents report
            // showFeedbackDialog.
            contents.rentalAdEditDelivery.feedback?.also {
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundBlue5
                    ),
                    upperContent = {
                        Title(
                            text = it.title,
                            color = TalroMexTheme.colors.foregroundBlue100
                        )
                        Subtitle(
                            text = it.subtitle,
                            color = TalroMexTheme.colors.foregroundBlue80
                        )
                    },
                    lowerContent = {
                        ButtonRow(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            PrimaryMediumButton(
                                text = it.cta,
                                onClick = { model.onFeedbackDialogOpen() },
                                colors = ButtonDefaults.colors(
                                    style = PrimaryButtonStyle.Blue
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    // Each time the dialog to show changes, the old sheet is dismissed and a new one is shown if needed.
    @Composable
    private fun DisableDialog(contents: RentalAdEditDeliveryScreenContents) {
        // The key is null unless the flag is set, so clearing the flag or replacing the dialog
        // model both restart the effect below.
        val dialog = if (contents.showDisableDialog) {
            contents.rentalAdEditDelivery.disableDialog
        } else null

        // The effect restarts when the key stops being equal to the previous one, cancelling the
        // old run; disableMessage is read inside but is not a key, so a change to it alone does
        // not reshow the sheet.
        LaunchedEffect(key1 = dialog) {
            // Dismissing first means a key change never leaves two disable sheets open, and a null
            // key only closes the current one.
            editTextBottomSheetPage.dismiss(tag = "DisableDialog")
            dialog?.also {
                // The sheet uses a red button; confirm and cancel go to the view model as bound
                // references, with the tag naming this sheet for the next dismiss.
                editTextBottomSheetPage.go(
                    title = it.title,
                    message = contents.disableMessage,
                    placeholder = it.placeholder,
                    buttonText = it.cta,
                    buttonColor = AbstractButton.Color.RED,
                    onConfirmed = viewModel::onDisableDialogConfirmed,
                    onCancelled = viewModel::onDisableDialogCancelled,
                    tag = "DisableDialog"
                )
            }
        }
    }

    /**
     * Follows the same dismiss-then-show pattern as the disable sheet, but needs both the flag and
     * non-null feedback, passes no message and uses its own tag so the two sheets never dismiss
     * each other.
     */
    @Composable
    private fun FeedbackDialog(contents: RentalAdEditDeliveryScreenContents) {
        val dialog = if (contents.showFeedbackDialog) {
            contents.rentalAdEditDelivery.feedback?.dialog
        } else null

        // With the flag set but feedback null, the key stays null and the effect only dismisses
        // any open feedback sheet.
        LaunchedEffect(key1 = dialog) {
            editTextBottomSheetPage.dismiss(tag = "FeedbackDialog")
            dialog?.also {
                editTextBottomSheetPage.go(
                    title = it.title,
                    placeholder = it.placeholder,
                    buttonText = it.cta,
                    buttonColor = AbstractButton.Color.BLUE,
                    onConfirmed = viewModel::onFeedbackDialogConfirmed,
                    onCancelled = viewModel::onFeedbackDialogCancelled,
                    tag = "FeedbackDialog"
                )
            }
        }
    }
}
