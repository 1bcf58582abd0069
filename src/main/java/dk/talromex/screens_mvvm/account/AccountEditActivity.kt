/*
 * Shows the account settings screen as a Compose UI inside a themed scaffold with a collapsing top
 * bar, and passes every tap to AccountEditViewModel. ScreenScaffold gets the view model and hands
 * the current contents to AccountEditView, which draws a fixed list of cells plus a taxes cell
 * when a taxes URL is present. The answer from the close-account confirmation comes back as a
 * fragment result under "ConfirmCloseAccount". Its JSON payload is decoded with objectMapper and
 * passed to the view model.
 */
package dk.talromex.screens_mvvm.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.user.settings.ConfirmCloseAccountScreenResult
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import dk.talromex.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexSpacings

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class AccountEditActivity : Hilt_AccountEditActivity<AccountEditScreenArgs, AccountEditScreenContents, AccountEditViewModel>() {

    override val argsClass: Class<AccountEditScreenArgs> = AccountEditScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<AccountEditScreenContents> at runtime, which a plain Class object cannot carry
     * for Jackson.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountEditScreenContents>> =
        object : TypeReference<ScreenState<AccountEditScreenContents>>() {}

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: AccountEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener below is tied to this activity's lifecycle, so results are delivered only
        // once it is at least started, and the listener is removed when it is destroyed.
        super.onCreate(savedInstanceState)

        // Result of the close-account confirmation screen
        supportFragmentManager.setFragmentResultListener("ConfirmCloseAccount", this) { _, bundle ->
            val result = objectMapper.readValue(
                requireNotNull(bundle.getString("EXTRA_RESULT")),
                object : TypeReference<ConfirmCloseAccountScreenResult>() {}
            )
            // requireNotNull throws if EXTRA_RESULT is missing, so only a decoded
            // ConfirmCloseAccountScreenResult ever reaches the view model.
            viewModel.onConfirmCloseAccountResult(result)
        }

        setContent {
            run {
                // The theme follows the system dark-mode setting and recomposes when that setting
                // changes.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // The same connection goes to both the top bar and AccountEditView's column,
                    // which links content scrolling to the collapse of the bar.
                    val talroMexNestedScrollConnection =
                        rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                {},
                                talroMexNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back,
                                    )
                                },
                            )
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        AccountEditView(
                            innerPaddingModifier,
                            screenStateWithContents.contents,
                            talroMexNestedScrollConnection,
                            viewModel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless apart from the scroll state; what it shows comes from contents, and every click is
 * forwarded to the view model.
 */
@Composable
fun  AccountEditView(
    innerPaddingModifier: PaddingValues,
    contents: AccountEditScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: AccountEditViewModel
) {
    // Padding comes before the scroll modifiers so the scrolling area stays inside the scaffold
    // insets. nestedScroll sits ahead of verticalScroll so it acts as the parent and sees the
    // scroll deltas first.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each cell pairs a title and subtitle from string resources, and its click calls exactly
        // one view model handler.
        Cell(
            style = Cell.Style.Standalone(),
            content = { Title(text = stringResource(R.string.settings_account_cell_profile_title))
                Subtitle(text = stringResource(R.string.settings_account_cell_profile_description)) },
            onClick = { viewModel.onEditProfileClicked() }
        )
        Cell(
            style = Cell.Style.Standalone(),
            content = { Title(text = stringResource(R.string.settings_account_cell_email_login_title))
                Subtitle(text = stringResource(R.string.settings_account_cell_email_login_description)) },
            onClick = { viewModel.onEmailClicked() }
        )
        Cell(
            style = Cell.Style.Standalone(),
            content = { Title(text = stringResource(R.string.settings_account_cell_password_title))
                Subtitle(text = stringResource(R.string.settings_account_cell_password_description)) },
            onClick = { viewModel.onPasswordClicked() }
        )
        // The taxes cell appears only for a non-null taxesUrl; with null, the list shows profile,
        // email and password, then the spacer and close account.
        if(contents.accountEdit.taxesUrl != null) {
            Cell(
                style = Cell.Style.Standalone(),
                content = { Title(text = stringResource(R.string.settings_account_cell_taxes_title))
                    Subtitle(text = stringResource(R.string.settings_account_cell_taxes_description)) },
                onClick = { viewModel.onTaxesClicked() }
            )
        }
        // The gap sets the close-account cell apart from the other settings.
        Spacer(modifier = Modifier.height(TalroMexSpacings.spacing5))
        Cell(
            style = Cell.Style.Standalone(),
            content = { Title(text = stringResource(R.string.settings_account_cell_close_account_title))
                Subtitle(text = stringResource(R.string.settings_account_cell_close_account_description)) },
            onClick = { viewModel.onCloseAccountClicked() }
        )
    }
}
