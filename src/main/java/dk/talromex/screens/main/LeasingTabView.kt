/*
 * Shows the leasing tab as a screen with a top app bar, whose actions the caller supplies, above a
 * full-size web view. The page address comes from the screen contents that the scaffold hands to
 * its content lambda. Query parameters built from the locale, session and consent managers are
 * added to that address. A custom web view client decides each navigation: links to the page's own
 * path load in place, other web links go to the view model's openUrl, and other schemes go to the
 * system as view intents.
 */
package dk.talromex.screens.main

import io.ktor.http.Url

import androidx.compose.material3.ScaffoldDefaults

import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import dk.talromex.R
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.web.TalroMexWebViewClient
import dk.talromex.components.composables.web.WebView
import dk.talromex.components.composables.web.rememberWebViewState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import androidx.core.content.ContextCompat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars

@Composable
internal fun LeasingTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    userConsentManager: UserConsentManager,
    viewModel: LeasingTabViewModel
) {
    // The content insets leave out the navigation bars, so the scaffold adds no bottom inset for
    // them.
    ScreenScaffold(
        viewModel = viewModel,
        null,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.leasing)) },
                actions = { avatarMenuAction() }
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
    ) { innerPaddingModifier, screenStateWithContents ->
        val context = LocalContext.current

        // Later comparisons cut everything after the first "?", so the parameters added here do
        // not stop links to the same page from matching.
        val url = screenStateWithContents.contents.leasing.url.withTalroMexQueryParameters(
            localeProvider,
            sessionManager,
            userConsentManager,
        )

        // remember has no keys, so one client lives across recompositions. It keeps the url and
        // context captured in its first composition.
        val webViewClient = remember {
            object : TalroMexWebViewClient() {
                private val AMOVENS_HOST_SUBSTRING = "partner-example"
                private val TALROMEX_HOST_SUBSTRING = "brand-example"
                private val TALROMEX_REALM = "Application"

                /**
                 * A null host gives false. For example, host "x.brand-example.com" with realm
                 * "Application" is true, but the same host with realm "app" is false, because the
                 * realm must match exactly.
                 */
                private fun isTalroMexHosted(
                    host: String?,
                    realm: String?
                ): Boolean {
                    return (host?.contains(AMOVENS_HOST_SUBSTRING) == true || host?.contains(
                        TALROMEX_HOST_SUBSTRING
                    ) == true) && realm == TALROMEX_REALM
                }

                private fun shouldHandleAuthRequest(): Boolean {
                    return "".isNotEmpty()
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView,
                    handler: HttpAuthHandler,
                    host: String,
                    realm: String
                ) {
                    // Both checks must pass for the client to answer the request itself. In every
                    // other case the request goes to the default handling in the superclass.
                    if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                        handler.proceed("", "")
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val urlString: String = request.url.toString()
                    if (urlString.startsWith(prefix = "http") && urlString.split("?")
                            .first() == url.toString().split("?").first()
                    ) {
                        return false
                    }
                    // Any other http or https link is passed to the view model. Returning true at
                    // the end stops the web view from loading it.
                    if (urlString.startsWith("http")) {
                        viewModel.openUrl(Url(urlString))
                    } else {
                        // Non-web schemes such as mailto or tel are sent as ACTION_VIEW intents.
                        // If starting the activity throws, false hands the URL back to the web
                        // view.
                        try {
                            Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).also { intent ->
                                ContextCompat.startActivity(context, intent, null)
                            }
                        } catch (e: Exception) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
        // The state starts from the full address, including the added query parameters.
        val state = rememberWebViewState(url = url.toString())
        // JavaScript and DOM storage are turned on once, when the view is created.
        WebView(
            state = state,
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier),
            onCreated = {
                it.settings.javaScriptEnabled = true // Enable JavaScript
                it.settings.domStorageEnabled = true
            },
            client = webViewClient
        )
    }
}
