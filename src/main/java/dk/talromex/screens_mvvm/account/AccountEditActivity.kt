package dk.talromex.screens_mvvm.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.user.settings.ConfirmCloseAccountScreenResult
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class AccountEditActivity : Hilt_AccountEditActivity<AccountEditScreenArgs, AccountEditScreenContents, AccountEditViewModel>() {

    override val argsClass: Class<AccountEditScreenArgs> = AccountEditScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic argument of ScreenState at runtime for Jackson. A
     * plain class literal would lose it to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountEditScreenContents>> =
        object : TypeReference<ScreenState<AccountEditScreenContents>>() {}

    /**
     * viewModels() creates the instance lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: AccountEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the close-account confirmation screen
        supportFragmentManager.setFragmentResultListener("ConfirmCloseAccount", this) { _, bundle ->
            val result = objectMapper.readValue(
                requireNotNull(bundle.getString("EXTRA_RESULT")),
                object : TypeReference<ConfirmCloseAccountScreenResult>() {}
            )
            // A bundle without EXTRA_RESULT makes requireNotNull throw before this call. The
            // listener is tied to this activity's lifecycle, so results arrive only while it is at
            // least started.
            viewModel.onConfirmCloseAccountResult(result)
        }

        setContent {
            ProvideWindowInsets {
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // One remembered connection is shared by the top bar and AccountEditView, so
                    // scrolling the content drives the bar's collapse.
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
                                navigationIcon = {
                                    ScreenNavigationAction(
                                        icon = Assets.Navigation.TopBar.back,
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
