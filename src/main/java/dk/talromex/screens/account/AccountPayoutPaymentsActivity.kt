/*
 * Builds the account's payout and payments menu as a scrollable column of standalone cells inside
 * a screen scaffold, and each tap goes straight to a view model handler. The scaffold supplies the
 * current screen contents, and its account data decides two optional parts: the balance text on
 * the payout cell and the whole taxes cell. One scroll state is shared by the top bar and the
 * column.
 */
package dk.talromex.screens.account

import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(ScreenActivity::class)
class AccountPayoutPaymentsActivity :
    Hilt_AccountPayoutPaymentsActivity<AccountPayoutPaymentsScreenArgs,
        AccountPayoutPaymentsScreenContents, AccountPayoutPaymentsViewModel>() {

    override val argsClass = AccountPayoutPaymentsScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, so the same instance outlives configuration changes.
     */
    override val viewModel: AccountPayoutPaymentsViewModel by viewModels()

    @Composable
    @Suppress("LongMethod")
    override fun ScreenView(scrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The remembered state persists across recompositions; handing this one instance to both
        // TopAppBar and verticalScroll lets the bar follow how far the column has scrolled.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        PayoutPaymentsTopAppBarTitle(this)
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->

            val screenContents = screenStateWithContents.contents

            // Modifier order matters: the background comes before the inner padding so it also
            // fills the inset area, and verticalScroll comes last so the padding stays fixed while
            // the cells scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The payout cell is always shown; when accountEdit.balance is null only its
                // trailing text is left out, so the row shows icon and title alone.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onPayoutClicked() },
                    leadingContent = { PayoutCellIcon(this) },
                    content = { PayoutCellTitle(this) },
                    trailingContent = {
                        screenContents.accountEdit.balance?.let { balance ->
                            Text(
                                text = balance,
                                style = TalroMexTheme.typography.bodyM
                            )
                        }
                    }
                )

                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onPaymentsClicked() },
                    leadingContent = { PaymentsCellIcon(this) },
                    content = { PaymentsCellTitle(this) }
                )

                // The taxes cell exists only while accountEdit.taxesUrl is non-null; the captured
                // value is the one passed to onTaxesClicked, so a click never sees a null URL.
                screenContents.accountEdit.taxesUrl?.let { taxesUrl ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { viewModel.onTaxesClicked(taxesUrl) },
                        leadingContent = { TaxesCellIcon(this) },
                        content = { TaxesCellTitle(this) }
                    )
                }

                // The invoices and payment methods cells below are unconditional and pass no data
                // to their handlers.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onInvoiceClicked() },
                    leadingContent = { InvoicesCellIcon(this) },
                    content = { InvoicesCellTitle(this) }
                )

                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onPaymentMethodsClicked() },
                    leadingContent = { PaymentMethodsCellIcon(this) },
                    content = { PaymentMethodsCellTitle(this) }
                )
            }
        }
    }
}
