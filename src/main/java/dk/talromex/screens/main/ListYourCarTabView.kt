/*
 * Shows a tab whose body is a WebView that loads a listing page, under a top bar holding the
 * avatar menu. The page URL is built from the screen contents plus locale, session and consent
 * parameters. The view model supplies those contents through the scaffold and gets events back
 * when the page navigates to one of two trigger URLs or to another web address. Links that are not
 * web URLs go to other apps through an Intent, while links to the same page stay inside the
 * WebView. The WebView keeps the last loaded URL in its tag, so recompositions reload only when
 * that URL changes.
 */
package dk.talromex.screens.main

import io.ktor.http.Url

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import androidx.core.content.ContextCompat

@Composable
fun ListYourCarTabView(
    avatarMenuAction:   @Composable TopAppBarActionsScope.() -> Unit,
    localeProvider:     LocaleProvider,
    sessionManager:     SessionManager,
    userConsentManager: UserConsentManager,
    viewModel:          ListYourCarTabViewModel
) {
    ScreenScaffold(
        viewModel = viewModel,
        null,
        topBar = {
            TopAppBar(
                title = {},
                actions = { avatarMenuAction() }
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents

        // This is recomputed on every recomposition, and both the update block and the same-page
        // check compare against it.
        val mainUrl = contents.listYourCar.url.withTalroMexQueryParameters(
            localeProvider, sessionManager, userConsentManager
        )

        // The factory builds the WebView once. The update block runs after it and on later
        // recompositions, loading mainUrl only when it differs from the one last loaded.
        AndroidView(
            modifier = Modifier.padding(innerPaddingModifier),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                    // The client is created once, in the factory, so it keeps the contents and
                    // mainUrl captured from the first composition even if later compositions
                    // produce new values.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view:    WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // Returning true stops the WebView from loading the URL itself, while
                            // false lets it load in place.
                            return shouldOverrideUrlLoading(request.url.toString())
                        }

                        // Cases are tried in order: the two trigger URLs, then other web pages,
                        // then anything else. A link to this page with only different query text
                        // fails the third case, because only the part before the first "?" is
                        // compared. It then reaches the last case and, since it starts with http,
                        // returns false, so the WebView loads it in place.
                        private fun shouldOverrideUrlLoading(url: String): Boolean =
                            when {
                                // Matching is exact string equality, so any extra or reordered
                                // query text stops the trigger from firing.
                                url == contents.listYourCar.createCarWithPhoneVerificationTriggerUrl -> {
                                    viewModel.onCreateCarWithPhoneVerificationTriggered()
                                    true
                                }

                                url == contents.listYourCar.createCarWithoutPhoneVerificationTriggerUrl -> {
                                    viewModel.onCreateCarWithoutPhoneVerificationTriggered()
                                    true
                                }

                                // A web URL other than the one built in this composable is handed to the view model
                                url.startsWith("http") && url.split("?").first() != mainUrl.toString().split("?").first() -> {
                                    // The URL goes to the view model as a parsed Url, and
                                    // returning true keeps the WebView on its current page.
                                    viewModel.openUrl(Url(url))
                                    true
                                }

                                // Otherwise, try opening a non-web URL in another application
                                else ->
                                    !url.startsWith("http") && try {
                                        // This runs only for URLs that do not start with http,
                                        // because the && short-circuits before the try for web
                                        // URLs.
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        // This uses the factory's context. If starting the
                                        // activity throws, for example because no app handles the
                                        // URI, the catch returns false and the WebView tries the
                                        // load itself.
                                        ContextCompat.startActivity(context, intent, null)
                                        true
                                    }
                                    catch (e: Exception) {
                                        false
                                    }
                            }

                        private val AMOVENS_HOST_SUBSTRING  = "amovens"
                        private val TALROMEX_HOST_SUBSTRING   = "talromex"
                        private val TALROMEX_REALM            = "Application"

                        // True only when the host contains "amovens" or "talromex" and the realm is
                        // exactly "Application"; a null host gives false.
                        private fun isTalroMexHosted(host: String?, realm: String?) =
                            host?.let {
                                // This is a substring match, so any host containing either word
                                // passes.
                                it.contains(AMOVENS_HOST_SUBSTRING) || it.contains(TALROMEX_HOST_SUBSTRING)
                            } == true && TALROMEX_REALM == realm

                        private fun shouldHandleAuthRequest(): Boolean =
                            "".isNotEmpty()

                        override fun onReceivedHttpAuthRequest(
                            view:     WebView,
                            handler:  HttpAuthHandler,
                            host:     String,
                            realm:    String
                        ) {
                            // Both checks must pass before the request is answered here; otherwise
                            // the default WebViewClient handling is used.
                            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                                handler.proceed("", "")
                            } else {
                                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                            }
                        }
                    }
                }
            },
            update = { webView ->
                val url = mainUrl.toString()
                if (webView.tag != url) {
                    // The tag starts out null, so the first update always loads. Later updates
                    // with the same string skip loading, which keeps the page's own navigation
                    // from being reset.
                    webView.tag = url
                    webView.loadUrl(url)
                }
            }
        )
    }
}
