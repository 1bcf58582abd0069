/*
 * Shows a screen for editing an account's email address. The activity connects an
 * AccountEmailViewModel to a ScreenScaffold that holds a top bar, a save button and a progress
 * HUD, and AccountEmailView draws the scrollable body. Data flows one way: the view model's
 * contents feed the text field, the invalid-email notice and the HUD. Typing, saving and
 * dismissing the HUD go back as calls to the view model. One nested scroll connection is passed to
 * both the top bar and the body, so scrolling the body reaches the bar.
 */
package dk.talromex.screens_mvvm.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.isSystemInDarkTheme
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.account.AccountEmailScreenLogic.canProceed
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.InputCell
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.NoticeCell

/**
 * Sets up [AccountEmailView] and its associated [AccountEmailViewModel].
 *
 * The following things belong here:
 * * Setting up `setContent` with `TalroMexTheme`.
 * * Instantiation of `viewModel` property with `by viewModels()`.
 * * Setting up the [FixedButton] by implementing `bottomBar` in the returned [ScreenScaffold]:
 *   - The button text points to an [L10n.Shared] entry.
 *   - Clicking the button calls a function in the view model.
 *   - The enabled state reflects the result of a function in [AccountEmailScreenLogic].
 * * Showing the [ProgressHUD] in the content of [ScreenScaffold] when the contents have a progress HUD state.
 * * Calling [AccountEmailView]
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class AccountEmailActivity : Hilt_AccountEmailActivity<AccountEmailScreenArgs, AccountEmailScreenContents, AccountEmailViewModel>() {

    override val argsClass = AccountEmailScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<AccountEmailScreenContents> at runtime, which a plain class literal would lose
     * to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AccountEmailScreenContents>>() {}

    override val viewModel: AccountEmailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because Hilt injects the activity there, before setContent
        // uses the view model.
        super.onCreate(savedInstanceState)
        setContent {
            run {
                // Dark mode follows the night mode the app has set.
                TalroMexTheme(darkTheme = isSystemInDarkTheme()) {
                    // This one remembered connection is shared by the top bar and
                    // AccountEmailView; with separate instances, scrolling the body would not
                    // reach the bar.
                    val scrollBehavior = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = { Text(text = L10n.Settings.emailTitle) },
                                talroMexTopAppBarNestedScrollConnection = scrollBehavior,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back
                                    )
                                }
                            )
                        },
                        bottomBar = {
                            val state = viewModel.stateFlow.collectAsState().value
                            state.contentsOrNull()?.let {
                                // The button appears only once the state holds contents. Its
                                // enabled flag is read from the whole state through canProceed,
                                // not from the contents alone.
                                FixedButton(
                                    text = L10n.Shared.save,
                                    enabled = state.canProceed,
                                    onClick = {
                                        viewModel.onActionButtonClicked()
                                    }
                                )
                            }
                        }
                    ) { innerPaddingModifier, stateWithContents ->
                        val contents = stateWithContents.contents
                        // This lambda runs only for a state that carries contents, so the body
                        // never has to handle a missing contents value.
                        AccountEmailView(
                            innerPaddingModifier = innerPaddingModifier,
                            contents = contents,
                            talroMexTopAppBarNestedScrollConnection = scrollBehavior,
                            viewModel = viewModel
                        )
                        // The HUD is composed only while progressHUDState is non-null. Dismissing
                        // it is reported to the view model, and the HUD stays visible until new
                        // contents arrive with that field cleared.
                        contents.progressHUDState?.let {
                            ProgressHUD(
                                state = it,
                                onDismiss = {
                                    viewModel.onDismissProgressHUD()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun AccountEmailView(
    innerPaddingModifier: PaddingValues,
    contents: AccountEmailScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: AccountEmailViewModel
) {
    // The outer column applies the scaffold's inner padding so the body is not drawn under the top
    // or bottom bars.
    Column(
        modifier = Modifier
            .fillMaxSize(fraction = 1f)
            .padding(paddingValues = innerPaddingModifier)
            .background(color = TalroMexTheme.colors.backgroundPlain)
    ) {
        // Body
        Column(
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .nestedScroll(
                    connection = talroMexTopAppBarNestedScrollConnection
                )
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            // The field always shows contents.email, so typed text appears only after
            // onEmailChanged produces new contents from the view model.
            InputCell(title = L10n.Settings.emailTitle) {
                TextLine(
                    value = contents.email,
                    onValueChange = viewModel::onEmailChanged,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    )
                )
            }

            // The notice enters composition while emailIsValid is false and is removed as soon as
            // it becomes true.
            if (!contents.emailIsValid) {
                // The factory runs once when the notice enters composition. It has no update block
                // because its texts and mode never change.
                AndroidView(
                    factory = { context ->
                        NoticeCell(context).apply {
                            setHighlightMode(HighlightMode.ERROR)
                            setTitle(L10n.Signup.error)
                            setBody(L10n.Signup.Errors.invalidEmail)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                )
            }
        }
    }
}
