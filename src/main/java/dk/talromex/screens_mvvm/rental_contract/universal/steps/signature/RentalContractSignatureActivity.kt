/*
 * Shows the signature step of a rental contract: a description of the terms to accept, an optional
 * button that opens the terms text in a bottom sheet, a drawing pad for the signature and a Next
 * button. The top bar, bottom bar and body each read the view model's stateFlow, and the body
 * lambda is passed a state that carries contents. The pad is a classic Android view hosted through
 * AndroidView. Its start, finish and clear events go to the view model, and the body reads
 * contents.signatureInProgress to choose between a clear link and a placeholder.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.core.type.TypeReference
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import javax.inject.Inject

/**
 * Hilt injects fields into this activity, and the class extends the Hilt_ base named after it,
 * which is tied to ScreenActivity through the annotation argument; the three type arguments are
 * the screen's arguments, contents and view model.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractSignatureActivity : Hilt_RentalContractSignatureActivity<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents, RentalContractSignatureViewModel>() {
    /**
     * Field injection is done during super.onCreate, so textBottomSheetPage is usable from any
     * click handler set up afterwards.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Class of the screen arguments, handed to the base activity as a value because a generic
     * parameter cannot be read back at run time.
     */
    override val argsClass: Class<RentalContractSignatureScreenArgs> = RentalContractSignatureScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full
     * ScreenState<RentalContractSignatureScreenContents> type for Jackson, which a plain Class
     * object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractSignatureScreenContents>> =
        object : TypeReference<ScreenState<RentalContractSignatureScreenContents>>() {}
    /**
     * viewModels() ties the view model to this activity's ViewModelStore, so one instance is
     * shared across configuration changes and recreated only when the store is cleared.
     */
    override val viewModel: RentalContractSignatureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on both a fresh start and a recreation, and before setContent, so the view model
        // can prepare or restore its state before the first composition reads it.
        viewModel.onCreateOrRecreate()

        // isSystemInDarkTheme is read inside composition, so a change of system theme recomposes
        // the whole screen with the other palette.
        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // Interaction is enabled from the state's own rule with true as its argument,
                    // and the spinner appears only while the state is Initializing or Loading;
                    // Failed and every state that carries contents show no progress indication.
                    ScreenScaffold(
                        viewModel,
                        screenStateToUserInteractionEnabled = { state ->
                            state.shouldUserInteractionBeEnabled(true)
                        },
                        screenStateToScreenWorkInProgressIndication = {
                            when (it) {
                                is ScreenState.Failed,
                                is ScreenState.ScreenStateWithContents.Outdated,
                                is ScreenState.ScreenStateWithContents.Updating,
                                is ScreenState.ScreenStateWithContents.Updated -> ScreenWorkInProgressIndication.None
                                is ScreenState.Initializing,
                                is ScreenState.Loading -> ScreenWorkInProgressIndication.Spinner(0f)
                            }
                        },
                        topBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            TalroMexTopAppBar(
                                title = {
                                    if (contents != null) {
                                        // The title is drawn only once contents exist, so during
                                        // loading the bar shows just the back action and any menu
                                        // actions.
                                        Title(contents.rentalContractSignature.title)
                                    }
                                },
                                talroMexTopAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(
                                        contents?.menuActions,
                                        viewModel,
                                    )
                                }
                            )
                        },
                        bottomBar = {
                            val screenState = viewModel.stateFlow.collectAsState().value
                            val contents = screenState.contentsOrNull()
                            if (contents != null) {
                                // The button exists only when contents are present, so no Next
                                // button is shown while loading or after a failure without
                                // contents.
                                FixedButton(
                                    onClick = { viewModel.onActionButtonClicked() },
                                    text = L10n.Shared.next,
                                    enabled = with(RentalContractSignatureScreenLogic) { screenState.canProceed },
                                    content = {
                                        val step = contents.menuActions.step
                                        Column {
                                            // Above the Next label the button shows the step
                                            // counter and the step name taken from the menu
                                            // actions.
                                            Text(step.count, style = TalroMexTheme.typography.bodyS)
                                            Text(step.name, style = TalroMexTheme.typography.titleS)
                                        }
                                    }
                                )
                            }
                        },
                    ) { innerPaddingModifier, stateWithContents ->
                        val contents = stateWithContents.contents

                        // The scroll connection lets the top bar react to this column's scrolling,
                        // and the background is applied after the padding, so it fills only the
                        // area inside the scaffold's insets.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .nestedScroll(topAppBarNestedScrollConnection)
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // The text asking the user to accept the terms is always shown first.
                            TextCell(contents.rentalContractSignature.acceptTermsDescription)
                            val termsAndConditionsText = contents.rentalContractSignature.termsAndConditionsText
                            // When the contents have no terms text, the button is left out
                            // entirely instead of opening an empty sheet.
                            if (termsAndConditionsText != null) {
                                Button2(
                                    onClick = {
                                        textBottomSheetPage.go(
                                            content = Paragraphs(Content.Body(termsAndConditionsText)),
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = TalroMexSpacings.spacing4,
                                            vertical = TalroMexSpacings.spacing3,
                                        ),
                                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                    borderColor = TalroMexTheme.colors.separator,
                                ) {
                                    Text(L10n.Rental.Contract.Steps.Signature.termsAndConditions)
                                }
                            }
                            // The Box stacks the pad and the overlay text in one area, with the
                            // text drawn on top because it comes later.
                            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                // The same SignaturePad instance is reused across recompositions,
                                // so AndroidView's factory returns an existing view and a stroke
                                // in progress is not lost.
                                val signaturePad = rememberSignaturePad(model = viewModel)
                                AndroidView(factory = { signaturePad }, modifier = Modifier.fillMaxSize())
                                // signatureInProgress decides the overlay: while drawing, a small
                                // clear link sits at the bottom start; otherwise a large grey
                                // placeholder is centred over the empty pad.
                                if (contents.signatureInProgress) {
                                    Text(
                                        text = L10n.Rental.Contract.Steps.Signature.clear,
                                        modifier = Modifier
                                            .align(Alignment.BottomStart)
                                            .padding(TalroMexSpacings.spacing4)
                                            .clickable { signaturePad.clear() },
                                        style = TalroMexTheme.typography.bodySStrong.copy(
                                            color = TalroMexTheme.colors.foregroundBlue60,
                                        ),
                                    )
                                } else {
                                    // The placeholder also clears the pad when tapped, so tapping
                                    // it runs the same clear as the clear link.
                                    Text(
                                        text = L10n.Rental.Contract.Steps.Signature.placeholder,
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .padding(TalroMexSpacings.spacing4)
                                            .clickable { signaturePad.clear() },
                                        style = TalroMexTheme.typography.titleMBrand.copy(
                                            color = TalroMexTheme.colors.foregroundGray40,
                                            fontSize = 50.sp,
                                        ),
                                    )
                                }
                            }
                        }
                        // The HUD is drawn after the column inside the same content slot, over the
                        // form, and only while progressHUDState is non-null; dismissing it is left
                        // to the view model.
                        contents.progressHUDState?.let {
                            ProgressHUD(
                                state = it,
                                onDismiss = { viewModel.onDismissProgressHUD() }
                            )
                        }
                    }
                }
        }
    }

    /**
     * Builds the pad once for each view model, remembered with the model as its key, so a
     * different model instance would get a new pad with listeners bound to it.
     */
    @Composable
    private fun rememberSignaturePad(
        model: RentalContractSignatureViewModel,
    ): SignaturePad = remember(model) {
        // Inflated with no parent, so the layout's own size parameters are not applied; the
        // explicit MATCH_PARENT params make the pad fill the Box that AndroidView gives it.
        val signaturePad = (layoutInflater.inflate(R.layout.view_signature_pad, null) as SignaturePad).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            this.setOnSignedListener(
                object : SignaturePad.OnSignedListener {
                    // Reports a cleared pad to the view model, whether the clear came from the
                    // clear link, the placeholder or the detach listener below.
                    override fun onClear() {
                        model.onSignatureCleared()
                    }

                    override fun onSigned() {
                        // this@apply is needed because plain this here is the listener object; it
                        // reads the bitmap of the finished signature from the pad itself.
                        val bitmap = this@apply.signatureBitmap
                        model.onSignatureDone(bitmap)
                    }

                    override fun onStartSigning() {
                        // Called as a stroke begins; this is the view model's cue that drawing has
                        // started.
                        model.onSignatureInProgress()
                    }
                }
            )
        }

        // Drop any drawn signature once the pad leaves the window
        signaturePad.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                // Nothing to do on attach; the listener exists only for the detach case.
                override fun onViewAttachedToWindow(v: View) = Unit

                // Runs each time the pad leaves the window, for example when the activity's
                // content is torn down, so a signature drawn earlier does not persist on the
                // reused view.
                override fun onViewDetachedFromWindow(v: View) {
                    signaturePad.clear()
                }
            }
        )

        // The remembered value is the configured pad; both listeners are attached only once
        // because they sit inside the remember block.
        signaturePad
    }
}
