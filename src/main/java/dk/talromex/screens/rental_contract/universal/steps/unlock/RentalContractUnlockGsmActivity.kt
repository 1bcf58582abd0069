/*
 * Shows the unlock step of a rental contract as one screen that reads its data from an
 * activity-scoped view model. A shared scaffold draws a top bar with back navigation and step menu
 * actions, a fixed action button at the bottom, and a scrollable body. The body inflates an XML
 * view binding and fills its cells from the loaded contents, with a support-phone bottom sheet
 * beside it. Button clicks and top-bar actions go back to the same view model, and one scroll
 * state links the body to the app bar.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockGsmInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

/**
 * The base class is passed to the annotation, so the declared superclass is the generated Hilt
 * class, which extends RentalContractStepActivity with these type arguments.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractUnlockGsmActivity :
    Hilt_RentalContractUnlockGsmActivity<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmViewModel>() {

    override val argsClass = RentalContractUnlockGsmScreenArgs::class.java

    /**
     * The viewModels() delegate keeps one instance for the activity across configuration changes,
     * and Hilt supplies its factory.
     */
    override val viewModel: RentalContractUnlockGsmViewModel by viewModels()

    @Composable
    override fun ScreenView(
        snackbarOffset: Boolean,
        lockUserScroll: (lock: Boolean) -> Unit,
    ) {
        // The same state is passed to TopAppBar and to the body's verticalScroll, so the app bar
        // follows how far the content has scrolled.
        val scrollState = rememberScrollState()

        // The top bar gets a state that may not have contents yet, so its menu actions stay null
        // until loading finishes. The bottom bar and body are given a state that already has
        // contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()

                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = contents?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Rental.Contract.Steps.UnlockGsm.action,
                    content = {
                        val step = contents.menuActions.step

                        Column {
                            // Step count goes above the step name, both taken from the menu
                            // actions' step.
                            Subtitle(text = step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState)
            ) {
                // The update block runs after inflation and again on recomposition, so new
                // contents are written into the same inflated views.
                AndroidViewBinding(ActivityRentalContractUnlockGsmInnerContentsBinding::inflate) {
                    showContents(contents = contents)
                }
            }

            // It is placed after the column inside the same content lambda and is driven only by
            // the supportPhoneBlocker from contents.
            SupportPhoneBlockerTextBottomSheet(
                supportPhoneBlocker = contents.supportPhoneBlocker
            )
        }
    }

    /**
     * This is an extension on the binding, so the cell fields can be used directly.
     */
    private fun ActivityRentalContractUnlockGsmInnerContentsBinding.showContents(
        contents: RentalContractUnlockGsmScreenContents,
    ) {
        val rentalContractUnlockGsm = contents.rentalContractUnlockGsm

        // This method never changes the key cell's visibility, unlike the three cells below it.
        whenYouEnterTakeKeyCell.title = rentalContractUnlockGsm.carKeyText

        // Optional checks are only shown when the backend provides a text for them
        whenYouEnterConfirmFuelLevelCell.title = rentalContractUnlockGsm.fuelLevelText
        // If fuelLevelText is null, the title is set to null and the cell is hidden. This method
        // never hides the key cell.
        whenYouEnterConfirmFuelLevelCell.isVisible = rentalContractUnlockGsm.fuelLevelText != null

        whenYouEnterConfirmMileageCell.title = rentalContractUnlockGsm.mileageText
        whenYouEnterConfirmMileageCell.isVisible = rentalContractUnlockGsm.mileageText != null

        whenYouEnterCheckInteriorCell.title = rentalContractUnlockGsm.carInteriorText
        whenYouEnterCheckInteriorCell.isVisible = rentalContractUnlockGsm.carInteriorText != null
    }
}
