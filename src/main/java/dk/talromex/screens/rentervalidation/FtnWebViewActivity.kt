/*
 * Shows a modal screen whose single WebView loads the URL from the presenter's contents. onCreate
 * turns on JavaScript, database and DOM storage and attaches the custom client, and showContents
 * then loads contents.url. The client passes each finished page to presenter.onPageLoaded. It
 * intercepts any navigation the presenter reports as the close URL and calls goToExtraValidation
 * instead of loading it.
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

import dk.talromex.databinding.ActivityFtnWebViewInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class FtnWebViewActivity :
    Hilt_FtnWebViewActivity<FtnWebViewScreenArgs, FtnWebViewScreenContents, ActivityFtnWebViewInnerContentsBinding, FtnWebViewPresenter, FtnWebViewScreenView>(),
    FtnWebViewScreenView {
    override val argsClass: Class<FtnWebViewScreenArgs> = FtnWebViewScreenArgs::class.java
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE
    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT,
    )
    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<FtnWebViewScreenContents>, which a plain Class loses to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<FtnWebViewScreenContents>> =
        object : TypeReference<ScreenState<FtnWebViewScreenContents>>() {}

    private val webChromeClient = WebChromeClient()

    /**
     * Setting a webViewClient keeps link navigation inside this WebView and sends it through the
     * overrides below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = getWebViewClient()
        webView.webChromeClient = webChromeClient
    }

    /**
     * Configures the WebView once per activity instance, after the base class has run its own
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebViewClient(innerContentsBinding.webView)
    }

    override fun inflateInnerContentsBinding() = ActivityFtnWebViewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Each call reloads the WebView from contents.url, so a repeated contents update restarts the
     * page.
     */
    override fun showContents(contents: FtnWebViewScreenContents) {
        super.showContents(contents)
        innerContentsBinding.webView.loadUrl(contents.url.toString())
    }

    private fun getWebViewClient(): WebViewClient = object : WebViewClient() {

        // Runs after every finished page load, including later navigations inside the WebView, so
        // the presenter may be told more than once.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            presenter.onPageLoaded()
        }

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            // Proxy credentials are empty in this build, so the default handling applies
            if ("".isNotEmpty()) {
                handler.proceed("", "")
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        // Older overload that takes a plain string. Returning true after goToExtraValidation stops
        // the WebView from loading the close URL. Any other URL falls through to the default,
        // which lets the WebView load it.
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (presenter.isCloseUrl(url)) {
                presenter.goToExtraValidation()
                    .let { true }
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        // Request-based overload used on newer Android versions. It applies the same close-URL
        // check to the request's URL.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return if (presenter.isCloseUrl(request.url.toString())) {
                presenter.goToExtraValidation()
                    .let { true }
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
