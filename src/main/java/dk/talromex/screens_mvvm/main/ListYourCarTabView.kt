/*
 * Shows the list-your-car tab as a top bar over a full-size web view that loads the page URL from
 * the screen contents, with locale, session and consent query parameters appended. ScreenScaffold
 * supplies the padding and the current state, and the URL is rebuilt on every recomposition. The
 * update block reloads the web view only when that URL string changes, using the view's tag to
 * remember what was last loaded. Links clicked in the page are routed back out: the two
 * car-creation trigger URLs call the view model, the main page stays in place, other http links go
 * to the view model's openUrl, and any other scheme is handed to an external app through an
 * intent.
 */
package dk.talromex.screens_mvvm.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url

@Composable
fun ListYourCarTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    userConsentManager: UserConsentManager,
    systemUiController: SystemUiController,
    viewModel: ListYourCarTabViewModel,
) {
    ScreenScaffold(
        viewModel = viewModel,
        topBar = { TalroMexTopAppBar(
            title = { Text(text = L10n.Global.App.Tabbar.listyourcar) },
            systemUiController = systemUiController,
            actions = { avatarMenuAction() },
        ) },
    ) { contentPaddingWithoutBottom, screenState ->
        val contents = screenState.contents
        // Both the link routing and the update block compare against this value, so they see the
        // same URL.
        val mainUrl = contents.listYourCar.url.withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager)

        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    // The factory runs once per view, so this client's checks use the contents and
                    // mainUrl captured when the view was first created.
                    webViewClient = object : WebViewClient() {

                        /**
                         * Answers HTTP auth requests coming from TalroMex or Amovens hosts when
                         * auth request handling is enabled.
                         */
                        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                                handler.proceed("", "")
                            } else {
                                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                            }
                        }

                        // No auth request handling is configured, so this is always false.
                        private fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()

                        private val AMOVENS_HOST_SUBSTRING: String = "amovens"
                        private val TALROMEX_HOST_SUBSTRING: String = "talromex"
                        private val TALROMEX_REALM: String = "Application"

                        private fun isTalroMexHosted(host: String?, realm: String?): Boolean {
                            val isDomainMatch = host?.run { contains(AMOVENS_HOST_SUBSTRING) || contains(TALROMEX_HOST_SUBSTRING) } ?: false
                            val isRealmMatch = TALROMEX_REALM == realm
                            return isDomainMatch && isRealmMatch
                        }

                        // Both overloads delegate to one check, so older and newer WebView
                        // callbacks route links the same way; returning true stops the web view
                        // from loading the link itself.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = shouldOverrideUrlLoading(url)
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = shouldOverrideUrlLoading(request.url.toString())
                        private fun shouldOverrideUrlLoading(url: String): Boolean {
                            val createCarWithPhoneVerificationTriggerUrl = contents.listYourCar.createCarWithPhoneVerificationTriggerUrl
                            val createCarWithoutPhoneVerificationTriggerUrl = contents.listYourCar.createCarWithoutPhoneVerificationTriggerUrl
                            // The exact trigger URLs are checked before the main-page test, so a
                            // trigger still fires even if it shares the main page's path.
                            return when {
                                url == createCarWithPhoneVerificationTriggerUrl -> {
                                    viewModel.onCreateCarWithPhoneVerificationTriggered()
                                    true
                                }
                                url == createCarWithoutPhoneVerificationTriggerUrl -> {
                                    viewModel.onCreateCarWithoutPhoneVerificationTriggered()
                                    true
                                }
                                // The main page itself (compared without query parameters) stays in the web view.
                                url.split("?").first() == mainUrl.toString().split("?").first() -> false
                                // Any other http or https link opens on a separate web view
                                // screen. Url throws on a URL it cannot parse.
                                url.startsWith("http") -> {
                                    viewModel.openUrl(Url(url))
                                    true
                                }
                                else -> {
                                    // This branch covers non-http schemes such as "mailto:" or
                                    // "tel:", which the system resolves to an installed app.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    try {
                                        ContextCompat.startActivity(context, intent, null)
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app handles this URI, so the link is ignored.
                                    }
                                    // It returns true even when no app was found, so the web view
                                    // never tries to load a scheme it cannot show.
                                    true
                                }
                            }
                        }
                    }
                }
            },
            modifier = Modifier.padding(contentPaddingWithoutBottom),
            update = { webView ->
                val url = mainUrl.toString()
                if (webView.tag != url) {
                    // The tag starts as null, so the first update always loads; after that,
                    // recompositions with the same URL leave the page and its in-page navigation
                    // untouched.
                    webView.tag = url
                    webView.loadUrl(url)
                }
            },
        )
    }
}
