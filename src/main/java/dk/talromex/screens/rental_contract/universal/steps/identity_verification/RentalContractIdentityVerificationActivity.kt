/*
 * Shows the identity verification step of a rental contract: a driver's licence picture,
 * confirmation checkboxes for the main driver, an optional extra driver and the driver's age, and
 * a button that moves to the next step. All displayed values come from the view model's screen
 * contents, and every user action is passed back to the view model instead of changing local data.
 * Tapping the picture either explains what is needed or offers to replace it, and both paths call
 * the view model to start the picture selection flow. When that flow returns, the activity result
 * is parsed and the chosen file path goes back to the view model, which is expected to update the
 * contents and recompose the screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n

/**
 * Hilt generates the Hilt_ superclass named in the extends clause and makes it extend the step
 * activity given here, so this class inherits the shared step behaviour and gets dependencies such
 * as objectMapper injected.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractIdentityVerificationActivity : Hilt_RentalContractIdentityVerificationActivity<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationViewModel>() {

    /**
     * Gives the base class the class object of this screen's arguments type, so it can handle the
     * arguments without knowing the concrete type.
     */
    override val argsClass: Class<RentalContractIdentityVerificationScreenArgs> = RentalContractIdentityVerificationScreenArgs::class.java

    /**
     * The view model is created lazily and scoped to this activity, so it survives configuration
     * changes and receives every callback from the composables below.
     */
    override val viewModel: RentalContractIdentityVerificationViewModel by viewModels()

    /**
     * Holds no checked state of its own: a tap reports the opposite of the value passed in, and
     * the caller must feed the new value back through the contents for the checkmark to change.
     */
    @Composable
    private fun ConfirmationCell(
        onCheckedChange: (Boolean) -> Unit,
        title: String?,
        subtitle: String?,
        checked: Boolean
    ) {
        // The whole cell is the click target. For example, with checked = true a tap calls
        // onCheckedChange(false).
        Cell(
            style = Cell.Style.Regular(),
            onClick = { onCheckedChange(!checked) },
            content = {
                if (title != null) {
                    // Title and subtitle are each drawn only when present, so passing a null title
                    // leaves a subtitle-only cell.
                    Title(text = title)
                }

                if (subtitle != null) Subtitle(text = subtitle)
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        if (checked) {
                            // The checked flag picks both the checkmark drawable here and its tint
                            // below, so the two always agree.
                            Assets.Component.Checkmark.selected.drawableResId
                        } else {
                            Assets.Component.Checkmark.unselected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (checked) {
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
            }
        )
    }

    /**
     * Shows the licence picture in a card and owns the transient state that decides which popup,
     * if any, is open over it.
     */
    @Composable
    private fun DriverLicenseImageView(contents: RentalContractIdentityVerificationScreenContents) {
        Box {
            // Null means no popup is shown. This value lives only in this composition, not in the
            // view model.
            var driverLicenseImageDialogType by remember { mutableStateOf<DriverLicenseImageDialogType?>(null) }

            // A picture the user has just picked takes precedence over the one already stored on
            // the verification. For example, if both exist, the newly picked local path is
            // displayed.
            val imageFilePath = contents.driverLicenseImageFilePath ?: contents.rentalContractIdentityVerification.driversLicensePicture

            Cell(
                style = Cell.Style.Regular(),
                onClick = {
                    driverLicenseImageDialogType =
                        if (contents.driverLicenseImageFilePath == null && contents.rentalContractIdentityVerification.driversLicensePicture == null) {
                            DriverLicenseImageDialogType.Hint
                        } else {
                            DriverLicenseImageDialogType.Replace
                        }
                },
                content = {
                    val theme = TalroMexTheme
                    Box(
                        modifier = Modifier
                            .aspectRatio(1.6f)
                            .clip(theme.shapes.default)
                            .background(theme.colors.backgroundGray10)
                            .border(theme.borders.separator, theme.shapes.default)
                    ) {
                        // The path or URL is loaded asynchronously by the image request, so the
                        // picture can appear after the card is first drawn.
                        if (imageFilePath != null) {
                            AsyncImage(
                                model = ImageRequest
                                    .Builder(LocalContext.current)
                                    .data(imageFilePath)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // With no picture available, a centred "add" icon stands in as the
                            // prompt to take one.
                            Image(
                                painter = painterResource(Assets.Other.Image.add.drawableResId),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center),
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(theme.colors.foregroundGray40)
                            )
                        }
                    }
                }
            )

            // Both popups clear the state before starting the selection flow, so the popup is
            // closed when the flow returns.
            when (driverLicenseImageDialogType) {
                DriverLicenseImageDialogType.Hint -> {
                    // The hint dialog explains what the picture should show, and confirming it
                    // goes straight to picture selection.
                    AlertDialog(
                        onDismissRequest = { driverLicenseImageDialogType = null },
                        confirmButton = {
                            SecondaryMediumButton(
                                text = L10n.Shared.ok,
                                onClick = {
                                    driverLicenseImageDialogType = null
                                    viewModel.onStartSelectPictureFlow()
                                },
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                            )
                        },
                        text = {
                            Subtitle(L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.alert)
                        }
                    )
                }
                DriverLicenseImageDialogType.Replace -> {
                    // The wrapper is aligned to the bottom-right corner of the outer Box, so the
                    // menu is anchored there. The negative offset moves it left and up from that
                    // corner.
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        DropdownMenu(
                            expanded = driverLicenseImageDialogType == DriverLicenseImageDialogType.Replace,
                            onDismissRequest = { driverLicenseImageDialogType = null },
                            offset = DpOffset(-SpacingTokens.spacing4, -SpacingTokens.spacing6)
                        ) {
                            // Replacing uses the same selection flow as the first picture; only
                            // the prompt differs.
                            DropdownMenuItem(
                                text = {
                                    Text(L10n.Shared.replace)
                                },
                                onClick = {
                                    driverLicenseImageDialogType = null
                                    viewModel.onStartSelectPictureFlow()
                                }
                            )
                        }
                    }
                }
                // No popup is open, so nothing extra is composed.
                null -> Unit
            }
        }
    }

    @Composable
    override fun ScreenView(
        isLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // The same scroll state drives the scrolling column and is passed to the top app bar, so
        // the bar can react to how far the content has scrolled.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.displayCutoutPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()

                TopAppBar(
                    title = {
                        Title(L10n.Rental.Contract.Steps.IdentityVerification.title)
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        val localViewModel = viewModel

                        RentalContractStepTopBarActions(
                            actions = contents?.menuActions,
                            rentalContractStepTopBarActionsListener = localViewModel
                        )
                    }
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                Column(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState)
                ) {
                    // The order below sets the on-screen order: picture, footer text, main driver
                    // checks, optional extra driver checks, and then the age check.
                    DriverLicenseImageView(contents)

                    Text(
                        text = contents.rentalContractIdentityVerification.driversLicensePictureFooter,
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing4,
                            top = SpacingTokens.spacing2,
                            end = SpacingTokens.spacing4
                        ),
                        style = TalroMexTheme.typography.bodyXs
                    )

                    SectionTitle(L10n.Rental.Contract.Steps.IdentityVerification.MainDriverSection.title)

                    // Each confirmation shows one value from the verification data, and its
                    // checkbox state comes from the matching validationChecked flag; the view
                    // model method receives the toggled value.
                    ConfirmationCell(
                        onCheckedChange = viewModel::onDriverLicenseNameConfirmationChanged,
                        title = contents.rentalContractIdentityVerification.name,
                        subtitle = L10n.Rental.Contract.Steps.IdentityVerification.DriversLicenseName.subtitle,
                        checked = contents.validationChecked.driverLicenseName
                    )

                    ConfirmationCell(
                        onCheckedChange = viewModel::onDriverLicenseNumberConfirmationChanged,
                        title = contents.rentalContractIdentityVerification.driversLicenseNumber,
                        subtitle = L10n.Rental.Contract.Steps.IdentityVerification.DriversLicenseNumber.subtitle,
                        checked = contents.validationChecked.driverLicenseNumber
                    )

                    // The extra driver section, including its closing spacer, appears only when
                    // the verification carries an extra driver.
                    val extraDriver = contents.rentalContractIdentityVerification.extraDriver
                    if (extraDriver != null) {
                        SectionTitle(L10n.Rental.Contract.Steps.IdentityVerification.ExtraDriverSection.title)

                        // The extra driver flags are nullable, and a null value is shown as
                        // unchecked.
                        ConfirmationCell(
                            onCheckedChange = viewModel::onExtraDriverLicenseNameConfirmationChanged,
                            title = extraDriver.name,
                            subtitle = L10n.Rental.Contract.Steps.IdentityVerification.ExtraDriver.DriversLicenseName.subtitle,
                            checked = contents.validationChecked.extraDriverLicenseName ?: false
                        )

                        ConfirmationCell(
                            onCheckedChange = viewModel::onExtraDriverLicenseNumberConfirmationChanged,
                            title = extraDriver.driversLicenseNumber,
                            subtitle = L10n.Rental.Contract.Steps.IdentityVerification.ExtraDriver.DriversLicenseNumber.subtitle,
                            checked = contents.validationChecked.extraDriverLicenseNumber ?: false
                        )

                        Spacer(Modifier.height(SpacingTokens.spacing4))
                    }

                    // The age check has no title, so the cell shows only the description text from
                    // the verification data.
                    ConfirmationCell(
                        onCheckedChange = viewModel::onDriverAgeConfirmationChanged,
                        title = null,
                        subtitle = contents.rentalContractIdentityVerification.ageCheckDescription,
                        checked = contents.validationChecked.driverAge
                    )

                    Spacer(Modifier.height(SpacingTokens.spacing4))
                }

                SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
            },
            bottomBar = {
                val contents = it.contents

                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    content = {
                        val step = contents.menuActions.step

                        Column {
                            // The bottom button shows the current step's counter and name. Whether
                            // it is enabled comes from canProceed in the screen logic object,
                            // evaluated against the current screen state.
                            Subtitle(step.count)
                            Text(step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                    enabled = with(RentalContractIdentityVerificationScreenLogic) { it.canProceed }
                )
            },
        )
    }

    /**
     * Only a result with request code 2362 and RESULT_OK is handled here; other codes and
     * cancelled results change nothing on this screen.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, so any handling it does for shared request
        // codes is kept.
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == 2362 && resultCode == RESULT_OK) {
            // The "EXTRA_RESULT" extra holds the JSON text of the selection result, despite the
            // variable's name.
            val selectedPictureFilePath: String? = data?.getStringExtra("EXTRA_RESULT")
            // A missing extra or missing intent throws here, so the view model is not called.
            // Otherwise, Jackson parses the JSON into the selection result.
            val result: SelectPictureFlowScreenResult = objectMapper.readValue(selectedPictureFilePath ?: throw IllegalArgumentException("Required value was null."))
            // The view model then receives only the picture's file path. That path is read back
            // through the contents as driverLicenseImageFilePath, which the picture card prefers.
            viewModel.onDriverLicenseImageSelected(result.pictureFilePath)
        }
    }
}
