/*
 * Shows a web page inside a Compose screen scaffold. The URL from the screen state gets extra
 * query parameters from the locale, session and consent managers, and an embedded WebView with
 * JavaScript and DOM storage loads the result. The WebView keeps a navigation only when its target
 * matches the main URL with the query ignored. Other http or https links go to the view model's
 * openUrl, and other schemes are handed to an external activity.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

@Composable
internal fun CommunicationTabView(
  avatarMenuAction: @Composable() TopAppBarActionsScope.() -> Unit,
  localeProvider: LocaleProvider,
  sessionManager: SessionManager,
  userConsentManager: UserConsentManager,
  viewModel: CommunicationTabViewModel
) {
  // Navigation-bar insets are excluded from the content insets, so contentPadding leaves no room
  // at the bottom for the navigation bar.
  ScreenScaffold(
    viewModel,
    null,
    topBar = {
      TopAppBar(
        title = {},
        actions = { avatarMenuAction() }
      )
    },
    contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
  ) { contentPadding, state ->
    val mainUrl = state.contents.url.withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager)
    // remember returns the same factory lambda while mainUrl and viewModel stay equal; the client
    // built inside captures both.
    val factory = remember(mainUrl, viewModel) { { context: Context ->
      WebView(context).apply {
        // The WebView fills whatever space the padded AndroidView gives it.
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The loaded page needs scripts and localStorage or sessionStorage to run.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {

          // These three values are used only by isTalroMexHosted.
          private val TALROMEX_HOST_SUBSTRING = "talromex"
          private val AMOVENS_HOST_SUBSTRING = "amovens"
          private val TALROMEX_REALM = "Application"

          override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
          ): Boolean {
            // Reduces the request to its URL string so that one decision path handles every
            // navigation.
            return shouldOverrideUrlLoading(request.url.toString())
          }

          private fun shouldOverrideUrlLoading(urlString: String): Boolean {
            // Parts before the first "?" are compared, so a link differing from mainUrl only in
            // its query string, such as ?lang=en against ?lang=da, returns false and loads inside
            // the WebView; "http" also matches "https".
            if (urlString.startsWith("http") && urlString.split("?").first() == mainUrl.toString().split("?").first()) return false
            if (urlString.startsWith("http")) {
              // Any other web link is passed to the view model, and returning true stops the
              // WebView from loading it.
              viewModel.openUrl(Url(urlString))
            } else {
              // Schemes such as mailto or tel open in another app; if starting the activity
              // throws, false lets the WebView try the URL itself.
              try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                ContextCompat.startActivity(context, intent, null)
              } catch (e: Exception) {
                return false
              }
            }
            return true
          }

          // Both parts must hold: the host contains either substring, and the realm equals
          // TALROMEX_REALM exactly, case-sensitively.
          private fun isTalroMexHosted(host: String?, realm: String?): Boolean {
            return host != null &&
              (host.contains(AMOVENS_HOST_SUBSTRING) || host.contains(TALROMEX_HOST_SUBSTRING)) &&
              realm == TALROMEX_REALM
          }

          // No HTTP auth credentials are configured, so this is always false.
          private fun shouldHandleAuthRequest(): Boolean {
            return "".isNotEmpty()
          }

          override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
          ) {
            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
              handler.proceed("", "")
            } else {
              // The base WebViewClient decides the outcome whenever this client does not answer
              // the request.
              super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
          }
        }
      }
    } }
    // Loads mainUrl into the WebView; the loader lambda is remembered per mainUrl, so a new URL
    // produces a new update callback.
    val updateCustom = remember(mainUrl) { { webView: WebView -> webView.loadUrl(mainUrl.toString()) } }
    AndroidView(
      factory = factory,
      modifier = Modifier.padding(contentPadding),
      update = updateCustom
    )
  }
}
