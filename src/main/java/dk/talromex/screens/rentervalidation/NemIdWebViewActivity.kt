/*
 * Hosts the NemId validation web page inside the shared screen activity. onCreate sets the
 * explanation text, wires the no-NemId button to the presenter and configures the web view.
 * showContents loads the contents' URL whenever the presenter publishes contents. The
 * WebViewClient reports finished pages to the presenter and intercepts navigation. Links the
 * presenter treats as external open in a browser through an ACTION_VIEW intent, and a URL the
 * presenter recognises as the close URL triggers goToExtraValidation instead of being loaded.
 */
package dk.talromex.screens.rentervalidation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityNemIdWebViewInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class NemIdWebViewActivity : Hilt_NemIdWebViewActivity<NemIdWebViewScreenArgs, NemIdWebViewScreenContents, ActivityNemIdWebViewInnerContentsBinding, NemIdWebViewPresenter, NemIdWebViewScreenView>(), NemIdWebViewScreenView {

    /**
     * This is a getter, so each read builds a new client object; it is read once, in
     * setupWebViewClient.
     */
    private val webViewClient: WebViewClient
        get() = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Each page that finishes loading, redirect targets included, is reported to the
                // presenter.
                presenter.onPageLoaded()
            }

            // No basic auth credentials are configured, so the default handling is used
            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                if ("".isNotEmpty()) {
                    handler.proceed("", "")
                } else super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            // Older Android versions call this String overload, and newer ones call the
            // WebResourceRequest overload below, so both apply the same rules.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The external-link check runs first, so a URL that is both external and the close
                // URL opens in the browser rather than advancing validation.
                return when {
                    presenter.isExternalLink(url) -> {
                        openUrlInBrowser(Uri.parse(url))
                        // Returning true stops the web view from loading the URL itself.
                        true
                    }
                    presenter.isCloseUrl(url) -> {
                        presenter.goToExtraValidation()
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return when {
                    presenter.isExternalLink(request.url.toString()) -> {
                        openUrlInBrowser(request.url)
                        true
                    }
                    presenter.isCloseUrl(request.url.toString()) -> {
                        presenter.goToExtraValidation()
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }

        }

    private fun openUrlInBrowser(uri: Uri) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the URI.
        Intent(Intent.ACTION_VIEW, uri).let { startActivity(it) }
    }

    /**
     * A single default chrome client is shared by the web view for the activity's lifetime.
     */
    private val webChromeClient = WebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient(webView: WebView) {
        // JavaScript plus database and DOM storage are enabled so the loaded page can run scripts
        // and keep web storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
    }

    /**
     * Inflates the inner layout and attaches it directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() = ActivityNemIdWebViewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override val argsClass = NemIdWebViewScreenArgs::class.java

    override val screenActionButtonType = ScreenActionButtonType.NONE

    /**
     * Interaction stays enabled while updating, and a spinner hides the contents during updates.
     */
    override val screenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
    )

    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * The anonymous TypeReference subclass keeps the generic contents type that erasure would
     * drop, so Jackson can restore the full screen state.
     */
    override val stateTypeReference: TypeReference<ScreenState<NemIdWebViewScreenContents>> =
        object : TypeReference<ScreenState<NemIdWebViewScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.textCell.text = L10n.Validation.Nemid.explanation(L10n.App.name)
        innerContentsBinding.noNemidButton.setOnClickListener { presenter.noNemIdClicked() }
        val webView: WebView = innerContentsBinding.webView
        setupWebViewClient(webView)
    }

    override fun showContents(contents: NemIdWebViewScreenContents) {
        super.showContents(contents)
        // Every call reloads the page, so a repeated contents update restarts the web flow from
        // the contents URL.
        innerContentsBinding.webView.loadUrl(contents.url.toString())
    }
}
