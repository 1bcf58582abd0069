/*
 * Hosts a web page for creating a rental ad and connects it to native code. When the page opens a
 * file chooser, the chrome client stores the page's callback under a counting index and starts the
 * picture-selection screen with a request code offset by that index. onActivityResult maps the
 * code back, passes the chosen file's Uri or null to the callback, and removes it. The page can
 * also call carCreationCompleted and close through a JavaScript object that is added in
 * setupWebView and removed in onDestroy, and each of these two calls forwards to the presenter.
 */
package dk.talromex.screens.rental_ad.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.create.CreateRentalAdScreenConstants.REQUEST_CODE_ADD_PICTURE_BEGINNING
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import java.io.File
import javax.inject.Inject
import kotlin.Unit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.webview.AbstractTalroMexWebViewScreenActivity::class)
class CreateRentalAdActivity : Hilt_CreateRentalAdActivity<
    CreateRentalAdScreenArgs,
    Unit,
    CreateRentalAdPresenter,
    CreateRentalAdScreenView
    >(), CreateRentalAdScreenView {

    override val argsClass: Class<CreateRentalAdScreenArgs> = CreateRentalAdScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<Unit>> = object : TypeReference<ScreenState<Unit>>() {}

    @Inject
    lateinit var navigationController: ActivityNavigationController

    @Inject
    lateinit var responseThread: UseCaseResponseThread

    @Inject
    internal lateinit var uriManager: UriManager

    @Inject
    lateinit var useCaseInvoker: UseCaseInvoker

    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The postfix increment reads the counter before raising it, so the third chooser
            // request gets index 2 and request code 102.
            val requestCode = takePhotoRequests++
            filePathCallbacks[requestCode] = filePathCallback

            navigationController.startScreenForResult(
                args = SELECT_PICTURE_FLOW_SCREEN_ARGS,
                requestCode = REQUEST_CODE_ADD_PICTURE_BEGINNING + requestCode
            )

            // Returning true tells the WebView that this code takes charge of answering
            // filePathCallback.
            return true
        }
    }

    /**
     * Number of file chooser requests so far; each request gets its own request code.
     */
    private var takePhotoRequests = 0
    // Holds the callbacks still waiting for a picture, keyed by request index; each one is removed
    // once it has been answered.
    private var filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>> = LinkedHashMap()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Codes outside the range from 100 up to, but not including, 100 plus takePhotoRequests
        // come from other screens and are ignored; with two requests issued, only 100 and 101 are
        // handled.
        val correspondingRequest = requestCode - REQUEST_CODE_ADD_PICTURE_BEGINNING
        if (requestCode < REQUEST_CODE_ADD_PICTURE_BEGINNING || requestCode >= REQUEST_CODE_ADD_PICTURE_BEGINNING + takePhotoRequests) {
            return
        }

        if (resultCode == RESULT_OK) {
            var didFinishCallback = false

            // requireNotNull throws if the result intent has no result extra, and Jackson then
            // parses that JSON string into the result.
            val screenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(
                requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
            )
            filePathCallbacks[correspondingRequest]?.let { filePathCallback ->
                val file = File(screenResult.pictureFilePath)
                filePathCallback.onReceiveValue(arrayOf(Uri.fromFile(file)))
                filePathCallbacks.remove(correspondingRequest)
                didFinishCallback = true
            }

            // If no callback is stored for the index, for example because it was already answered,
            // an error message is shown instead.
            if (!didFinishCallback) {
                showMessage(L10n.Error.unknown)
            }
        } else {
            // Every result other than OK ends here; a plain cancel answers silently, and any other
            // code also shows an error.
            onFileUploadUnsuccessful(correspondingRequest, resultCode != Activity.RESULT_CANCELED)
        }
    }

    // Answering with null ends the page's file chooser with no file selected.
    private fun onFileUploadUnsuccessful(correspondingRequest: Int, toastCancelledMessage: Boolean) {
        filePathCallbacks[correspondingRequest]?.let {
            it.onReceiveValue(null)
            filePathCallbacks.remove(correspondingRequest)
        }

        if (toastCancelledMessage) {
            showMessage(L10n.Error.unknown)
            supportActionBar?.hide()
        }
    }

    override fun onDestroy() {
        // Removes the bridge before the base class tears the screen down.
        innerContentsBinding.webView.removeJavascriptInterface(JAVASCRIPT_OBJECT_ID)
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        super.setupWebView()

        innerContentsBinding.webView.apply {
            webChromeClient = this@CreateRentalAdActivity.webChromeClient
            // The constant is "android", so page script reaches this object as window.android.
            addJavascriptInterface(CreateRentalJavascriptInterface(), JAVASCRIPT_OBJECT_ID)
        }
    }

    // Methods marked with JavascriptInterface are called by the WebView on its own background
    // thread, not on the main thread.
    private inner class CreateRentalJavascriptInterface {
        @JavascriptInterface
        fun carCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
            presenter.onCarCreationCompleted(rentalAdId, hasMultipleCars)
        }

        @JavascriptInterface
        fun close() {
            presenter.onClose()
        }
    }

    companion object {
        // Objects with this ID will be accessible through JavaScript
        private const val JAVASCRIPT_OBJECT_ID = "android"

        /**
         * Limits the picture flow to the gallery action only.
         */
        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(
            actions = listOf(PictureAction.GALLERY)
        )
    }
}
