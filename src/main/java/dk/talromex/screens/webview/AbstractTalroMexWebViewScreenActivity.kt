/*
 * Hosts a single WebView whose loads are driven by the presenter and whose results are reported
 * back to it. The presenter calls loadUrl and updateToolbarVisibility, and the WebViewClient
 * answers with onPageLoadFinished when a page other than about:blank finishes, or with
 * onPageLoadFailed for about:blank or a failed main-frame request. Link taps are intercepted, so
 * PDF links reopen in the Google Docs viewer inside the same WebView and mail links go to an email
 * app.
 */
package dk.talromex.screens.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import dk.talromex.databinding.ActivityAbstractTalromexWebViewInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.checkUrlSchemaIsMail
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl

import okhttp3.HttpUrl

abstract class AbstractTalroMexWebViewScreenActivity<
    Args : AbstractTalroMexWebViewScreenArgs,
    Contents : Any,
    Presenter : AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>,
    View : AbstractTalroMexWebViewScreenView<Args, Contents>
    > : ScreenActivity<Args, Contents, ActivityAbstractTalromexWebViewInnerContentsBinding, Presenter, View>(),
    AbstractTalroMexWebViewScreenView<Args, Contents> {

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (checkUrlIsPDF(url))
                // The script makes the first element with role toolbar transparent and hides that
                // element's first child, and no result callback is used.
                view.evaluateJavascript(HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT, null)
            // A page that finishes on about:blank is reported as a failed load rather than a
            // finished one.
            if (url != ABOUT_BLANK)
                presenter.onPageLoadFinished()
            else
                presenter.onPageLoadFailed()
        }

        // WebView also calls this for failed subresources, so only a failed main frame request
        // marks the load as failed.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true)
                presenter.onPageLoadFailed()
        }

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            // The request proceeds here only when both checks pass, and every other request falls
            // through to the default WebViewClient handling.
            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                handler.proceed("", "")
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        // This string overload is the one WebView calls before API 24, and it applies the same
        // rules as the WebResourceRequest overload below.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                // Returning true cancels the original navigation after the viewer URL has been
                // loaded in its place, so the WebView does not open the raw PDF link itself.
                checkUrlIsPDF(url) -> {
                    view.loadUrl(getGoogleDocsPDFViewerUrl(url))
                    true
                }
                checkUrlSchemaIsMail(url) -> {
                    // True is returned even when no email app exists, so the WebView does not try
                    // to navigate to the mail URL.
                    startEmailActivityFromUrl(url)
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return when {
                checkUrlIsPDF(url) -> {
                    view.loadUrl(getGoogleDocsPDFViewerUrl(url))
                    true
                }
                checkUrlSchemaIsMail(url) -> {
                    startEmailActivityFromUrl(url)
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    // A host counts as TalroMex hosted when it contains one of the known substrings and uses the TalroMex realm
    private fun isTalroMexHosted(host: String?, realm: String): Boolean {
        // A null host is never treated as TalroMex hosted.
        val talromexHosted =
            (host?.contains(AMOVENS_HOST_SUBSTRING) == true || host?.contains(TALROMEX_HOST_SUBSTRING) == true)
                    && TALROMEX_REALM == realm
        return talromexHosted
    }

    // Always false, so HTTP auth requests are left to the default handling
    private fun shouldHandleAuthRequest(): Boolean {
        return "".isNotEmpty()
    }

    /**
     * Builds an ACTION_SENDTO intent with the URL as its data and starts it only if at least one
     * activity matches with MATCH_DEFAULT_ONLY. With no match it does nothing, so it never starts
     * an intent that no app can handle.
     */
    private fun startEmailActivityFromUrl(url: String) {
        val sendIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(url)
        }
        val queryIntentActivities = packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (queryIntentActivities.isNotEmpty()) {
            startActivity(sendIntent)
        }
    }

    override fun loadUrl(url: HttpUrl) {
        innerContentsBinding.webView.loadUrl(url.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupWebView reads innerContentsBinding, so it follows super.onCreate, and the
        // presenter's first load comes on resume, after the client is installed.
        setupWebView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the Back key going down is handled: it steps back in WebView history when there is
        // any history and otherwise finishes the activity, and it consumes the event in both
        // cases.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (innerContentsBinding.webView.canGoBack()) {
                innerContentsBinding.webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This is open for subclasses, but an override that skips this body leaves the custom client
     * uninstalled, so no page results reach the presenter. JavaScript must stay enabled for the
     * toolbar script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView() {
        innerContentsBinding.webView.settings.javaScriptEnabled = true
        innerContentsBinding.webView.settings.domStorageEnabled = true
        innerContentsBinding.webView.settings.databaseEnabled = true
        innerContentsBinding.webView.webViewClient = webViewClient
    }

    override fun updateToolbarVisibility(visible: Boolean) {
        toolbar.isVisible = visible
    }

    /**
     * With attachToParent set to true, the inflated layout is added straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityAbstractTalromexWebViewInnerContentsBinding {
        return ActivityAbstractTalromexWebViewInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    companion object {
        const val EXTERNAL_STORAGE_REQUEST_CODE = 1

        /**
         * Hosts are matched with contains, not equality: for example, host app.talromex.dk with
         * realm Application counts as TalroMex hosted.
         */
        const val AMOVENS_HOST_SUBSTRING = "amovens"
        const val TALROMEX_HOST_SUBSTRING = "talromex"
        const val TALROMEX_REALM = "Application"

        private const val ABOUT_BLANK = "about:blank"

        private const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT = """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """
    }
}
