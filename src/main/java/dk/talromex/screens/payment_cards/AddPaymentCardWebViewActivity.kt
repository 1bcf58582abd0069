/*
 * Hosts a web page for registering a new payment card in a web view whose clients report back to
 * the presenter. The presenter loads the registration data, showContents loads its URL, and when a
 * page finishes the client calls onPageLoaded. A navigation to the close URL ends the activity
 * with RESULT_OK, and intent: links are handed to other apps. Popup windows and fullscreen custom
 * views are placed in a child container above the page, and the customView field tracks the
 * fullscreen view placed there.
 */
package dk.talromex.screens.payment_cards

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

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.databinding.ActivityAddPaymentCardWebviewInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen's state is typed on AddPaymentCardWebViewScreenContents, and the activity itself is
 * the screen view the presenter drives.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class AddPaymentCardWebViewActivity :
        Hilt_AddPaymentCardWebViewActivity<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, ActivityAddPaymentCardWebviewInnerContentsBinding, AddPaymentCardWebViewPresenter, AddPaymentCardWebViewScreenView>(),
        AddPaymentCardWebViewScreenView {

    /**
     * Shared by both shouldOverrideUrlLoading overloads so the result is set before finishing.
     * Every call shown passes RESULT_OK.
     */
    private val finishWithResult: (Int) -> Unit = { resultCode ->
        setResult(resultCode)
        finish()
    }

    /**
     * The fullscreen view placed by onShowCustomView, or null when none is shown. onHideCustomView
     * reads it to know what to remove.
     */
    private var customView: View? = null

    override val argsClass: Class<AddPaymentCardWebViewScreenArgs> = AddPaymentCardWebViewScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic ScreenState<AddPaymentCardWebViewScreenContents>
     * type at runtime, which Jackson needs to rebuild the full state type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AddPaymentCardWebViewScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    /**
     * While updating, a spinner hides the content, but the screen stays interactive.
     */
    override val screenLoadingStateType: ScreenLoadingStateType =
            ScreenLoadingStateType(
                    interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
                    updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
            )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * Reached for popups because setupWebViewClient enables multiple windows. The new web
             * view gets the same settings and clients, so close URLs and intent links are also
             * caught inside the popup.
             */
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // Without a message or a parent view no window can be built, so returning false
                // declines the popup.
                resultMsg ?: return false
                view ?: return false
                val newWebView = WebView(view.context)
                newWebView.setupWebViewClient()
                newWebView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                innerContentsBinding.browserChildContainer.addView(newWebView)
                // Handing the new web view back through the transport and sending the message is
                // what lets the page's pending popup load into it.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                innerContentsBinding.browserChildContainer.visibility = View.VISIBLE
                return true
            }

            /**
             * Removes the popup from the container and destroys it to free its resources. The
             * container's visibility is left as it was.
             */
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                innerContentsBinding.browserChildContainer.removeView(window)
                window?.destroy()
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                customView ?: return
                innerContentsBinding.browserChildContainer.removeView(customView)
                innerContentsBinding.browserChildContainer.visibility = View.GONE
                customView = null
            }

            /**
             * Fullscreen content is shown in the same child container, on top of the page.
             */
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                customView = view
                innerContentsBinding.browserChildContainer.addView(customView)
                innerContentsBinding.browserChildContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Fires for the main view and for popups, since both use this client. Either one makes
             * the main web view visible and moves the presenter's state to Updated.
             */
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                innerContentsBinding.webView.alpha = 1.0f
                innerContentsBinding.webView.visibility = View.VISIBLE
                presenter.onPageLoaded()
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                val profileUsername = ""
                val profilePassword = ""
                if (profileUsername.isNotEmpty()) {
                    handler.proceed(profileUsername, profilePassword)
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            /**
             * This callback runs off the main thread, which is why the activity is started through
             * runOnUiThread. Returning null lets the web view go on handling the request itself.
             */
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                if (request != null && presenter.isIntent(request.url.toString())) {
                    // intent: links are opened outside the web view, parsed as the intent they
                    // describe and kept to apps that open links from a browser
                    runOnUiThread {
                        try {
                            val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                                selector = null
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            // The link is malformed or no installed app can handle the intent.
                            Toast.makeText(applicationContext, L10n.Error.unknown, Toast.LENGTH_LONG).show()
                        }
                    }
                    return null
                }
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * This overload and the one below both finish the screen once a URL starts with the
             * presenter's close URL. Returning true stops the web view from loading that URL.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (presenter.isCloseUrl(url)) {
                    finishWithResult(RESULT_OK)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return if (presenter.isCloseUrl(request.url.toString())) {
                    finishWithResult(RESULT_OK)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * JavaScript, DOM storage and automatic window opening let the registration page run scripts
     * and open popups that reach onCreateWindow.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setupWebViewClient() {
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        webViewClient = this@AddPaymentCardWebViewActivity.getWebViewClient()
        webChromeClient = this@AddPaymentCardWebViewActivity.getWebChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.webView.setupWebViewClient()
    }

    override fun inflateInnerContentsBinding(): ActivityAddPaymentCardWebviewInnerContentsBinding =
            ActivityAddPaymentCardWebviewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Loads the registration URL, which the presenter has already extended with query parameters.
     */
    override fun showContents(contents: AddPaymentCardWebViewScreenContents) {
        super.showContents(contents)
        with(innerContentsBinding.webView) {
            when (val registerNewCard = contents.registerNewCard) {
                is RegisterNewCardWithWebView -> loadUrl(registerNewCard.webView.url.toString())
            }
        }
    }
}
