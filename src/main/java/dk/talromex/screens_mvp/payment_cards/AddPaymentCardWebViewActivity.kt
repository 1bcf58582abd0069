/*
 * Hosts the card-registration web page in a WebView and closes with RESULT_OK once that page
 * navigates to its close URL. The presenter fetches the page URL and hands it to showContents,
 * which loads it. The WebView clients then report page loads back to the presenter and ask it
 * whether a URL closes the flow or is an "intent:" link. Popup windows and full-screen custom
 * views opened by the page go into browserChildContainer, which is layered over the main WebView.
 * customView tracks the view that container is currently showing.
 */
package dk.talromex.screens_mvp.payment_cards

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.databinding.ActivityAddPaymentCardWebviewInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenContents
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_AddPaymentCardWebViewActivity as a subclass of ScreenActivity, and this
 * class extends that generated class.
 */
@AndroidEntryPoint(ScreenActivity::class)
class AddPaymentCardWebViewActivity :
    Hilt_AddPaymentCardWebViewActivity<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, ActivityAddPaymentCardWebviewInnerContentsBinding, AddPaymentCardWebViewPresenter, AddPaymentCardWebViewScreenView>(),
    AddPaymentCardWebViewScreenView {

    /**
     * Set to the page's full-screen view while one is shown, and null otherwise, so
     * onHideCustomView knows whether there is anything to remove.
     */
    private var customView: View? = null

    override val argsClass: Class<AddPaymentCardWebViewScreenArgs> = AddPaymentCardWebViewScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<AddPaymentCardWebViewScreenContents> available at runtime, which a plain Class
     * object cannot do.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AddPaymentCardWebViewScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    /**
     * Interaction stays enabled while updating, and a spinner hides the content until the
     * presenter moves the state to Updated after the first page finishes.
     */
    override val screenLoadingStateType: ScreenLoadingStateType =
        ScreenLoadingStateType(ScreenLoadingStateType.InteractionOnUpdating.ENABLED, ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT)
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityAddPaymentCardWebviewInnerContentsBinding =
        ActivityAddPaymentCardWebviewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: AddPaymentCardWebViewScreenContents) {
        super.showContents(contents)
        // Narrows registerNewCard to the web-view variant so that its URL can be read.
        val webViewToShow = when (val registerNewCard = contents.registerNewCard) {
            is RegisterNewCardWithWebView -> registerNewCard
        }

        // The presenter has already added the query parameters to this URL in load().
        innerContentsBinding.webView.loadUrl(webViewToShow.webView.url.toString())
    }

    /**
     * Sets the result before finishing so the caller receives resultCode.
     */
    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient(webView: WebView) {
        // Multiple-window support, together with letting JavaScript open windows, sends the page's
        // window.open calls to onCreateWindow instead of replacing the current page.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // Each getter builds a new client object, so every WebView set up here, including popup
        // children, gets its own instances.
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
    }

    /**
     * Popup WebViews are configured with the same settings and clients and are stacked inside
     * browserChildContainer.
     */
    private val webChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Without the message there is no transport to hand a new WebView back through, so
                // the popup is refused.
                resultMsg ?: return false

                view?.let { _ ->
                    val newWebView = WebView(view.context)
                    setupWebViewClient(newWebView)
                    newWebView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    innerContentsBinding.browserChildContainer.addView(newWebView)

                    (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                    resultMsg.sendToTarget()
                    innerContentsBinding.browserChildContainer.isVisible = true

                    return true
                }
                return false
            }

            // Called when the page closes a popup; the child is detached from the container and
            // then destroyed to release its resources.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                innerContentsBinding.browserChildContainer.removeView(window)
                window?.destroy()
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Guards against a hide event arriving when no custom view was recorded.
                if (customView == null) {
                    return
                }

                innerContentsBinding.browserChildContainer.removeView(customView)
                innerContentsBinding.browserChildContainer.isVisible = false
                customView = null
            }

            // The custom view, such as full-screen video, shares browserChildContainer with popups
            // and is shown on top of the main WebView.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                customView = view
                innerContentsBinding.browserChildContainer.addView(view)
                innerContentsBinding.browserChildContainer.isVisible = true
            }
        }
    private val webViewClient: WebViewClient
        get() = object : WebViewClient() {
            // Child WebViews use this client too, so a popup finishing its page also reveals the
            // main WebView and calls onPageLoaded.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                innerContentsBinding.webView.alpha = 1f
                innerContentsBinding.webView.visibility = View.VISIBLE
                // Lets the presenter move the screen from Updating to Updated, which ends the
                // loading state.
                presenter.onPageLoaded()
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                if ("".isNotEmpty()) {
                    handler.proceed("", "")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            // Returning true stops WebView from loading the close URL at all; any other URL
            // follows the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                if (presenter.isCloseUrl(request.url.toString())) {
                    finishWithResult(RESULT_OK)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }

            // shouldInterceptRequest runs off the main thread, so starting the external activity
            // is posted to the UI thread.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                request ?: return super.shouldInterceptRequest(view, null as WebResourceRequest?)
                return if (presenter.isIntent(request.url.toString())) {
                    runOnUiThread {
                        // Hand "intent:" links over to an external app, parsed as the intent they
                        // describe and kept to apps that open links from a browser.
                        try {
                            val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                                selector = null
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            // If the link is malformed or no app can handle it, show an error
                            // instead of crashing.
                            Toast.makeText(applicationContext, L10n.Error.unknown, Toast.LENGTH_LONG).show()
                        }
                    }
                    // Returning null means WebView handles the request itself instead of getting a
                    // substitute response.
                    null
                } else {
                    super.shouldInterceptRequest(view, request)
                }
            }
        }

    /**
     * The main WebView's settings and clients are configured here, so the page that showContents
     * loads runs with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = innerContentsBinding.webView
        setupWebViewClient(webView)
    }
}
