/*
 * Shows the confirmation step of phone verification: it names the number the code went to, takes a
 * numeric code typed by the user or autofilled from an SMS, and sends each edit, resend tap and
 * action tap to the view model. Screen state comes from the view model through ScreenScaffold as
 * screenStateWithContents, so the field, the resend cell and the error notice all redraw from that
 * state. The bottom button's enabled flag comes from the canProceed extension in
 * VerifyPhoneConfirmationScreenLogic. The code field takes focus once when first composed, so the
 * keyboard opens without a tap.
 */
package dk.talromex.screens.users.phone

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * With this argument, Hilt generates Hilt_VerifyPhoneConfirmationActivity as a subclass of
 * ScreenActivity, and this class extends that generated base to receive injection.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class VerifyPhoneConfirmationActivity : Hilt_VerifyPhoneConfirmationActivity<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents, VerifyPhoneConfirmationViewModel>() {

    /**
     * The Class object of the argument type, handed to the generic base class instead of relying
     * on the type parameter.
     */
    override val argsClass = VerifyPhoneConfirmationScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it survives
     * configuration changes; Hilt supplies its dependencies.
     */
    override val viewModel: VerifyPhoneConfirmationViewModel by viewModels()

    @Composable
    override fun ScreenView(
        enableDebugGrid: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The same scroll state goes to TopAppBar and to the Column's verticalScroll, so the bar
        // can follow how far the content has scrolled.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    title = { Text(L10n.PhoneNumberVerification.actionTitle) },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.PhoneNumberVerification.actionTitle,
                    enabled = with(VerifyPhoneConfirmationScreenLogic) { screenStateWithContents.canProceed },
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents
            // The inner padding is applied before verticalScroll, so it stays outside the
            // scrolling area and content cannot slide under the bars.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTitle({ Text(L10n.General.verifyPhone) })

                // The calling code and number are joined with no separator, so "+45" and
                // "12345678" give "+4512345678".
                TextCell(
                    L10n.PhoneNumberVerification.explanation(
                        screenContents.mobileCallingCode + screenContents.mobile,
                    ),
                )

                InputCell(
                    title = L10n.PhoneNumberVerification.Input.title,
                    modifier = Modifier.autofill(listOf(AutofillType.SmsOtpCode)) {
                        // An autofilled SMS code goes to the same handler as typed input, so both
                        // paths update verificationCode in the view model.
                        viewModel.onVerificationCodeChanged(it)
                    },
                    supportingText = {
                        var startWithKeyboardOpened by remember { mutableStateOf(true) }

                        val focusManager = LocalFocusManager.current
                        val focusRequester = remember { FocusRequester() }

                        TextLine(
                            value = screenContents.verificationCode,
                            onValueChange = {
                                viewModel.onVerificationCodeChanged(it)
                            },
                            modifier = Modifier
                                .focusRequester(focusRequester),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus()
                                },
                            ),
                        )

                        LaunchedEffect(startWithKeyboardOpened) {
                            // The flag starts true, so the first run of the effect requests focus
                            // and opens the number keyboard. Setting it to false changes the
                            // effect key, so later recompositions do not take focus again after
                            // the user dismisses the keyboard with Done. Done only clears focus
                            // and does not submit the code.
                            if (startWithKeyboardOpened) {
                                focusRequester.requestFocus()
                                startWithKeyboardOpened = false
                            }
                        }
                    },
                )

                // The resend cell appears only while the view model allows a resend; a tap hands
                // control back to the view model.
                if (screenContents.verificationCodeResendEnabled) {
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onResendButtonClicked() },
                        content = {
                            Text(text = L10n.PhoneNumberVerification.resend)
                        },
                    )
                }

                // Only show error if present
                screenContents.phoneVerificationError?.let {
                    // The error value itself is not read. Any non-null error shows the same
                    // localized message.
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.RED,
                        body = L10n.PhoneNumberVerification.error,
                    )
                }
            }
        }
    }
}
