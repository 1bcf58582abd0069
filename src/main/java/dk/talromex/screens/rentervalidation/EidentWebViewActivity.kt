/*
 * Shows a web page taken from the screen contents in a WebView and passes navigation events to the
 * presenter. In onCreate the WebView gets JavaScript, database and DOM storage enabled, along with
 * the chrome and web clients. Each showContents call loads the contents URL. Every finished page
 * load is reported to the presenter. Any navigation whose URL the presenter recognises as a close
 * URL is cancelled and becomes a move to the next step.
 */
package dk.talromex.screens.rentervalidation

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityEidentWebViewInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class EidentWebViewActivity : Hilt_EidentWebViewActivity<
    EidentWebViewScreenArgs,
    EidentWebViewScreenContents,
    ActivityEidentWebViewInnerContentsBinding,
    EidentWebViewPresenter,
    EidentWebViewScreenView
>(), EidentWebViewScreenView {

    override val argsClass = EidentWebViewScreenArgs::class.java

    // The anonymous TypeReference subclass keeps the generic ScreenState contents type available
    // to Jackson at runtime despite type erasure.
    override val stateTypeReference =
        object : TypeReference<ScreenState<EidentWebViewScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
    )

    override val screenToolbarType = ScreenToolbarType.MODAL

    private val webChromeClient = WebChromeClient()

    // This getter builds a new client on each read. It is only read in setupWebViewClient, so each
    // WebView set up gets its own instance.
    private val webViewClient
        get() = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // This can fire for every page in a redirect chain, so the presenter may be
                // notified more than once per flow.
                presenter.onPageLoaded()
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // No HTTP auth credentials are configured, so default handling applies
                if ("".isNotEmpty()) {
                    handler.proceed("", "")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            // This is the URL-string overload used by older WebView versions. It runs the same
            // close-URL check as the request overload so both behave alike. Returning true cancels
            // the WebView load after goToNextStep. Any other URL falls back to default handling
            // and loads normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                if (presenter.isCloseUrl(url)) {
                    presenter.goToNextStep()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }

            // This is the request-based overload. It converts the request Uri to a string so the
            // presenter sees the same form as the older overload.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                if (presenter.isCloseUrl(request.url.toString())) {
                    presenter.goToNextStep()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
        }

    // JavaScript is enabled deliberately here, so the lint warning is suppressed.
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = this.webViewClient
        webView.webChromeClient = this.webChromeClient
    }

    // The WebView is configured in each onCreate, so a recreated activity sets up its new WebView
    // again.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Validation.Eident.title
        innerContentsBinding.webView
            .also { setupWebViewClient(it) }
    }

    // Passing true attaches the inflated root straight into innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding() = ActivityEidentWebViewInnerContentsBinding.inflate(
        layoutInflater,
        innerContentsLayoutContainer,
        true
    )

    // Every call reloads the page, even if the URL has not changed since the last call.
    override fun showContents(contents: EidentWebViewScreenContents) {
        super.showContents(contents)
        innerContentsBinding.webView
            .also { it.loadUrl(contents.url.toString()) }
    }
}
