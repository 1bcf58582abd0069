/*
 * Shows the rental-ad creation web page in a WebView and connects it to native screens.
 * setupWebView installs a chrome client, a view client and a JavaScript object, and the WebView
 * only reports events to this activity once they are installed. When the page asks for a file, the
 * picture-selection screen opens and its callback is stored under a request counter.
 * onActivityResult later uses that counter to hand the chosen file back to the page. Page loads,
 * load errors and link navigation are reported to the presenter, and the JavaScript object
 * forwards close and car-completion calls to it.
 */
package dk.talromex.screens_mvp.rental_ad.create

import io.ktor.http.Url
import io.ktor.http.parseUrl
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenActivity
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.checkUrlIsPDF
import androidx.core.content.ContextCompat
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(AbstractTalroMexWebViewScreenActivity::class)
class CreateRentalAdActivity :
    Hilt_CreateRentalAdActivity<CreateRentalAdScreenArgs, CreateRentalAdScreenContents, CreateRentalAdPresenter, CreateRentalAdScreenView>(),
    CreateRentalAdScreenView {

    companion object {
        /**
         * Picture selection offers only the gallery action, and every file chooser request uses
         * these same args.
         */
        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(listOf(PictureAction.GALLERY))

        const val ABOUT_BLANK = "about:blank"

        /**
         * Both host words are matched as substrings, so any host that contains either word counts,
         * including subdomains.
         */
        const val TALROMEX_HOST_SUBSTRING = "talromex"
        const val AMOVENS_HOST_SUBSTRING = "amovens"

        /**
         * isTalroMexHosted needs the realm to match this value exactly.
         */
        const val TALROMEX_REALM = "Application"

        /**
         * Runs after a PDF URL finishes loading. It makes the first element with role toolbar
         * transparent and hides that element's first child node. If the page has no such element,
         * the script fails inside the page.
         */
        const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT = "\n      function hideToolbar() {\n        document.querySelectorAll(\"[role=toolbar]\")[0].style.background =\"transparent\";\n        document.querySelectorAll(\"[role=toolbar]\")[0].childNodes[0].style.display =\"none\";\n      }\n      javascript:hideToolbar();\n    "

        /**
         * CreateRentalJavascriptInterface is exposed to page scripts under this name, and
         * onDestroy removes it by the same name.
         */
        private const val JAVASCRIPT_OBJECT_ID = "android"
    }

    @Inject
    lateinit var navigationController: ActivityNavigationController

    /**
     * Counts file chooser requests and is never reset. Each value is a key in filePathCallbacks
     * once, and the value plus 100 is its request code. onActivityResult also uses it as the upper
     * bound of accepted codes.
     */
    private var takePhotoRequests: Int = 0

    override val argsClass: Class<CreateRentalAdScreenArgs> = CreateRentalAdScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<CreateRentalAdScreenContents>> =
        object : TypeReference<ScreenState<CreateRentalAdScreenContents>>() {}

    /**
     * Holds file chooser callbacks that are still waiting, keyed by request counter. An entry is
     * removed when a file, an error or a cancel is delivered for it.
     */
    private var filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>> = mutableMapOf()

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Example: on the third request currentRequest is 2, the counter becomes 3, and the
            // callback is stored under 2 with request code 102.
            val currentRequest = takePhotoRequests
            takePhotoRequests += 1
            filePathCallbacks[currentRequest] = filePathCallback
            // Request codes are offset by 100 to recognise file chooser results
            navigationController.startScreenForResult(SELECT_PICTURE_FLOW_SCREEN_ARGS, 100 + currentRequest)
            // Returning true tells the WebView that the callback will be answered later, from
            // onActivityResult.
            return true
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        private fun isTalroMexHosted(
            host: String?,
            realm: String?,
        ): Boolean {
            // A host match and an exact realm match are both required. A null host gives false.
            return (host?.contains(AMOVENS_HOST_SUBSTRING) == true || host?.contains(TALROMEX_HOST_SUBSTRING) == true) && TALROMEX_REALM == realm
        }

        // No HTTP auth credentials are configured, so this is always false
        private fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()

        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            super.onPageFinished(view, url)
            // Only PDF URLs get the toolbar script, and its result is ignored.
            if (checkUrlIsPDF(url)) {
                view.evaluateJavascript(HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT, null)
            }

            // Landing on about:blank is treated as a failed load
            if (url != ABOUT_BLANK) {
                presenter.onPageLoadFinished()
            } else {
                presenter.onPageLoadFailed()
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Only an error whose request URL, normalised through parseUrl, equals the screen's
            // starting URL marks the page as failed. Errors from other resources on the page are
            // ignored. If parseUrl returns null, callingUrl is null and cannot match.
            val failingRequestUrl = presenter.args.url.toString()
            val callingUrl = request?.url?.toString()?.let(::parseUrl)?.toString()

            if (failingRequestUrl == callingUrl) {
                presenter.onPageLoadFailed()
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String,
        ) {
            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                handler.proceed("", "")
            } else {
                // Otherwise the default WebView handling deals with the challenge.
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // host is null for URLs without an authority, such as mailto, so those never take the
            // redirect branch.
            val host = request.url.host
            val urlString = request.url.toString()
            // Redirects on talromex or amovens hosts stay in this WebView. Other http(s) links open
            // in a separate web view screen, and other schemes go to an ACTION_VIEW intent. If
            // starting that intent throws, false lets this WebView try the URL itself.
            return if (request.isRedirect && (host?.contains(AMOVENS_HOST_SUBSTRING) == true || host?.contains(TALROMEX_HOST_SUBSTRING) == true)) {
                false
            } else {
                // The "http" prefix also covers https.
                if (urlString.startsWith("http")) {
                    presenter.openUrl(Url(urlString))
                    return true
                } else {
                    return try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                        ContextCompat.startActivity(this@CreateRentalAdActivity, intent, null)
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }
    }

    /**
     * Answers a waiting chooser with null so the page's file input is released. If there is no
     * entry for the code, nothing is answered. Only errors show a message and bring the action bar
     * back.
     */
    private fun onFileUploadUnsuccessful(
        requestCode: Int,
        isError: Boolean,
    ) {
        filePathCallbacks[requestCode]?.let { pathCallback ->
            pathCallback.onReceiveValue(null)
            filePathCallbacks.remove(requestCode)
        }

        if (isError) {
            showMessage(L10n.Error.unknown)
            supportActionBar?.show()
        }
    }

    @Deprecated("Deprecated in Android SDK")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, resultData)

        // Turns the request code back into the counter key, for example 102 gives 2.
        val webviewId = requestCode - 100

        // Accepts codes from 100 up to, but not including, 100 plus the number of chooser requests
        // made. Results for other screens pass through untouched.
        if (requestCode >= 100 && requestCode < takePhotoRequests + 100) {
            if (resultCode == RESULT_OK) {
                // The result arrives as JSON in the EXTRA_RESULT string extra. requireNotNull
                // throws if the Intent or the extra is missing.
                val filePath =
                    objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(resultData?.getStringExtra("EXTRA_RESULT"))).pictureFilePath
                filePathCallbacks[webviewId]?.let { pathCallback ->
                    val file = File(filePath)
                    val uri = Uri.fromFile(file)
                    // The chosen file is delivered as a one-element array holding its file URI.
                    pathCallback.onReceiveValue(arrayOf(uri))

                    if (filePathCallbacks.remove(webviewId) == null) {
                        showMessage(L10n.Error.unknown)
                        return
                    }
                } ?: kotlin.run {
                    showMessage(L10n.Error.unknown)
                }
            } else if (resultCode != RESULT_CANCELED) {
                onFileUploadUnsuccessful(webviewId, isError = true)
            } else {
                onFileUploadUnsuccessful(webviewId, isError = false)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the page's JavaScript access before the base class tears the activity down.
        innerContentsBinding.webView.removeJavascriptInterface(JAVASCRIPT_OBJECT_ID)
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        super.setupWebView()
        innerContentsBinding.webView.webChromeClient = webChromeClient
        innerContentsBinding.webView.webViewClient = webViewClient
        // JavaScript is enabled both for the page and for the toolbar script run in
        // onPageFinished.
        innerContentsBinding.webView.settings.javaScriptEnabled = true
        innerContentsBinding.webView.settings.domStorageEnabled = true
        innerContentsBinding.webView.addJavascriptInterface(CreateRentalJavascriptInterface(), JAVASCRIPT_OBJECT_ID)
    }

    /**
     * When page JavaScript calls these methods as android.close() or
     * android.carCreationCompleted(id, multiple), they run on a WebView background thread, not the
     * main thread.
     */
    private inner class CreateRentalJavascriptInterface {

        @JavascriptInterface
        fun close() {
            presenter.onClose()
        }

        @JavascriptInterface
        fun carCreationCompleted(
            rentalAdId: Long,
            hasMultipleCars: Boolean,
        ) {
            presenter.onCarCreationCompleted(rentalAdId, hasMultipleCars)
        }
    }
}
