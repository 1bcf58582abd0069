/*
 * Shows the signature step of a rental contract. The screen has a terms description, an optional
 * terms-and-conditions button, a signature pad and a Next button whose enabled state comes from
 * RentalContractSignatureScreenLogic.canProceed. Pad events pass through a
 * UserInputActivityTracker, which calls the view model's onSignatureInProgress when drawing
 * becomes active and onSignatureDone with the pad's bitmap when input goes idle. Clearing the pad
 * calls onSignatureCleared. The contents the view model emits decide which overlay text sits on
 * the pad, and they show or hide a bottom sheet according to whether bottomSheetContent is null.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.sp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputActivityTracker
import signaturepad.SignaturePad
import signaturepad.SignaturePadAdapter

/**
 * Hilt-injected activity for this step; the type parameters of the Hilt base bind it to this
 * step's args, contents and view model types.
 */
@AndroidEntryPoint(RentalContractStepActivity::class)
class RentalContractSignatureActivity :
    Hilt_RentalContractSignatureActivity<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents, RentalContractSignatureViewModel>() {

    override val argsClass = RentalContractSignatureScreenArgs::class.java

    /**
     * Supplied through the viewModels delegate, so the instance is scoped to this activity and
     * survives configuration changes.
     */
    override val viewModel: RentalContractSignatureViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isVisible: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // One scroll state is shared by the top app bar and the content column, so the bar sees
        // the column's scroll position.
        val scrollState = rememberScrollState()
        // Read once into a local so that every lambda below captures the same instance.
        val viewModel = viewModel
        // The top bar receives the raw screen state, whose contents may be null, while the bottom
        // bar and the body receive a state that always carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            // The title is left empty until contents have loaded.
                            TopAppBarTitle(text = contents.rentalContractSignature.title)
                        }
                    },
                    scrollState = scrollState,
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
                    text = L10n.Shared.next,
                    content = {
                        val step = contents.menuActions.step
                        Column {
                            // The step counter is drawn as a subtitle above the step name inside
                            // the Next button.
                            Subtitle(step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    },
                    enabled = with(RentalContractSignatureScreenLogic) { screenStateWithContents.canProceed },
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The body scrolls vertically with the shared scroll state and fills the space left
            // inside the scaffold padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextCell(text = contents.rentalContractSignature.acceptTermsDescription)
                contents.rentalContractSignature.termsAndConditionsText?.let { termsAndConditionsText ->
                    SecondaryMediumButton(
                        onClick = { viewModel.onTermsAndConditionsClicked(termsAndConditionsText) },
                        text = L10n.Rental.Contract.Steps.Signature.termsAndConditions,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
                    )
                }
                // This box is weighted to take the column's remaining height for the signature pad
                // and its overlay text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // Stays null until SignaturePad calls onReady, and it is remembered per view
                    // model instance. Until then, clear requests and bitmap reads through it do
                    // nothing.
                    var signaturePadAdapter by remember(viewModel) { mutableStateOf<SignaturePadAdapter?>(null) }
                    val coroutineScope = rememberCoroutineScope()
                    // Reports to the view model when drawing starts and when the signature has settled
                    val signatureInputActivityTracker = remember(coroutineScope) {
                        // Both the start-signing and signed callbacks invoke this tracker, which
                        // decides on the given coroutine scope when input is active and when it is
                        // idle.
                        object : UserInputActivityTracker(coroutineScope) {
                            override fun onInputActive() {
                                // Marks the signature as in progress, which also hides the overlay
                                // text below while the user draws.
                                viewModel.onSignatureInProgress()
                            }

                            override fun onInputIdle() {
                                // If the adapter is not ready or has no bitmap, nothing is
                                // reported, and the view model keeps its previous signature state.
                                signaturePadAdapter?.signatureBitmap?.let { picture ->
                                    viewModel.onSignatureDone(picture)
                                }
                            }
                        }
                    }

                    // Runs once when the pad enters composition. The adapter is cleared when one
                    // is already set; when no adapter is set, the view model is told directly that
                    // the signature is cleared, so the screen starts with no stored signature.
                    LaunchedEffect(Unit) {
                        signaturePadAdapter?.clear() ?: viewModel.onSignatureCleared()
                    }

                    // The pen colour comes from the theme. The onClear callback is the only path
                    // from the pad to onSignatureCleared apart from the initial effect above.
                    SignaturePad(
                        penColor = TalroMexTheme.colors.foregroundGray100,
                        onReady = { signaturePadAdapter = it },
                        onStartSigning = { signatureInputActivityTracker.invoke() },
                        onSigned = { signatureInputActivityTracker.invoke() },
                        onClear = { viewModel.onSignatureCleared() }
                    )

                    // Overlay text is shown only while no drawing is in progress, so it never
                    // covers strokes being made.
                    if (!contents.signatureInProgress) {
                        // A stored signature file path means a signature exists, so a clear link
                        // appears in the top-end corner. Otherwise a large centred placeholder
                        // appears.
                        if (contents.signaturePictureFilePath != null) {
                            Text(
                                text = L10n.Rental.Contract.Steps.Signature.clear,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .clickable { signaturePadAdapter?.clear() }
                                    .padding(SpacingTokens.spacing4),
                                style = TalroMexTheme.typography.bodySStrong.copy(
                                    color = TalroMexTheme.colors.foregroundBlue60,
                                ),
                            )
                        } else {
                            // The fontSize override of 50.sp replaces the size from the
                            // titleMBrand style while keeping its other attributes.
                            Text(
                                text = L10n.Rental.Contract.Steps.Signature.placeholder,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(SpacingTokens.spacing4),
                                style = TalroMexTheme.typography.titleMBrand.copy(
                                    color = TalroMexTheme.colors.foregroundGray40,
                                    fontSize = 50.sp,
                                ),
                            )
                        }
                    }
                }
            }
            // Both sheets are composed on every pass, and each decides from its own content
            // whether anything is shown.
            BottomSheet(content = contents.bottomSheetContent)
            SupportPhoneBlockerTextBottomSheet(
                supportPhoneBlocker = contents.supportPhoneBlocker
            )
        }
    }

    /**
     * Shows a modal sheet for the given content. Null content composes no sheet and asks the sheet
     * state to hide.
     */
    @Composable
    fun BottomSheet(content: RentalContractSignatureScreenContents.BottomSheetContent?) {
        // With partial expansion skipped, showing the sheet moves it straight to its fully
        // expanded state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (content) {
            is RentalContractSignatureScreenContents.BottomSheetContent.ParagraphItems -> {
                // Closing the sheet is reported to the view model, which is expected to clear
                // bottomSheetContent. Links in the paragraphs open in a web view screen with an
                // empty title.
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = null,
                    paragraphs = content.paragraphs,
                    onLinkClicked = {
                        navigate(
                            ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(title = "", url = it))
                        )
                    },
                )
            }

            // Nothing is composed for null content; the effect below still calls hide on the sheet
            // state.
            null -> Unit
        }
        // Keyed on content, so the effect runs again each time the content changes. For example,
        // going from null to ParagraphItems composes the sheet and then shows it.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}
