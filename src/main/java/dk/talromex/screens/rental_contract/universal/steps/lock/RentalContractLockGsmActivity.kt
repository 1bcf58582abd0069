/*
 * Shows the rental contract's lock step as a Compose screen with four checkbox cells from an
 * inflated view binding. Each cell reports changes to its own view model handler, and the view
 * model's screen contents flow back to set every cell on each update. The same contents decide
 * whether the bottom action button is enabled, whether the confirm-car-is-locked dialog is open,
 * and what the support phone blocker sheet gets. The top bar reads contents only when present, so
 * it can draw before any contents arrive.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractLockGsmInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding


/**
 * Hilt generates Hilt_RentalContractLockGsmActivity as a subclass of RentalContractStepActivity,
 * which is why the class extends the generated name with the three generic types: args, contents
 * and view model.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
@Suppress("TooManyFunctions")
class RentalContractLockGsmActivity : Hilt_RentalContractLockGsmActivity<
    RentalContractLockGsmScreenArgs,
    RentalContractLockGsmScreenContents,
    RentalContractLockGsmViewModel
    >() {

    // The view model is created lazily through the activity's ViewModelProvider, so it is shared
    // by every composable below and survives configuration changes.
    override val viewModel: RentalContractLockGsmViewModel by viewModels()

    // This overrides a base class member and hands it the args type as a Class token.
    override val argsClass: Class<RentalContractLockGsmScreenArgs> =
        RentalContractLockGsmScreenArgs::class.java

    // The content is built as a scaffold: a top bar with back navigation and step menu actions, a
    // bottom button showing the step count and name, and a scrollable body. Dialogs are layered
    // over the body.
    @Composable
    @Suppress("LongMethod")
    override fun ScreenView(screenInFront: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // A single scroll state is shared by the top app bar and the body column, so the bar can
        // react to how far the body has scrolled.
        val scroll = rememberScrollState()

        // The top bar lambda gets a state that may lack contents, so contentsOrNull can pass null
        // menu actions. The bottom bar and body lambdas receive a state that always carries
        // contents.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        Text(
                            text = L10n.Rental.Contract.Steps.LockGsm.title,
                            style = TalroMexTheme.typography.titleM
                        )
                    },
                    scrollState = scroll,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Rental.Contract.Steps.LockGsm.action,
                    content = {
                        Column {
                            // The subtitle shows the step's count text above its name, both taken
                            // from the step in menuActions.
                            Subtitle(
                                text = contents.menuActions.step.count
                            )
                            // The step name sits in the same column as the count, under it, inside
                            // the fixed button.
                            Text(
                                text = contents.menuActions.step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    },
                    enabled = with(RentalContractLockGsmScreenLogic) { screenStateWithContents.canProceed }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The inner padding is applied before verticalScroll, so the scaffold insets stay
            // outside the scrolling area.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scroll)
            ) {
                // The factory runs when the view is first created, so the listeners are attached
                // once. The update lambda runs again whenever contents change and pushes the
                // current flags back into the cells.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ActivityRentalContractLockGsmInnerContentsBinding.inflate(
                            inflater,
                            parent,
                            attachToParent
                        ).apply {
                            // Each cell forwards its checked changes to the view model handler of
                            // the same name, passed as a method reference. The cells keep no state
                            // of their own beyond what showContents sets.
                            carIsCleanCheckboxCell.setCheckedChangeListener(
                                viewModel::onCarIsCleanCheckedChanged
                            )
                            nothingInCarCheckboxCell.setCheckedChangeListener(
                                viewModel::onNothingInCarCheckedChanged
                            )
                            gloveCompartmentCheckboxCell.setCheckedChangeListener(
                                viewModel::onGloveCompartmentCheckedChanged
                            )
                            outsideTheCarCheckboxCell.setCheckedChangeListener(
                                viewModel::onOutsideTheCarCheckedChanged
                            )
                        }
                    },
                    update = { showContents(contents) }
                )
            }

            // The dialog and the sheet are placed after the column inside the body lambda, so they
            // compose over the scrolling content.
            ConfirmCarIsLockedDialog(contents, viewModel)
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }

    // The dialog is shown only while showConfirmCarIsLockedDialog is true, so closing it depends
    // on the view model clearing that flag. A dismiss request and the cancel button both call the
    // dismissed handler, and only the confirm button calls the confirmed one.
    @Composable
    private fun ConfirmCarIsLockedDialog(
        contents: RentalContractLockGsmScreenContents,
        model: RentalContractLockGsmViewModel
    ) {
        if (contents.showConfirmCarIsLockedDialog) {
            // The dialog container uses the same plain background color as the screen body.
            val background = TalroMexTheme.colors.backgroundPlain
            AlertDialog(
                onDismissRequest = { model.onConfirmCarIsLockedDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { model.onConfirmCarIsLockedDialogConfirmed() },
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { model.onConfirmCarIsLockedDialogDismissed() },
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.cancel,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                title = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title,
                        style = TalroMexTheme.typography.titleS,
                        textAlign = TextAlign.Center,
                    )
                },
                text = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body,
                        style = TalroMexTheme.typography.bodyM,
                        textAlign = TextAlign.Center
                    )
                },
                containerColor = background,
            )
        }
    }

    // On every update, each checkbox cell is set from its matching contents flag. The order of the
    // four calls differs from the listener wiring order, but each cell reads only its own flag.
    private fun ActivityRentalContractLockGsmInnerContentsBinding.showContents(
        contents: RentalContractLockGsmScreenContents
    ) {
        gloveCompartmentCheckboxCell.setChecked(contents.gloveCompartmentChecked, true)
        nothingInCarCheckboxCell.setChecked(contents.nothingInCarChecked, true)
        carIsCleanCheckboxCell.setChecked(contents.carIsCleanChecked, true)
        outsideTheCarCheckboxCell.setChecked(contents.outsideTheCarChecked, true)
    }
}
