/*
 * Shows one rental contract step where the user writes a free-text note on the car's interior and
 * attaches photos. The layout is built from the view model's current contents, and every tap, edit
 * and menu choice is passed back to a view model method. The save button's enabled state comes
 * from the screen logic's canProceed check. Each photo's state (Uploading, Uploaded or Failed)
 * decides its thumbnail source, its status label and which menu actions it offers. A picked photo
 * comes back through handleActivityResult, which decodes the JSON result and reports success or
 * failure to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument names the real superclass, so the class extends the generated
 * Hilt_RentalContractCarInteriorActivity, which Hilt builds on top of ScreenActivity.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalContractCarInteriorActivity :
    Hilt_RentalContractCarInteriorActivity<
        RentalContractCarInteriorScreenArgs,
        RentalContractCarInteriorScreenContents,
        RentalContractCarInteriorViewModel>() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it and its contents
     * survive configuration changes.
     */
    override val viewModel by viewModels<RentalContractCarInteriorViewModel>()
    /**
     * Class object for the screen's args type, matching the first type argument of the superclass.
     */
    override val argsClass = RentalContractCarInteriorScreenArgs::class.java

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val scrollState = rememberScrollState()
        // The flag is true only in NEW mode, so the system back gesture is intercepted and routed
        // to onDelete just for new entries; in EDIT mode back behaves normally.
        val isEdit = viewModel.args.mode == RentalContractCarInteriorScreenArgs.Mode.NEW
        BackHandler(enabled = isEdit) {
            viewModel.onDelete()
        }

        // imePadding shrinks the scaffold above the soft keyboard so the comment text area stays
        // visible while typing.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Title(L10n.Rental.Contract.Steps.CarInterior.title)
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalContractCarInteriorScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // The explanation string is formatted with the app's name.
                    TextCell(L10n.Rental.Contract.Steps.CarInterior.explanation(L10n.App.name))
                    // Sections are drawn in a fixed order: comment, photos, then the delete
                    // button, which draws nothing in NEW mode.
                    CommentSection(contents)
                    PhotosSection(contents)
                    DeleteButton()
                    // Trailing space keeps the last element clear of the bottom bar's edge.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
                }
            },
        )
    }

    @Composable
    private fun PhotosSection(contents: RentalContractCarInteriorScreenContents) {
        val items = contents.rentalContractCarInteriorPictureItems
        SectionTitle(title = L10n.Rental.Contract.Steps.CarInterior.Photos.title)

        // forEachIndexed supplies the position used for each photo's 1-based label.
        items.forEachIndexed { index, item ->
            RentalContractCarInteriorPictureItemView(index, item)
        }
        // The add button appears only while every item is Uploaded, so nothing new can be added
        // while an upload is pending or has failed. all() is true on an empty list, so with no
        // photos the button shows the addPhoto label; with two uploaded photos it shows
        // addAnotherPhoto.
        if (items.all { it is RentalContractCarInteriorPictureItem.Uploaded }) {
            val addButtonTitle = if (items.isNotEmpty())
                L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
            else
                L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
            SecondaryMediumButton(
                onClick = { viewModel.onAddPicture() },
                text = addButtonTitle,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            )
        }
    }

    @Composable
    private fun RentalContractCarInteriorPictureItemView(index: Int, item: RentalContractCarInteriorPictureItem) {
        // Keyed on item, so the menu closes whenever the item is replaced by an unequal one, for
        // example when an upload finishes and the item becomes Uploaded.
        var showDropDownMenu by remember(item) { mutableStateOf(false) }
        // The outer Box gives the dropdown an anchor, so the menu can be aligned to the cell's
        // bottom end.
        Box(Modifier.fillMaxWidth().wrapContentHeight()) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { showDropDownMenu = true },
                leadingContent = {
                    val imageSource = remember(item) {
                        // Failed and Uploading items still show the local file they were taken
                        // from, while Uploaded items load the server URL; the car template asset
                        // is passed alongside as a further image argument.
                        when (item) {
                            is RentalContractCarInteriorPictureItem.Failed -> ImageSource.LocalFile(item.pictureFilePath)
                            is RentalContractCarInteriorPictureItem.Uploaded -> ImageSource.Remote(item.picture.url)
                            is RentalContractCarInteriorPictureItem.Uploading -> ImageSource.LocalFile(item.pictureFilePath)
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
                        is RentalContractCarInteriorPictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
                        is RentalContractCarInteriorPictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
                        is RentalContractCarInteriorPictureItem.Uploading -> null
                    }
                    if (state != null) {
                        // Uploading items get no subtitle, because their state maps to null.
                        Subtitle(state)
                    }
                },
                trailingContent = {
                },
            )
            // BottomEnd alignment plus the DpOffset places the menu near the cell's lower right
            // corner.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                DropdownMenu(
                    expanded = showDropDownMenu,
                    onDismissRequest = { showDropDownMenu = false },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                ) {
                    // Retry and retake are offered only for Failed items; preview and remove
                    // appear for every state. Each handler closes the menu first, then calls the
                    // view model with the tapped item.
                    if (item is RentalContractCarInteriorPictureItem.Failed) {
                        DropdownMenuItem(
                            text = {
                                Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.retry)
                            },
                            onClick = {
                                showDropDownMenu = false
                                viewModel.onRetryUploadingPicture(item)
                            },
                        )
                    }
                    // Preview is offered in every state, so Uploading and Failed items can be
                    // previewed from their local files.
                    DropdownMenuItem(
                        text = {
                            Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.preview)
                        },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onPreviewPicture(item)
                        },
                    )
                    if (item is RentalContractCarInteriorPictureItem.Failed) {
                        DropdownMenuItem(
                            text = {
                                Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.retake)
                            },
                            onClick = {
                                showDropDownMenu = false
                                viewModel.onRetakePicture(item)
                            },
                        )
                    }
                    // Remove is offered in every state, including Uploading.
                    DropdownMenuItem(
                        text = {
                            Text(L10n.Rental.Contract.Keyless.CarCondition.Actions.remove)
                        },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onRemovePicture(item)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun CommentSection(contents: RentalContractCarInteriorScreenContents) {
        SectionTitle(
            title = L10n.Rental.Contract.Steps.CarInterior.Comment.title,
        )
        // The text field is state-hoisted: it shows contents.description (null shown as empty) and
        // sends each edit to onDescriptionChanged, so the typed text only appears once the view
        // model updates the contents.
        InputCell(
            supportingText = {
                TextArea(
                    value = contents.rentalContractCarInterior.description ?: "",
                    onValueChange = viewModel::onDescriptionChanged,
                    placeholder = {
                    },
                )
            },
        )
    }

    @Composable
    private fun DeleteButton() {
        // The delete button exists only in EDIT mode; in NEW mode the back handler calls onDelete
        // instead.
        when (viewModel.args.mode) {
            RentalContractCarInteriorScreenArgs.Mode.EDIT -> {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing3))
                SecondaryMediumButton(
                    onClick = { viewModel.onDelete() },
                    text = L10n.Shared.delete,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                )
            }

            // NEW mode draws nothing here.
            RentalContractCarInteriorScreenArgs.Mode.NEW -> {
            }
        }
    }

    /**
     * The base class handles the result first; only request code 309 is processed here, and other
     * codes fall through the when.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // 309: result of the select picture flow
        when (requestCode) {
            309 -> when (resultCode) {
                RESULT_OK -> {
                    // requireNotNull throws IllegalArgumentException if the intent or its
                    // EXTRA_RESULT string is missing; otherwise the JSON is decoded into
                    // SelectPictureFlowScreenResult and its file path is handed on.
                    val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onAddPictureSucceeded(result.pictureFilePath)
                }

                // A cancelled pick is ignored: no picture is added and no failure is reported.
                RESULT_CANCELED -> {
                }

                else -> {
                    // Any result code other than OK or CANCELED is reported as a failed add.
                    viewModel.onAddPictureFailed()
                }
            }
        }
    }
}
