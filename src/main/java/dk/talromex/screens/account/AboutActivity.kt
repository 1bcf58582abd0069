/*
 * Shows the account About screen: a scrollable list of cells that link to the privacy policy, the
 * terms of service and the open source licenses, plus a cell for privacy preferences that appears
 * only when the environment asks for user consent. ScreenView wraps everything in ScreenScaffold,
 * which supplies the screen state and inner padding. AboutView then reads the environment from
 * that state's account details. One scroll state is shared by the top bar and the column. Link
 * taps pass a URL to the view model, while the consent setup and the consent cell call
 * userConsentManager directly with this activity.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.UserConsentManager
import javax.inject.Inject

/**
 * Hilt generates Hilt_AboutActivity as the real superclass, and that class extends ScreenActivity
 * as named in the annotation.
 */
@AndroidEntryPoint(ScreenActivity::class)
class AboutActivity : Hilt_AboutActivity<AboutScreenArgs, AboutScreenContents, AboutViewModel>() {

    /**
     * Hilt fills this in while the activity is being created, before any composable reads it.
     */
    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * AboutScreenArgs is a data object, so this screen never carries argument values.
     */
    override val argsClass = AboutScreenArgs::class.java

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    override val viewModel: AboutViewModel by viewModels()

    @Composable
    override fun ScreenView(
        locked: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // region region Scaffold Properties
        val screenScrollState = rememberScrollState()
        // endregion region Scaffold Properties

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = L10n.Account.About.title
                        )
                    },
                    scrollState = screenScrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                )
            },
        ) { innerPadding, state ->
            // Set up the consent manager whenever the environment asks for user consent
            LaunchedEffect(state.contents.accountDetails.environment.loadUserConsent) {
                // The effect also runs on first composition when the flag is false, so the flag is
                // checked again before calling setUp.
                if (state.contents.accountDetails.environment.loadUserConsent) {
                    userConsentManager.setUp(this@AboutActivity)
                }
            }

            // innerPadding comes from the scaffold so the list starts below the top bar.
            AboutView(state.contents, innerPadding, screenScrollState)
        }
    }

    @Composable
    private fun AboutView(
        state: AboutScreenContents,
        innerPadding: PaddingValues,
        scrollState: ScrollState
    ) {
        // The environment supplies all three link URLs and the consent flag.
        val env = state.accountDetails.environment
        // Modifier order matters here. The background is applied before the padding, so the color
        // also fills the padded area. The padding is applied before verticalScroll, so the padding
        // stays fixed outside the scrolling content.
        Column(
            Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPadding)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each link cell passes only its URL. How the page opens is left to onCellClicked.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(env.privacyPolicyUrl) },
                content = { Text(L10n.Account.About.privacyPolicy) },
                trailingContent = { LinkIcon() }
            )

            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(env.termsUrl) },
                content = { Text(L10n.Account.About.termsOfService) },
                trailingContent = { LinkIcon() }
            )

            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(env.acknowledgementsUrl) },
                content = { Text(L10n.Account.About.openSourceLicenses) },
                trailingContent = { LinkIcon() }
            )

            // This uses the same flag as the LaunchedEffect above, so the cell appears only when
            // setUp has been called.
            if (env.loadUserConsent) {
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { userConsentManager.ask(this@AboutActivity) },
                    content = { Text(L10n.Account.About.updatePrivacyPreferences) },
                    trailingContent = { LinkIcon() }
                )
            }
        }
    }

    /**
     * Trailing icon of the link cells: each one opens its page in a modal web view.
     */
    @Composable
    private fun LinkIcon() {
        // contentDescription is null, so screen readers skip this decorative icon.
        Image(
            painter = painterResource(Assets.Navigation.Cell.modal.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
        )
    }
}
