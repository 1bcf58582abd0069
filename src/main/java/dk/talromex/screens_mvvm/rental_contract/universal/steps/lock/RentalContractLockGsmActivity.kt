/*
 * Shows one step of a rental contract: a Compose screen whose top bar, bottom button, checkbox
 * form, progress overlay and confirmation dialog are all drawn from the view model's screen state.
 * State flows one way, from viewModel.stateFlow into the composables. User input flows back as
 * calls to view model handlers, and the code only redraws when the view model publishes new state.
 * The four checkboxes live in an inflated view-binding layout inside the Compose tree. Their
 * listeners are attached once, at inflation, and their checked values are pushed back in on every
 * recomposition.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractLockGsmInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractLockGsmActivity : Hilt_RentalContractLockGsmActivity<RentalContractLockGsmScreenArgs,
    RentalContractLockGsmScreenContents,
    RentalContractLockGsmViewModel>() {
    override val argsClass = RentalContractLockGsmScreenArgs::class.java
    /**
     * A TypeReference keeps the full generic type ScreenState<RentalContractLockGsmScreenContents>
     * at runtime, which a plain Class object cannot carry because of type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractLockGsmScreenContents>>() {}
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel by viewModels<RentalContractLockGsmViewModel>()

    /**
     * Has no state of its own: whether the dialog shows depends only on
     * contents.showConfirmCarIsLockedDialog. The dialog therefore stays on screen until the view
     * model publishes contents with that flag cleared; tapping a button or dismissing only reports
     * the event.
     */
    @Composable
    private fun ConfirmCarIsLockedDialog(
        contents: RentalContractLockGsmScreenContents,
        model: RentalContractLockGsmViewModel,
    ) {
        if (contents.showConfirmCarIsLockedDialog) {
            val backgroundColor = TalroMexTheme.colors.backgroundPlain
            // Dismissing by tapping outside or pressing back calls the same handler as the cancel
            // button, so both paths reach the view model the same way.
            AlertDialog(
                onDismissRequest = { model.onConfirmCarIsLockedDialogDismissed() },
                confirmButton = {
                    Button2(
                        onClick = model::onConfirmCarIsLockedDialogConfirmed,
                        backgroundColor = TalroMexTheme.colors.backgroundPlain
                    ) {
                        Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm)
                    }
                },
                dismissButton = {
                    Button2(
                        onClick = { model.onConfirmCarIsLockedDialogDismissed() },
                        backgroundColor = TalroMexTheme.colors.backgroundPlain
                    ) {
                        Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.cancel)
                    }
                },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
                },
                text = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body)
                },
                backgroundColor = backgroundColor
            )
        }
    }

    /**
     * Runs as the update block of AndroidViewBinding, so it is called again with the latest
     * contents on every recomposition, not only after inflation.
     */
    private fun ActivityRentalContractLockGsmInnerContentsBinding.showContents(contents: RentalContractLockGsmScreenContents) {
        // The view model receives its own state: each redraw can report
        // these values back through the handlers registered at inflation, so those handlers must
        // accept a value equal to the current state.
        gloveCompartmentCheckboxCell.setChecked(contents.gloveCompartmentChecked, true)
        nothingInCarCheckboxCell.setChecked(contents.nothingInCarChecked, true)
        carIsCleanCheckboxCell.setChecked(contents.carIsCleanChecked, true)
        outsideTheCarCheckboxCell.setChecked(contents.outsideTheCarChecked, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
                // The theme follows the system dark-mode setting and is re-read on recomposition,
                // so a switch at runtime restyles the screen.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // A single connection is shared by the top bar and the body column, so
                    // scrolling the body is what drives the top bar's scroll behaviour.
                    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // The top bar and bottom bar each collect stateFlow themselves and use
                    // contentsOrNull, so they can draw before contents exist. While contents are
                    // null, the actions get null and the bottom button is not shown. The trailing
                    // lambda instead receives state that already has contents, so it can read them
                    // without a null check.
                    ScreenScaffold(viewModel = viewModel, topBar = {
                        val screenState = viewModel.stateFlow.collectAsState().value
                        val contents = screenState.contentsOrNull()
                        TalroMexTopAppBar(
                            title = { },
                            talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
                            systemUiController = systemUiController,
                            navigationActions = {
                                ScreenNavigationAction(
                                    asset = Assets.Navigation.TopBar.back,
                                    contentDescription = L10n.Shared.back
                                )
                            },
                            actions = {
                                RentalContractStepTopBarActions(
                                    actions = contents?.menuActions,
                                    rentalContractStepTopBarActionsListener = viewModel
                                )
                            }
                        )
                    }, bottomBar = {
                        val screenState = viewModel.stateFlow.collectAsState().value
                        val contents = screenState.contentsOrNull()
                        contents?.let {
                            // with(RentalContractLockGsmScreenLogic) brings that object's
                            // canProceed extension into scope. The button's enabled state is
                            // therefore worked out from the whole screen state on each
                            // recomposition, not stored in the contents.
                            FixedButton(
                                text = L10n.Rental.Contract.Steps.LockGsm.action,
                                onClick = viewModel::onActionButtonClicked,
                                enabled = with(RentalContractLockGsmScreenLogic) { screenState.canProceed }
                            ) {
                                // The step counter and the step name come from menuActions, the
                                // same object that feeds the top bar actions, so the bar and the
                                // button always describe the same step.
                                val step = contents.menuActions.step
                                Column {
                                    Text(
                                        text = step.count,
                                        style = TalroMexTheme.typography.bodyS
                                    )
                                    Text(
                                        text = step.name,
                                        style = TalroMexTheme.typography.titleS
                                    )
                                }
                            }
                        }
                    }) { innerPaddingModifier, screenStateWithContents ->
                        val contents = screenStateWithContents.contents
                        // Modifier order matters here. The background is applied before the
                        // padding, so it also fills the padded area. nestedScroll comes before
                        // verticalScroll, so scroll deltas pass through the top bar connection
                        // before the column consumes them.
                        Column(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .nestedScroll(talroMexTopAppBarNestedScrollConnection)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The factory runs only when the layout is inflated, so each listener
                            // is registered once. Later state changes reach the views only through
                            // the update block below.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractLockGsmInnerContentsBinding
                                        .inflate(inflater, parent, attachToParent)
                                        .apply {
                                            // Each listener is a method reference bound to the
                                            // view model, so a tap goes straight to the view model
                                            // handler and the view never changes its own state.
                                            carIsCleanCheckboxCell.setCheckedChangeListener(viewModel::onCarIsCleanCheckedChanged)
                                            nothingInCarCheckboxCell.setCheckedChangeListener(viewModel::onNothingInCarCheckedChanged)
                                            gloveCompartmentCheckboxCell.setCheckedChangeListener(viewModel::onGloveCompartmentCheckedChanged)
                                            outsideTheCarCheckboxCell.setCheckedChangeListener(viewModel::onOutsideTheCarCheckedChanged)
                                        }

                                }
                            ) {
                                showContents(contents)
                            }
                        }

                        // The progress overlay exists only while progressHUDState is non-null.
                        // Dismissing it reports to the view model, which has to clear that state
                        // for the overlay to go away.
                        contents.progressHUDState?.let {
                            ProgressHUD(
                                state = it,
                                onDismiss = viewModel::onDismissProgressHUD
                            )
                        }

                        // Composed on every pass; the function itself checks the flag, so nothing
                        // appears unless the contents request the dialog.
                        ConfirmCarIsLockedDialog(
                            contents = contents,
                            model = viewModel
                        )
                    }
                }
        }
    }
}
