/*
 * Hosts the about screen. Hilt builds the activity, viewModels() supplies an AboutViewModel, and
 * onCreate sets a Compose tree that wraps AboutView in ScreenScaffold. The top app bar shows a
 * one-line L10n title, ellipsized when too long, and a back navigation action. The args class and
 * the Jackson type reference for ScreenState<AboutScreenContents> override members declared by the
 * base class.
 */
package dk.talromex.screens_mvvm.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextOverflow
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_AboutActivity extending ScreenActivity, and that generated base performs the
 * injection.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class AboutActivity : Hilt_AboutActivity<AboutScreenArgs, AboutScreenContents, AboutViewModel>() {

    override val argsClass = AboutScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic argument at runtime, so Jackson can resolve
     * ScreenState<AboutScreenContents> despite type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AboutScreenContents>>() {}

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: AboutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent and before viewModel is read, since Hilt injects dependencies
        // inside super.onCreate.
        super.onCreate(savedInstanceState)
        setContent {
            run {
                TalroMexTheme(isSystemInDarkTheme()) {
                    // Remembered once and passed to both the top bar and AboutView, so they share
                    // one scroll connection.
                    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = { Text(L10n.Account.About.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                                talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back
                                    )
                                }
                            )
                        }
                    ) { innerPaddingModifier, screenStateWithContents ->
                        AboutView(
                            innerPaddingModifier = innerPaddingModifier,
                            contents = screenStateWithContents.contents,
                            talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }
}
