package dk.talromex.screens.rental_contract.universal.steps.damage

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.LazyList
import dk.talromex.components.composables.ScreenFill
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryLargeButton
import dk.talromex.components.composables.buttons.SecondaryLargeIconButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Text
import dk.talromex.components.theme.ContentColorTokens
import dk.talromex.components.theme.FillColorStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TextStyleTokens
import dk.talromex.components.theme.background
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenFooterButtons
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Screen for creating or editing a single rental contract damage. The mode in the args decides
 * whether back and delete discard the damage.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalContractDamageActivity : Hilt_RentalContractDamageActivity<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageViewModel>() {
    override val argsClass = RentalContractDamageScreenArgs::class.java
    override val viewModel by viewModels<RentalContractDamageViewModel>()

    @Composable
    override fun ScreenView(shouldShowDemoTag: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val lazyListState = rememberLazyListState()
        ScreenScaffold(viewModel = viewModel, messageChannel = screenMessagingManager.messageChannel, modifier = Modifier.navigationBarsPadding(), screenStateToUserInteractionEnabled = remember {
            { it.shouldUserInteractionBeEnabled(true) }
        }, screenStateToScreenWorkInProgressIndication = remember {
            { it.toScreenWorkInProgressIndicationMinimal() }
        }, topBar = {
            // Going back from a damage that is still being created deletes it
            BackHandler(
                enabled = viewModel.args.mode == RentalContractDamageScreenArgs.Mode.NEW,
                onBack = {
                    viewModel.onDeleteDamage()
                },
            )
            TopAppBar(
                navigationActions = {
                    SecondaryLargeIconButton(
                        iconDrawableId = R.drawable.btn_close,
                        onClick = remember {
                            {
                                // The close button has no mode check. It calls the navigation
                                // handler instead of deleting, even in NEW mode.
                                viewModel.onNavigationButtonClicked()
                            }
                        },
                        contentDescription = L10n.Shared.a11yCloseScreen,
                    )
                },
                lazyListState = lazyListState,
                actions = {
                    if (viewModel.args.mode == RentalContractDamageScreenArgs.Mode.NEW) {
                        // Delete is offered only in NEW mode, the same condition that makes the
                        // back gesture delete the damage.
                        SecondaryLargeIconButton(
                            iconDrawableId = R.drawable.btn_delete,
                            onClick = remember {
                                {
                                    viewModel.onDeleteDamage()
                                }
                            },
                            contentDescription = L10n.Shared.a11yDelete,
                        )
                    }
                },
            )
        }, innerContents = {
            val contents = (viewModel.state.value as ScreenState.Idle).contents

            ScreenFill(
                modifier = Modifier.background(fillColorStyle = FillColorStyle.Primary),
                lazyListState = lazyListState,
            ) {
                // The list shares lazyListState with the top bar, fill and footer, so they can
                // respond to its scroll position.
                LazyList(
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        top = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing4,
                    ),
                ) {
                    // Call order sets the on-screen order of the sections.
                    descriptionSectionItems(contents)
                    incidentDateTimeSectionItems(contents)
                    whatHappenedSectionItems(contents)
                    damagePicturesSectionItems(contents)
                    otherCommentsSectionItems(contents)
                }
            }

            DeleteDamageDialog(contents)
        }, bottomBar = {
            val contents = (viewModel.state.value as ScreenState.Idle).contents

            when (viewModel.args.mode) {
                // NEW and EDIT share the same footer. A new mode added to the enum would need its
                // own branch here, because the when must stay exhaustive.
                RentalContractDamageScreenArgs.Mode.NEW,
                RentalContractDamageScreenArgs.Mode.EDIT, -> {
                    ScreenFooterButtons(
                        lazyListState = lazyListState,
                        modifier = Modifier
                            .padding(
                                vertical = SpacingTokens.spacing4,
                                horizontal = SpacingTokens.spacing4,
                            ),
                        actionContent = {
                            PrimaryLargeButton(
                                text = if (contents.rentalContractDamagePictureItems.any { it.hasWork }) {
                                    // While any picture still has work, the label reads "wait".
                                    // Whether the button can be pressed is still decided only by
                                    // shouldEnableDoneButton.
                                    L10n.Shared.wait
                                } else {
                                    L10n.Shared.done
                                },
                                enabled = contents.shouldEnableDoneButton,
                                onClick = remember {
                                    {
                                        // remember keeps one lambda instance across
                                        // recompositions, so the button is not recomposed just
                                        // because a new callback was created.
                                        viewModel.onDoneButtonClick()
                                    }
                                },
                            )
                        },
                    )
                }
            }
        })
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Call the base handler first so shared request codes are processed no matter which branch
        // below runs.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Damage picture selection
            309 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The picture flow must put its result as JSON under "EXTRA_RESULT" when
                        // it returns RESULT_OK. requireNotNull throws if the extra is missing, and
                        // a malformed payload fails in readValue instead of adding a picture.
                        val screenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onAddDamagePictureSucceeded(screenResult.pictureFilePath)
                    }
                    Activity.RESULT_CANCELED -> {
                        // Do nothing
                    }
                    else -> {
                        // Any result code other than OK or CANCELED counts as a failed picture, so
                        // custom codes from the picture flow end up here.
                        viewModel.onAddDamagePictureFailed()
                    }
                }
            }
            // Incident date and time selection
            310 -> {
                // Only RESULT_OK applies a new date and time. Cancelling or any other code leaves
                // the current incident date unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val screenResult = objectMapper.readValue<DateAndTimePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onIncidentDateTimeChanged(screenResult.dateTime)
                }
            }
        }
    }

    @Composable
    private fun DeleteDamageDialog(contents: RentalContractDamageScreenContents) {
        // The dialog is driven entirely by state. Every button and outside dismissal calls
        // onDeleteDamageDialogDismissed so the flag is cleared.
        if (contents.showDeleteDamageDialog) {
            // The red negative button performs the deletion and clears the dialog flag first. The
            // blue positive button only cancels.
            AlertDialog(
                onDismissRequest = remember {
                    {
                        viewModel.onDeleteDamageDialogDismissed()
                    }
                },
                negativeButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                            viewModel.onDeleteDamageConfirmed()
                        },
                        text = L10n.RentalCar.Damage.DeleteDialog.action,
                        colors = ButtonDefaults.colors(secondaryStyle = SecondaryButtonStyle.Red),
                    )
                },
                positiveButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                        },
                        text = L10n.Shared.cancel,
                        colors = ButtonDefaults.colors(secondaryStyle = SecondaryButtonStyle.Blue),
                    )
                },
                confirmation = {
                    Text(
                        text = L10n.RentalCar.Damage.DeleteDialog.body,
                    )
                },
            )
        }
    }

    // region body

    private fun LazyListScope.descriptionSectionItems(contents: RentalContractDamageScreenContents) {
        // The description section is shown unconditionally, unlike the sections that depend on
        // nullable fields.
        val descriptionField = contents.rentalContractDamage.descriptionField
        // Fixed string keys keep each row's state across recompositions. The shared contentType
        // values let rows of the same kind reuse compositions.
        item(key = "description_section_title", contentType = "section_title") {
            Text(
                text = L10n.Rental.Contract.Steps.Damage.DescriptionSection.title,
                textStyle = TextStyleTokens.headline7,
                textAlign = TextAlign.Center,
            )
        }
        item(key = "description_input_cell", contentType = "input_cell") {
            DescriptionInputCell(descriptionField = descriptionField)
        }
    }

    private fun LazyListScope.incidentDateTimeSectionItems(contents: RentalContractDamageScreenContents) {
        val incidentDateTimeField = contents.rentalContractDamage.incidentDateTimeField
        // A null field hides the whole section, title included. The what-happened and
        // other-comments sections follow the same rule.
        if (incidentDateTimeField != null) {
            item(key = "incident_date_time_section_title", contentType = "section_title") {
                Text(
                    text = L10n.Rental.Contract.Steps.Damage.IncidentDateTimeSection.title,
                    textStyle = TextStyleTokens.headline7,
                    textAlign = TextAlign.Center,
                )
            }
            // The same zone is used to convert the value and to render it, so the shown date and
            // time agree. It is read again each time the list is rebuilt.
            val timeZone = ZoneId.systemDefault()
            // A null value means no incident time has been chosen yet. The cell is still shown, so
            // the user can pick one.
            val localizedIncidentDateTime = incidentDateTimeField.value?.toLocalizedDateTime(timeZone)
            item(key = "incident_date_time_input_cell", contentType = "input_cell") {
                InputCell(
                    cellTitle = L10n.Rental.Contract.Steps.Damage.DateOfIncident.cellTitle,
                    cellValue = {
                        IncidentDateTimeContent(
                            incidentDateTime = localizedIncidentDateTime,
                            timeZone = timeZone,
                        )
                    },
                    onClick = remember {
                        {
                            viewModel.onIncidentDateTimeClicked()
                        }
                    },
                )
            }
        }
    }

    private fun LazyListScope.whatHappenedSectionItems(contents: RentalContractDamageScreenContents) {
        val whatHappenedField = contents.rentalContractDamage.whatHappenedField
        if (whatHappenedField != null) {
            item(key = "what_happened_section_title", contentType = "section_title") {
                Text(
                    text = L10n.Rental.Contract.Steps.Damage.WhatHappenedSection.title,
                    textStyle = TextStyleTokens.headline7,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "what_happened_input_cell", contentType = "input_cell") {
                WhatHappenedInputCell(whatHappenedField = whatHappenedField)
            }
        }
    }

    private fun LazyListScope.damagePicturesSectionItems(contents: RentalContractDamageScreenContents) {
        item(key = "damage_pictures_section_title", contentType = "section_title") {
            Text(
                text = L10n.Rental.Contract.Steps.Damage.DamagePicturesSection.title,
                textStyle = TextStyleTokens.headline7,
                textAlign = TextAlign.Center,
            )
        }

        val rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems
        // Keys must be unique within the list. Failed and Uploading items are keyed by local file
        // path, and Uploaded items by picture id. When an upload finishes, its key changes from
        // path to id, so the list treats it as a new item rather than the same row.
        itemsIndexed(
            items = rentalContractDamagePictureItems,
            key = { _, rentalContractDamagePictureItem ->
                "rental_contract_damage_picture_item-${when (rentalContractDamagePictureItem) {
                    is RentalContractDamagePictureItem.Failed -> rentalContractDamagePictureItem.pictureFilePath
                    is RentalContractDamagePictureItem.Uploaded -> rentalContractDamagePictureItem.picture.id
                    is RentalContractDamagePictureItem.Uploading -> rentalContractDamagePictureItem.pictureFilePath
                }}"
            },
        ) { _, item ->
            when (item) {
                is RentalContractDamagePictureItem.Failed -> DamagePictureItemContent(item = item)
                is RentalContractDamagePictureItem.Uploaded -> DamagePictureItemContent(item = item)
                is RentalContractDamagePictureItem.Uploading -> DamagePictureItemContent(item = item)
            }
        }

        // Only show add picture button if there are no pending uploads or failures
        val hasPendingPictures = rentalContractDamagePictureItems.any { it !is RentalContractDamagePictureItem.Uploaded }
        // With an empty list there is nothing pending, so the add button shows. One Uploading or
        // Failed item hides it until that item is resolved.
        if (!hasPendingPictures) {
            // This item is added last, so it always follows the picture items.
            item(key = "add_picture_button", contentType = "button_cell") {
                Cell(
                    style = Cell.Style.Regular(),
                    modifier = Modifier.padding(top = SpacingTokens.spacing2),
                    content = {
                        AddPictureButton(
                            contents = contents,
                        )
                    },
                )
            }
        }
    }

    private fun LazyListScope.otherCommentsSectionItems(contents: RentalContractDamageScreenContents) {
        val otherCommentsField = contents.rentalContractDamage.otherCommentsField
        if (otherCommentsField != null) {
            item(key = "other_comments_section_title", contentType = "section_title") {
                Text(
                    text = L10n.Rental.Contract.Steps.Damage.OtherCommentsSection.title,
                    textStyle = TextStyleTokens.headline7,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "other_comments_input_cell", contentType = "input_cell") {
                OtherCommentsInputCell(otherCommentsField = otherCommentsField)
            }
            // The "optional" footer is shown only when the field is not required.
            if (!otherCommentsField.required) {
                item(key = "other_comments_footer", contentType = "footer") {
                    Text(
                        text = L10n.Rental.Contract.Steps.Damage.OtherCommentsSection.footer,
                        textStyle = TextStyleTokens.bodySmall,
                        color = ContentColorTokens.secondary,
                    )
                }
            }
        }
    }

    // endregion
}
