/*
 * Renders the account payout screen as a Compose activity whose UI is drawn entirely from the view
 * model's screen contents. When the payout is completed it shows a confirmation image and a button
 * back to the payout form. Otherwise it shows the balance, optional pending-payment and tax
 * notices, an amount field and a bank details section. That section is either an editable form or
 * a tappable summary, depending on which values are present. Every user edit and tap goes to a
 * view model callback, and the new values come back through the contents on the next
 * recomposition. A modal bottom sheet is shown or hidden by whether the contents carry a bottom
 * sheet value.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.atoms.LinkAtomView
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.launch

/**
 * The entry point annotation names ScreenActivity as the base type, and the class extends the Hilt
 * base parameterized with this screen's args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
internal class AccountPayoutActivity : Hilt_AccountPayoutActivity<AccountPayoutScreenArgs, AccountPayoutScreenContents, AccountPayoutViewModel>() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes while the composable state below does not.
     */
    override val viewModel: AccountPayoutViewModel by viewModels()

    /**
     * Supplies the class token for the argument type through the base class's abstract property.
     */
    override val argsClass: Class<AccountPayoutScreenArgs> = AccountPayoutScreenArgs::class.java

    /**
     * Builds the scaffold with a top bar, a conditional bottom button and a scrolling content
     * column, all fed by the screenStateWithContents value that ScreenScaffold passes to each
     * slot.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @Suppress("LongMethod")
    override fun ScreenView(isActive: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // This scope is tied to the composition, so the button's coroutine is cancelled if
        // ScreenView leaves composition.
        val actionScope = rememberCoroutineScope()
        // The loading flag lives only in this composition (remember, not rememberSaveable), so it
        // resets to false after a configuration change.
        var loading by remember { mutableStateOf(false) }
        // One scroll state is shared by the top bar and the column's verticalScroll, so the bar
        // sees the column's scroll position.
        val scrollState = rememberScrollState()

        // ScreenScaffold receives the view model and message channel and hands the current state
        // with contents to the top bar, bottom bar and content lambdas.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { _ ->
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
            bottomBar = { screenStateWithContents ->
                if (!screenStateWithContents.contents.payoutCompleted) {
                    // Shown only while the payout is not completed; enabled comes from the
                    // canProceed extension defined in AccountPayoutScreenLogic, evaluated on the
                    // current state.
                    FixedButton(
                        text = L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle,
                        loading = loading,
                        enabled = with(AccountPayoutScreenLogic) { screenStateWithContents.canProceed },
                        onClick = {
                            actionScope.launch {
                                // The spinner is set before the action starts so a second tap sees
                                // loading immediately.
                                loading = true
                                // join suspends until the job returned by onActionButtonClicked
                                // finishes, so the spinner covers the whole action and not just
                                // its launch.
                                viewModel.onActionButtonClicked().join()
                                // Runs only after the job completes; if the scope is cancelled
                                // first, this reset is skipped along with the composable.
                                loading = false
                            }
                        },
                    )
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The action manager comes from a composition local, so the link below dispatches
            // through whatever manager the scaffold provides.
            val actionManager = LocalActionManager.current
            // A single column holds either the completion view or the form, and scrolls vertically
            // with the shared scroll state.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .then(
                        // While the keyboard is open, only the top inset is kept and the IME pads the bottom
                        if (WindowInsets.isImeVisible) {
                            Modifier.padding(top = innerPaddingModifier.calculateTopPadding()).imePadding()
                        } else {
                            Modifier.padding(innerPaddingModifier)
                        }
                    )
                    .verticalScroll(scrollState),
            ) {
                // Completed branch: confirmation image, a Regular cell with empty content, then
                // the button that returns to the payout form.
                if (contents.payoutCompleted) {
                    Image(
                        painter = painterResource(Assets.EmptyState.payout.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        alignment = Alignment.Center,
                    )
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {},
                    )
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            SecondaryMediumButton(
                                { viewModel.onBackToPayoutClicked() },
                                L10n.Statistics.Withdraw.Completion.action,
                                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                Modifier.fillMaxWidth(),
                            )
                        },
                    )
                } else {
                    // Header cell with the withdraw title and the pre-rendered balance string,
                    // plus a help link only when pendingPaymentHelp is present.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Text(L10n.Statistics.Withdraw.title, style = TalroMexTheme.typography.titleL)
                            Text(contents.account.renderedBalance, style = TalroMexTheme.typography.bodyL)
                            contents.account.pendingPaymentHelp?.let { pendingPaymentHelp ->
                                val actionTitle = pendingPaymentHelp.actionTitle
                                // The link wraps an Action.BottomSheet with one paragraph built
                                // from the help body and is dispatched through
                                // actionManager::onAction, so this sheet does not go through the
                                // screen's own BottomSheet below.
                                LinkAtomView(
                                    Atom.Link(
                                        Action.BottomSheet(
                                            pendingPaymentHelp.bottomSheet.title,
                                            listOf(Action.BottomSheet.Paragraph(pendingPaymentHelp.bottomSheet.body, null)),
                                            null,
                                        ),
                                        null,
                                        null,
                                        null,
                                        actionTitle,
                                    ),
                                    actionManager::onAction,
                                    Modifier.fillMaxWidth(),
                                )
                            }
                        },
                    )
                    // The yellow tax notice and its button appear only when taxes is non-null; the
                    // button hands the tax URL to the view model rather than opening it here.
                    contents.account.taxes?.let { taxes ->
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.YELLOW,
                            title = taxes.title,
                            body = taxes.body,
                        )
                        Cell(
                            style = Cell.Style.Regular(),
                            content = {
                                SecondaryMediumButton(
                                    { viewModel.onTaxesClicked(taxes.button.url) },
                                    taxes.button.title,
                                    ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                    Modifier.fillMaxWidth(),
                                )
                            },
                        )
                    }

                    SectionTitle(title = L10n.Statistics.Withdraw.amountTitle)

                    val focusManager = LocalFocusManager.current
                    // Symbols are recreated only when the contents' locale changes, and the
                    // transformation is recreated only when the symbols change, so typing does not
                    // rebuild either.
                    val numberFormatSymbols = remember(contents.locale) { DecimalFormatSymbols.getInstance(contents.locale) }
                    val numericThousandsSeparatorVisualTransformation = remember(numberFormatSymbols) { NumericThousandsSeparatorVisualTransformation(numberFormatSymbols) }
                    // A null amount is shown as empty text, and TextLine also gets the "0"
                    // placeholder. The visual transformation changes only what is drawn, so
                    // onWithdrawAmountTextChanged receives the raw typed text.
                    val displayedWithdrawAmountText = contents.withdrawAmountText ?: INPUT_WITHDRAW_AMOUNT_TEXT_EMPTY

                    // The trailing text is the currency symbol for the balance's currency, looked
                    // up with the current logger passed in.
                    InputCell(
                        supportingText = {
                            TextLine(
                                displayedWithdrawAmountText,
                                viewModel::onWithdrawAmountTextChanged,
                                placeholder = { Text(INPUT_WITHDRAW_AMOUNT_TEXT_PLACEHOLDER) },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                                visualTransformation = numericThousandsSeparatorVisualTransformation,
                            )
                        },
                        trailingIcon = {
                            Text(
                                CurrencyUtils.getCurrencySymbol(contents.account.balance.currency, LocalLogger.current),
                                style = InputCellDefaults.textStyle,
                            )
                        },
                    )

                    // Copying into local vals gives stable values, so the null checks in the
                    // condition below also apply in the else branch, where the name and numbers
                    // are used as non-null.
                    val accountHolderName = contents.accountHolderName
                    val bankAccountNumber = contents.bankAccountNumber
                    val bankRegistrationNumber = contents.bankRegistrationNumber
                    // The editable form is shown while editing or whenever any required bank value
                    // is missing. The registration number is required only when the account uses one.
                    if (contents.editingBankNumbers || accountHolderName == null || bankAccountNumber == null || (contents.useBankAccountRegNumber && bankRegistrationNumber == null)) {
                        // Example: with editingBankNumbers false, a name, an account number,
                        // useBankAccountRegNumber true and a null registration number, this form
                        // is shown instead of the summary.
                        SectionTitle(title = L10n.Statistics.Withdraw.accountTitle)

                        // Each field shows the contents value or empty text and forwards every
                        // keystroke to its view model callback; the typed text reaches the screen
                        // again only through the contents.
                        InputCell(
                            title = L10n.Statistics.Withdraw.accountHolderNameTitle,
                            supportingText = {
                                TextLine(contents.accountHolderName ?: "", viewModel::onAccountHolderName)
                            },
                        )

                        // Error notices are driven by flags in the contents, not by any check in
                        // this view.
                        if (contents.accountHolderNameHasError) {
                            NoticeCell(
                                highlightColor = NoticeCell.HighlightColor.RED,
                                body = L10n.Statistics.Withdraw.Error.accountHolderName,
                            )
                        }

                        // The registration number field and its error notice exist only for
                        // accounts that use a registration number.
                        if (contents.useBankAccountRegNumber) {
                            InputCell(
                                title = L10n.Statistics.Withdraw.RegistrationNumber.title,
                                supportingText = {
                                    TextLine(contents.bankRegistrationNumber ?: "", viewModel::onBankRegistrationNumber)
                                },
                            )

                            if (contents.bankRegistrationNumberHasError) {
                                NoticeCell(
                                    highlightColor = NoticeCell.HighlightColor.RED,
                                    body = L10n.Statistics.Withdraw.Error.bankRegistrationTitle,
                                )
                            }
                        }

                        InputCell(
                            title = L10n.Statistics.Withdraw.Numberinput.bankAccountTitle,
                            supportingText = {
                                TextLine(contents.bankAccountNumber ?: "", viewModel::onBankAccountNumber)
                            },
                        )

                        if (contents.bankAccountNumberHasError) {
                            NoticeCell(
                                highlightColor = NoticeCell.HighlightColor.RED,
                                body = L10n.Statistics.Withdraw.Error.bankAccountTitle,
                            )
                        }
                    } else {
                        // Tapping the summary calls onChangeBankNumbers; the form replaces it once
                        // the contents report editingBankNumbers or a missing value.
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onChangeBankNumbers() },
                            content = {
                                Title(accountHolderName)
                                if (contents.useBankAccountRegNumber) {
                                    // Registration and account numbers are joined with a middle
                                    // dot, for example "1234 · 5678901".
                                    Subtitle("$bankRegistrationNumber \u00b7 $bankAccountNumber")
                                } else {
                                    Subtitle(bankAccountNumber)
                                }
                            },
                            trailingContent = {},
                        )
                    }
                }
            }
            // The bottom sheet is composed after the column in both branches, so its visibility
            // depends only on bottomSheetContent.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    /**
     * Shows the paragraph sheet for non-null content and keeps the sheet state's visibility in
     * step with that content.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: AccountPayoutScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet go straight to fully expanded when shown.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (content != null) {
            // Because when is used as an expression here, it must cover each BottomSheetContent
            // subtype, so adding a subtype fails compilation until it is handled.
            when (content) {
                is AccountPayoutScreenContents.BottomSheetContent.ParagraphItems -> {
                    // remember(this) keeps one close callback per activity instance across
                    // recompositions, so the sheet is not given a new lambda on every frame.
                    TextParagraphsScreenModalBottomSheet(
                        onBottomSheetClosed = remember(this) { { viewModel.onBottomSheetClosed() } },
                        sheetState = modalBottomSheetState,
                        title = content.title,
                        paragraphs = content.paragraphs,
                    )
                }
            }.also { /* ensure branches are covered */ }
        }

        // Keyed on content, so it restarts on every change. A non-null value animates the sheet
        // in; on null the sheet composable is already gone because of the check above, and hide()
        // returns the state to hidden so the next show() starts from there.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Placeholder "0" is shown in the empty amount field, and the empty string stands in for a
     * null amount.
     */
    companion object {
        private const val INPUT_WITHDRAW_AMOUNT_TEXT_PLACEHOLDER = "0"
        private const val INPUT_WITHDRAW_AMOUNT_TEXT_EMPTY = ""
    }
}
