/*
 * Shows a web page in a WebView inside a Compose scaffold and links it to native picture capture.
 * The page calls window.android.perform with a JSON action. A camera action hands its path to the
 * view model and starts the picture flow with request code 100. That flow's result comes back
 * through onActivityResult to viewModel.onImageTaken. When the screen contents later set
 * callImageCompletionBridgeInjection, composition runs the page's onUploadCompleted script and
 * reports this to the view model. A close action tells the view model whether to proceed or abort.
 */
package dk.talromex.screens_mvvm.renter_validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.data.local.LocaleProvider
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import io.ktor.http.Url
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RenterValidationWebActivity : Hilt_RenterValidationWebActivity<RenterValidationWebScreenArgs, RenterValidationWebScreenContents, RenterValidationWebViewModel>() {
    override val argsClass: Class<RenterValidationWebScreenArgs> = RenterValidationWebScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RenterValidationWebScreenContents> at runtime, which a plain class literal would
     * erase.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RenterValidationWebScreenContents>>() {}
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity.
     */
    override val viewModel: RenterValidationWebViewModel by viewModels()

    @Inject
    lateinit var getAccessTokenInteractor: GetAccessTokenInteractor

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * Set by the AndroidView factory and read during composition to run the completion script. It
     * stays null until the factory has run, so a script request before then is skipped by the safe
     * call.
     */
    private var webView: WebView? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 is the same value perform passes to startScreenForResult. Results with
        // any other code, or with a cancelled result code, fall through and are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The picture flow returns its result as a JSON string under EXTRA_RESULT. A missing
            // extra throws IllegalArgumentException here rather than being skipped.
            val result = objectMapper.readValue<SelectPictureFlowScreenResult>(
                data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null.")
            )
            viewModel.onImageTaken(result.pictureFilePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val systemUiController = rememberSystemUiController()
                    // The content lambda gets the padding and the current contents and runs again
                    // on every state change. Every step inside it must therefore be safe to
                    // repeat.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = {},
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.close,
                                        L10n.Shared.close,
                                    )
                                },
                            )
                        }
                    ) { innerPadding, contents ->
                        val url = Url(contents.contents.url.toString()).withTalroMexQueryParameters(
                            localeProvider = localeProvider,
                            sessionManager = sessionManager,
                            userConsentManager = userConsentManager,
                        )

                        // This check runs during composition, so the script fires on every
                        // recomposition for as long as the flag stays set.
                        // onCompletionBridgeInjectionCalled reports the call back to the view
                        // model.
                        if (contents.contents.callImageCompletionBridgeInjection) {
                            // The result callback is empty, so the script's return value is
                            // dropped.
                            webView?.evaluateJavascript("window.android.onUploadCompleted()") { }
                            viewModel.onCompletionBridgeInjectionCalled()
                        }

                        // factory builds the WebView once when the AndroidView is created. update
                        // runs after that and again on each recomposition.
                        AndroidView(
                            modifier = Modifier
                                .padding(innerPadding)
                                .fillMaxSize(),
                            factory = { context ->
                                WebView(context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    settings.apply {
                                        databaseEnabled = true
                                        domStorageEnabled = true
                                        // JavaScript must be on for the page to reach the
                                        // window.android interface added below.
                                        javaScriptEnabled = true
                                    }
                                    webViewClient = object : WebViewClient() {
                                        override fun onReceivedHttpAuthRequest(
                                            view: WebView,
                                            handler: HttpAuthHandler,
                                            host: String,
                                            realm: String
                                        ) {
                                            // Credentials are passed on only when both checks
                                            // pass. Otherwise the request goes to the default
                                            // WebViewClient handling.
                                            if (shouldHandleAuthRequest() && isTalroMexHosted(
                                                    host,
                                                    realm
                                                )
                                            ) {
                                                handler.proceed("", "")
                                            } else {
                                                // The default WebViewClient implementation cancels
                                                // the authentication request.
                                                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                                            }
                                        }

                                        // Matching is by substring, so any host containing either
                                        // word qualifies. The realm must equal TALROMEX_REALM
                                        // exactly. A null host never matches.
                                        private fun isTalroMexHosted(host: String?, realm: String?): Boolean {
                                            // Example: with a qualifying host, realm "Application"
                                            // passes, but "application" fails, because the
                                            // equality check is case-sensitive.
                                            return host != null &&
                                                (host.contains(AMOVENS_HOST_SUBSTRING) || host.contains(TALROMEX_HOST_SUBSTRING)) &&
                                                realm == TALROMEX_REALM
                                        }

                                        // No basic auth credentials are configured, so this is always false
                                        private fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()
                                    }
                                    webChromeClient = WebChromeClient()
                                    // Exposes the interface to the page as window.android, using
                                    // JAVASCRIPT_OBJECT_ID as the name. Only methods marked
                                    // @JavascriptInterface can be called from JavaScript, and here
                                    // that means perform.
                                    addJavascriptInterface(RenterValidationWebJavascriptInterface(objectMapper), JAVASCRIPT_OBJECT_ID)

                                    // Keeps this instance so that composition can later run the
                                    // completion script on it.
                                    webView = this
                                }
                            },
                            update = { webView ->
                                if (webView.url == null) {
                                    // update runs on every recomposition. WebView.url stays null
                                    // until a load starts, so the page loads once, and later
                                    // changes to the computed url are not applied.
                                    webView.loadUrl(url.toString()) // load url only the first time
                                }
                            },
                        )

                        // The HUD is shown only while progressHUDState is non-null, and dismissing
                        // it is handed to the view model.
                        contents.contents.progressHUDState?.let {
                            ProgressHUD(
                                state = it,
                                onDismiss = viewModel::onDismissProgressHUD,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Declared inner so that perform can reach the activity's viewModel and navigation. WebView
     * calls JavascriptInterface methods on its own background thread, not on the main thread.
     */
    inner class RenterValidationWebJavascriptInterface(private val objectMapper: ObjectMapper) {
        @JavascriptInterface
        /**
         * Responds to actions sent from JS:
         *
         * Open the camera with a mask matching the desired capture
         * ```javascript
         * window.android.perform(JSON.stringify({
         *     action: 'camera',
         *     path: 'face', // 'face', 'card' or 'none'
         *     mask: 'face', // 'face', 'card' or 'none'
         *     allow_gallery: true // if false allows the user only to take picture from camera
         * }));
         * ```
         *
         * Cancels or finishes the captures
         * ```javascript
         * window.android.perform(JSON.stringify({
         *     action: 'close',
         *     status: 'abort'
         * }));
         * ```
         */
        @Throws(JsonProcessingException::class)
        fun perform(actionJson: String) {
            // An action name that is not recognised becomes Unknown through defaultImpl on the
            // sealed class. Malformed JSON or a missing required field throws
            // JsonProcessingException out of perform.
            val action = objectMapper.readValue<RenterValidationWebAction>(actionJson)
            when (action) {
                is RenterValidationWebAction.Camera -> {
                    // Called before the picture flow starts, so the view model gets the path
                    // before onActivityResult delivers the image through onImageTaken.
                    viewModel.onTakingImage(path = action.path)
                    // Example: mask "face" with allow_gallery false gives actions
                    // [CAMERA_INTERNAL], the front lens and SELFIE_OVERLAY. Mask "card" with
                    // allow_gallery true gives [CAMERA_INTERNAL, GALLERY], the back lens and
                    // CARD_OVERLAY. takeIf returns null when gallery is not allowed, and
                    // listOfNotNull then drops it.
                    navigationController.startScreenForResult(
                        args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                            actions = listOfNotNull(
                                PictureAction.CAMERA_INTERNAL,
                                PictureAction.GALLERY.takeIf { action.allowGallery }
                            ),
                            cameraLensFacing = when (action.mask) {
                                // Only the face mask uses the front lens; card and none both use
                                // the back lens.
                                RenterValidationWebAction.Camera.Mask.FACE -> CameraLensFacing.FRONT
                                RenterValidationWebAction.Camera.Mask.CARD, RenterValidationWebAction.Camera.Mask.NONE -> CameraLensFacing.BACK
                            },
                            cropMode = when (action.mask) {
                                // Each mask maps to its own crop overlay, and none maps to no
                                // overlay.
                                RenterValidationWebAction.Camera.Mask.FACE -> CropMode.SELFIE_OVERLAY
                                RenterValidationWebAction.Camera.Mask.CARD -> CropMode.CARD_OVERLAY
                                RenterValidationWebAction.Camera.Mask.NONE -> CropMode.NONE
                            },
                        ),
                        requestCode = 100,
                    )
                }

                is RenterValidationWebAction.Close -> {
                    // Both statuses call the same view model method and differ only in the proceed
                    // flag.
                    when (action.status) {
                        // The status decides whether the flow proceeds or is cancelled.
                        RenterValidationWebAction.Close.Status.PROCEED -> {
                            viewModel.goToNextStep(proceed = true)
                        }
                        RenterValidationWebAction.Close.Status.ABORT -> {
                            viewModel.goToNextStep(proceed = false)
                        }
                    }
                }

                is RenterValidationWebAction.Unknown -> {
                    // Ignore
                }
            }
        }
    }

    companion object {
        /**
         * contains is case-sensitive, so a host must hold these substrings in lower case to match.
         */
        private const val TALROMEX_HOST_SUBSTRING = "talromex"
        private const val AMOVENS_HOST_SUBSTRING = "amovens"
        private const val TALROMEX_REALM = "Application"
        private const val JAVASCRIPT_OBJECT_ID = "android"
    }

    /**
     * A sealed class that can be deserialized from JSON like this:
     *
     * ```json
     * {
     *   "action": "the_action",
     *   // ... the rest of the fields depend on the action field
     * }
     * ```
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "action", defaultImpl = RenterValidationWebAction.Unknown::class)
    private sealed class RenterValidationWebAction {

        /**
         * ```json
         * {
         *   "action": "camera",
         *   "allow_gallery": true,
         *   "path": "my_photo_path",
         *   "mask": "card",
         * }
         * ```
         */
        @JsonTypeName("camera")
        data class Camera(
            @JsonProperty("allow_gallery") val allowGallery: Boolean,
            @JsonProperty("mask") val mask: Mask,
            @JsonProperty("path") val path: String,
        ) : RenterValidationWebAction() {

            enum class Mask {
                @JsonProperty("card")
                CARD,

                @JsonProperty("face")
                FACE,

                @JsonProperty("none")
                @JsonEnumDefaultValue
                NONE,
            }
        }

        /**
         * ```json
         * {
         *   "action": "close",
         *   "status": "proceed"
         * }
         * ```
         */
        @JsonTypeName("close")
        data class Close(
            @JsonProperty("status") val status: Status,
        ) : RenterValidationWebAction() {

            /**
             * Under the same mapper setting, an unrecognised status falls back to ABORT, so an
             * unexpected value cancels the flow instead of proceeding it.
             */
            enum class Status {

                @JsonProperty("proceed")
                PROCEED,

                @JsonProperty("abort")
                @JsonEnumDefaultValue
                ABORT,
            }
        }

        /**
         * ```json
         * {
         *   "action": "unknown_action",
         *   "foo": "bar",
         *   "blech": 2342
         * }
         * ```
         */
        object Unknown : RenterValidationWebAction()
    }
}
