/*
 * Shows the leasing page in a full-size WebView inside the shared screen scaffold. The URL comes
 * from the screen state's contents, with query parameters added from the locale, session and
 * consent managers. Navigation from that page goes one of three ways: links to the same page,
 * ignoring the query string, load in place; other http or https links go to the view model, which
 * opens them as a separate web view screen; any other scheme is handed to the system as a view
 * intent. The factory creates the WebView once, and the update block reloads it only when the
 * computed URL changes.
 */
package dk.talromex.screens_mvvm.main

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.data.local.LocaleProvider
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url

@Composable
fun LeasingTabView(
        avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
        sessionManager: SessionManager,
        localeProvider: LocaleProvider,
        userConsentManager: UserConsentManager,
        systemUiController: SystemUiController,
        viewModel: LeasingTabViewModel
) {
    ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TalroMexTopAppBar(
                        title = { },
                        systemUiController = systemUiController,
                        actions = avatarMenuAction
                )
            }
    ) { innerPaddingModifier, screenState ->
        val mainUrl = screenState.contents.leasing.url.withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager)

        AndroidView(
            modifier = Modifier.padding(innerPaddingModifier),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    // JavaScript, DOM storage and the web database are enabled so the hosted page
                    // can run scripts and keep client-side storage.
                    @SuppressLint("SetJavaScriptEnabled")
                    settings.javaScriptEnabled = true

                    settings.domStorageEnabled = true

                    settings.databaseEnabled = true

                    webViewClient = object : WebViewClient() {
                        private val TALROMEX_HOST_SUBSTRING = "talromex"
                        private val AMOVENS_HOST_SUBSTRING = "amovens"
                        private val TALROMEX_REALM = "Application"

                        // True only when the host contains either substring and the realm matches
                        // exactly, and a null host gives false; for example, a host containing
                        // "talromex" with realm "Application" passes, while the same host with any
                        // other realm fails.
                        private val isTalroMexHosted: (String?, String?) -> Boolean = { host: String?, realm: String? ->
                            host?.let {
                                (host.contains(AMOVENS_HOST_SUBSTRING) ||
                                        host.contains(TALROMEX_HOST_SUBSTRING)) &&
                                        TALROMEX_REALM == realm
                            } ?: false
                        }

                        private val shouldHandleAuthRequest: () -> Boolean = {
                            "".isNotEmpty()
                        }

                        override fun onReceivedHttpAuthRequest(
                            view: WebView, handler: HttpAuthHandler, host: String, realm: String
                        ) {
                            // The challenge is answered here only when both checks pass; otherwise
                            // the default WebViewClient handling applies.
                            if (
                                shouldHandleAuthRequest() &&
                                    isTalroMexHosted(host, realm)
                            ) {
                                handler.proceed("", "")
                            } else {
                                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                            }
                        }

                        // The string overload serves older API levels and the request overload
                        // serves API 24 and up; both pass into the private check so the rules stay
                        // identical.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                                shouldOverrideUrlLoading(url)

                        @RequiresApi(VERSION_CODES.N)
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                                shouldOverrideUrlLoading(request.url.toString())

                        // Returning false lets the WebView load the URL itself; returning true
                        // means this method has taken over the navigation.
                        private fun shouldOverrideUrlLoading(url: String): Boolean {
                            if (url.split("?").first() == mainUrl.toString().split("?").first())
                                return false
                            // Matches both http and https; Url throws if ktor cannot parse
                            // the URL.
                            if (url.startsWith("http")) {
                                // http and https links leave this WebView and open through the
                                // view model's navigation.
                                viewModel.openUrl(Url(url))
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                try {
                                    ContextCompat.startActivity(context, intent, null)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app handles this scheme; the link is ignored.
                                }
                            }
                            // Both external branches reach this line, including an unhandled
                            // scheme that was ignored, so the WebView does not load such URLs
                            // itself.
                            return true

                        }
                    }
                }
            },
            update = { webView ->
                val url = mainUrl.toString()
                if (webView.tag != url) {
                    // The view's tag remembers the last loaded URL, so recompositions with an
                    // unchanged URL do not reload the page and lose its state.
                    webView.tag = url
                    webView.loadUrl(url)
                }
            }
        )
    }
}
