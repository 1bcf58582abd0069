/*
 * Shows the form for one damage on a rental contract, opened either to create a new damage or to
 * edit an existing one, as set by the mode in the screen arguments. ScreenView reads the current
 * contents from the screen state and builds a top bar, a fixed bottom button and a scrolling list.
 * The LazyListScope helpers add that list's sections in order, and the delete dialog is composed
 * beside the list. Every user action goes to the view model, and the screen itself keeps only UI
 * state such as scroll position and whether a picture's menu is open. Results from the picture
 * flow and the date and time picker come back through handleActivityResult, are parsed from JSON
 * and passed to the same view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalContractDamageActivity as a subclass of ScreenActivity, which is why
 * the class extends that generated name with the three type arguments for args, contents and view
 * model.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalContractDamageActivity : Hilt_RentalContractDamageActivity<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageViewModel>() {
    /**
     * The class object is given explicitly because the generic type parameter is erased at
     * runtime, so code that needs the args type cannot get it from the superclass signature alone.
     */
    override val argsClass: Class<RentalContractDamageScreenArgs> = RentalContractDamageScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it survives configuration changes while the activity's UI is rebuilt.
     */
    override val viewModel: RentalContractDamageViewModel by viewModels()

    @Composable
    override fun ScreenView(scrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same list state goes to both the top bar and the LazyColumn, so both work from one
        // scroll position. It is remembered across recompositions of ScreenView.
        val lazyListState = rememberLazyListState()

        // Going back from a damage that is still being created deletes it. The close button goes
        // through the same back dispatcher, so it deletes a NEW damage too.
        BackHandler(
            enabled = viewModel.args.mode == RentalContractDamageScreenArgs.Mode.NEW,
            onBack = { viewModel.onDeleteDamage() },
        )

        // User interaction and the progress indication are both derived from the screen state by
        // the lambdas passed here. The bottom bar and body lambdas each receive the state together
        // with its contents, so both parts render from the same snapshot.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            when (viewModel.args.mode) {
                                // The when is used as an expression without an else branch, so it
                                // covers every mode. Adding a mode to the enum stops this from
                                // compiling until a title is chosen for it.
                                RentalContractDamageScreenArgs.Mode.NEW -> L10n.Rental.Contract.Steps.Damage.New.title
                                RentalContractDamageScreenArgs.Mode.EDIT -> L10n.Rental.Contract.Steps.Damage.Existing.title
                            },
                        )
                    },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    },
                    actions = {
                        if (viewModel.args.mode == RentalContractDamageScreenArgs.Mode.NEW) {
                            // The delete icon appears only in NEW mode and calls the same
                            // onDeleteDamage as the back handler. In EDIT mode this screen offers
                            // neither path, so an existing damage is removed only through whatever
                            // the view model does with the dialog.
                            ImageAction(
                                asset = Assets.Navigation.TopBar.delete,
                                contentDescription = L10n.Rental.Contract.Steps.Damage.delete,
                                onClick = { viewModel.onDeleteDamage() },
                            )
                        }
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    // While any picture still has work, the label reads "wait". Whether the button
                    // can be pressed is decided only by canProceed.
                    text = if (contents.rentalContractDamagePictureItems.any { it !is RentalContractDamagePictureItem.Uploaded }) {
                        // Worked case: with items [Uploaded, Uploading] the any check finds the
                        // Uploading entry and the label is wait. With an empty list or only
                        // Uploaded items it finds nothing and the label is done.
                        L10n.Shared.wait
                    } else {
                        L10n.Shared.done
                    },
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalContractDamageScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Sections appear in the order the helper calls below are made. Each helper adds its
            // own items with string keys that are unique across the whole list, so a section that
            // appears or disappears does not shift the state of the others.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // Description and damage pictures always add items. Incident time, what happened
                // and other comments add nothing when their field is null, so the list can be as
                // short as two sections plus the spacer.
                descriptionSectionItems(contents)
                incidentDateTimeSectionItems(contents)
                whatHappenedSectionItems(contents)
                damagePicturesSectionItems(contents)
                otherCommentsSectionItems(contents)
                // The spacer is the last item, so the final section is not flush against the
                // bottom bar when scrolled to the end.
                item(key = "bottom_spacer", contentType = "spacer") {
                    Spacer(Modifier.height(SpacingTokens.spacing4))
                }
            }

            // The dialog sits outside the LazyColumn, so it shows no matter where the list is
            // scrolled. It emits nothing while showDeleteDamageDialog is false.
            DeleteDamageDialog(contents)
        }
    }

    /**
     * The super call runs first so the base class handles the result before this screen does.
     * Request codes other than the two below fall through the when and are ignored here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Damage picture selection
            309 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Both data and its EXTRA_RESULT extra must be present on an OK result. If
                        // either is missing, requireNotNull throws IllegalArgumentException. The
                        // Jackson Kotlin readValue turns the JSON string into the result object,
                        // and only its pictureFilePath is passed on.
                        val screenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onAddDamagePictureSucceeded(screenResult.pictureFilePath)
                    }
                    // A cancelled picture flow leaves the picture list as it was, with no success
                    // or failure reported.
                    Activity.RESULT_CANCELED -> {
                        // Do nothing
                    }
                    else -> {
                        // Any result code that is neither OK nor CANCELED, for example
                        // RESULT_FIRST_USER or higher, is reported as a failed picture addition.
                        viewModel.onAddDamagePictureFailed()
                    }
                }
            }
            // Incident date and time selection
            310 -> {
                // Only an OK result changes the incident time. Cancelled or any other result codes
                // are dropped without a failure callback, unlike the picture branch.
                if (resultCode == Activity.RESULT_OK) {
                    val screenResult = objectMapper.readValue<DateAndTimePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onIncidentDateTimeChanged(screenResult.dateTime)
                }
            }
        }
    }

    /**
     * Composes the confirmation dialog only while the contents flag is set. Every way of leaving
     * it, including tapping outside or pressing back, calls onDeleteDamageDialogDismissed.
     */
    @Composable
    private fun DeleteDamageDialog(contents: RentalContractDamageScreenContents) {
        if (contents.showDeleteDamageDialog) {
            // The red button performs the deletion and clears the dialog flag first. The blue
            // button only cancels.
            AlertDialog(
                onDismissRequest = { viewModel.onDeleteDamageDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                            viewModel.onDeleteDamageConfirmed()
                        },
                        text = L10n.RentalCar.Damage.DeleteDialog.action,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onDeleteDamageDialogDismissed() },
                        text = L10n.Shared.cancel,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Title(L10n.RentalCar.Damage.DeleteDialog.title)
                },
                text = {
                    Text(text = L10n.RentalCar.Damage.DeleteDialog.body)
                },
            )
        }
    }

    // region body

    /**
     * One text section: title, then a text area writing through onValueChange.
     */
    @Composable
    private fun TextInputCell(
        value: String?,
        placeholder: String,
        onValueChange: (String) -> Unit,
    ) {
        // The area has no local text state: it always shows the value passed in, with null shown
        // as an empty string. Typed text appears only after onValueChange leads to new contents
        // with the updated value.
        InputCell(
            supportingText = {
                TextArea(
                    value = value ?: "",
                    onValueChange = onValueChange,
                    placeholder = {
                        Text(
                            text = placeholder,
                            color = TalroMexTheme.colors.foregroundGray40,
                        )
                    },
                )
            },
        )
    }

    /**
     * Unlike the other text sections, this one has no null check because descriptionField is read
     * directly. The title and input cell are therefore always in the list.
     */
    private fun LazyListScope.descriptionSectionItems(contents: RentalContractDamageScreenContents) {
        val descriptionField = contents.rentalContractDamage.descriptionField
        item(key = "description_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.DescriptionSection.title)
        }
        item(key = "description_input_cell", contentType = "input_cell") {
            TextInputCell(
                value = descriptionField.value,
                placeholder = L10n.Rental.Contract.Steps.Damage.Description.placeholder,
                onValueChange = viewModel::onDescriptionChanged,
            )
        }
    }

    /**
     * The whole section, title included, is left out when the contract damage has no incident date
     * and time field.
     */
    private fun LazyListScope.incidentDateTimeSectionItems(contents: RentalContractDamageScreenContents) {
        val incidentDateTimeField = contents.rentalContractDamage.incidentDateTimeField
        if (incidentDateTimeField != null) {
            item(key = "incident_date_time_section_title", contentType = "section_title") {
                SectionTitle(L10n.Rental.Contract.Steps.Damage.IncidentDateTimeSection.title)
            }
            // A null value means no incident time has been chosen yet. The cell is still shown,
            // with the placeholder, so the user can pick one.
            val incidentDateTimeText = incidentDateTimeField.value?.let { value ->
                with(LegacyDateAndTimeFormattingExtensions) {
                    // The stored value is converted to the device's current time zone each time
                    // the section is built, so changing the device zone changes the text shown for
                    // the same stored moment.
                    value.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString()
                }
            }
            // Tapping the cell only notifies the view model. A chosen value reaches it through
            // onIncidentDateTimeChanged in handleActivityResult, not through this cell.
            item(key = "incident_date_time_input_cell", contentType = "input_cell") {
                InputCell(
                    title = L10n.Rental.Contract.Steps.Damage.DateOfIncident.cellTitle,
                    supportingText = {
                        Text(
                            text = incidentDateTimeText ?: L10n.Rental.Contract.Steps.Damage.DateOfIncident.placeholder,
                            color = if (incidentDateTimeText == null) TalroMexTheme.colors.foregroundGray40 else TalroMexTheme.colors.foregroundGray100,
                        )
                    },
                    onClick = { viewModel.onIncidentDateTimeClicked() },
                )
            }
        }
    }

    /**
     * The section, including its title, is left out entirely when whatHappenedField is null.
     */
    private fun LazyListScope.whatHappenedSectionItems(contents: RentalContractDamageScreenContents) {
        val whatHappenedField = contents.rentalContractDamage.whatHappenedField
        if (whatHappenedField != null) {
            item(key = "what_happened_section_title", contentType = "section_title") {
                SectionTitle(L10n.Rental.Contract.Steps.Damage.WhatHappenedSection.title)
            }
            item(key = "what_happened_input_cell", contentType = "input_cell") {
                TextInputCell(
                    value = whatHappenedField.value,
                    placeholder = L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder,
                    onValueChange = viewModel::onWhatHappenedChanged,
                )
            }
        }
    }

    /**
     * The section title always shows, even with no pictures. It is then followed only by the add
     * button.
     */
    private fun LazyListScope.damagePicturesSectionItems(contents: RentalContractDamageScreenContents) {
        item(key = "damage_pictures_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.DamagePicturesSection.title)
        }

        val rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems
        // Failed and uploading items are keyed by their local file path, and uploaded items by the
        // remote picture id. When an item moves from Uploading with path /a.jpg to Uploaded with
        // id 7, its key changes, so Compose treats it as a new row and its remembered state starts
        // fresh. Keys must be unique within the list, because LazyColumn rejects duplicate keys.
        itemsIndexed(
            items = rentalContractDamagePictureItems,
            key = { _, rentalContractDamagePictureItem ->
                "rental_contract_damage_picture_item-${when (rentalContractDamagePictureItem) {
                    is RentalContractDamagePictureItem.Failed -> rentalContractDamagePictureItem.pictureFilePath
                    is RentalContractDamagePictureItem.Uploaded -> rentalContractDamagePictureItem.picture.id
                    is RentalContractDamagePictureItem.Uploading -> rentalContractDamagePictureItem.pictureFilePath
                }}"
            },
            contentType = { _, _ -> "damage_picture_item" },
        ) { index, item ->
            DamagePictureItemView(index, item)
        }

        // Only show add picture button if there are no pending uploads or failures. With an empty
        // list there is nothing pending, so the add button shows.
        val hasPendingPictures = rentalContractDamagePictureItems.any { it !is RentalContractDamagePictureItem.Uploaded }
        // Examples: with [] the button shows with addPhoto. With [Uploaded] it shows with
        // addAnotherPhoto. With [Uploaded, Failed] it is hidden until the failed item is retried
        // or removed.
        if (!hasPendingPictures) {
            item(key = "add_picture_button", contentType = "button_cell") {
                SecondaryMediumButton(
                    onClick = { viewModel.onAddDamagePicture() },
                    text = if (rentalContractDamagePictureItems.isNotEmpty()) {
                        L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
                    } else {
                        L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
                    },
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                )
            }
        }
    }

    /**
     * Draws one picture row and its action menu. Index is the item's position in the list and is
     * used only to number the title.
     */
    @Composable
    private fun DamagePictureItemView(index: Int, item: RentalContractDamagePictureItem) {
        // The menu state is keyed on the item, so when the view model replaces the item, for
        // example after a retry, the menu starts closed again.
        var showDropDownMenu by remember(item) { mutableStateOf(false) }
        // The outer Box lets the dropdown anchor be placed over the cell without adding layout
        // space of its own.
        Box(Modifier.fillMaxWidth().wrapContentHeight()) {
            // The title numbers photos from one: the item at index 0 reads photo 1 and index 2
            // reads photo 3. The numbers follow list position, so removing an earlier item
            // renumbers the later ones.
            Cell(
                style = Cell.Style.Regular(),
                // An uploading picture offers no menu.
                onClick = when (item) {
                    is RentalContractDamagePictureItem.Uploading -> null
                    is RentalContractDamagePictureItem.Failed,
                    is RentalContractDamagePictureItem.Uploaded,
                    -> ({ showDropDownMenu = true })
                },
                leadingContent = {
                    // Uploading and failed items show the local file that was picked. Only
                    // uploaded items load from the remote URL.
                    val imageSource = remember(item) {
                        // Remembering on the item reuses the same ImageSource instance across
                        // recompositions until the item changes.
                        when (item) {
                            is RentalContractDamagePictureItem.Failed -> ImageSource.LocalFile(item.pictureFilePath)
                            is RentalContractDamagePictureItem.Uploaded -> ImageSource.Remote(item.picture.url)
                            is RentalContractDamagePictureItem.Uploading -> ImageSource.LocalFile(item.pictureFilePath)
                        }
                    }
                    AsyncImage(
                        imageSource,
                        TalroMexTheme.sizes.carImage,
                        null,
                        Modifier.size(TalroMexTheme.sizes.carImage).clip(TalroMexTheme.shapes.inner),
                        ImageSource.LocalAsset(Assets.Rental.carTemplate),
                        contentScale = ContentScale.Crop,
                    )
                },
                content = {
                    Title(L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()))
                    val state = when (item) {
                        is RentalContractDamagePictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
                        is RentalContractDamagePictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
                        is RentalContractDamagePictureItem.Uploading -> null
                    }
                    if (state != null) {
                        // Uploading items get no subtitle, so their row shows only the numbered
                        // title.
                        Subtitle(state)
                    }
                },
            )
            // Anchors the dropdown to the bottom-right corner of the row.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                // The positive x offset moves the menu right and the negative y offset moves it up
                // from the anchor. Because an Uploading row has no onClick, expanded never becomes
                // true for it.
                DropdownMenu(
                    expanded = showDropDownMenu,
                    onDismissRequest = { showDropDownMenu = false },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                ) {
                    // Retry upload and retake photo are offered only for failed items. Preview
                    // and remove are offered for every state with a menu.
                    if (item is RentalContractDamagePictureItem.Failed) {
                        // Each menu action first closes the menu and then passes the item itself
                        // to the view model, so the view model receives the exact state the user
                        // saw.
                        DropdownMenuItem(
                            text = { Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.retry) },
                            onClick = {
                                showDropDownMenu = false
                                viewModel.onRetryUploadingDamagePicture(item)
                            },
                        )
                    }
                    // Preview is available for both Failed and Uploaded rows, the only states that
                    // can open the menu.
                    DropdownMenuItem(
                        text = { Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.preview) },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onPreviewDamagePicture(item)
                        },
                    )
                    // Retake is placed after preview, so a failed row lists retry, preview, retake
                    // and remove in that order, while an uploaded row lists only preview and
                    // remove.
                    if (item is RentalContractDamagePictureItem.Failed) {
                        DropdownMenuItem(
                            text = { Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.retake) },
                            onClick = {
                                showDropDownMenu = false
                                viewModel.onRetakeDamagePicture(item)
                            },
                        )
                    }
                    // Remove is offered for every state that can open the menu, including rows
                    // whose upload failed.
                    DropdownMenuItem(
                        text = { Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.remove) },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onRemoveDamagePicture(item)
                        },
                    )
                }
            }
        }
    }

    /**
     * Nothing is added when otherCommentsField is null. Otherwise the title and input are always
     * shown, and the footer only for an optional field.
     */
    private fun LazyListScope.otherCommentsSectionItems(contents: RentalContractDamageScreenContents) {
        val otherCommentsField = contents.rentalContractDamage.otherCommentsField
        if (otherCommentsField != null) {
            item(key = "other_comments_section_title", contentType = "section_title") {
                SectionTitle(L10n.Rental.Contract.Steps.Damage.OtherCommentsSection.title)
            }
            item(key = "other_comments_input_cell", contentType = "input_cell") {
                TextInputCell(
                    value = otherCommentsField.value,
                    placeholder = L10n.Rental.Contract.Steps.Damage.OtherComments.placeholder,
                    onValueChange = viewModel::onOtherCommentsChanged,
                )
            }
            // A required field gets no footer. Only an optional field shows the footer text below
            // the input.
            if (!otherCommentsField.required) {
                item(key = "other_comments_footer", contentType = "footer") {
                    TextCell(text = L10n.Rental.Contract.Steps.Damage.OtherCommentsSection.footer)
                }
            }
        }
    }

    // endregion
}
