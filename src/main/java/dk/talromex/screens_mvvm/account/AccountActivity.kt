package dk.talromex.screens_mvvm.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import b8.q_2
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.actionselection.ActionSelectionScreenResult
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import e8.d_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class AccountActivity : Hilt_AccountActivity<AccountScreenArgs, AccountScreenContents, AccountViewModel>() {

    override val argsClass = AccountScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type ScreenState<AccountScreenContents> at
     * runtime, which Jackson needs; a plain class literal would lose the contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AccountScreenContents>>() {}
    /**
     * viewModels() keeps one instance across configuration changes, shared by the listener and the
     * content.
     */
    override val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the result of the help actions selection
        supportFragmentManager.u1("HelpActions", this) { _, bundle ->
            viewModel.onHelpActionResult(
                bundle.getString("EXTRA_RESULT")
                    .let { requireNotNull(it) }
                    .let { objectMapper.readValue(it, object : TypeReference<ActionSelectionScreenResult>() {}) },
            )
        }

        // The help result listener above is registered on every creation, so results arriving
        // after recreation still reach the view model; a result without "EXTRA_RESULT" throws
        // instead of being ignored.
        setContent {
            q_2.a {
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // One connection is shared by the top bar and AccountView so that scrolling
                    // the content drives the bar; separate instances would decouple them.
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = d_2.c()
                    ScreenScaffold(
                        viewModel = viewModel,
                        topAppBar = {
                            TalroMexTopAppBar(
                                navigationActionButton = {},
                                topAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                statusBarColor = TalroMexTheme.colors.backgroundRed20,
                                actions = {
                                    ScreenNavigationAction(
                                        iconDrawable = Assets.Navigation.TopBar.close,
                                        iconDescription = L10n.Shared.close,
                                    )
                                },
                            )
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        AccountView(
                            modifier = innerPaddingModifier,
                            contents = screenStateWithContents.contents,
                            topAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                            viewModel = viewModel,
                            finishActivity = ::finish,
                        )
                    }
                }
            }
        }
    }
}
