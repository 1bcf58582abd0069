/*
 * Hosts a web-based renter validation page in a WebView inside a Compose screen and bridges it to
 * native picture taking and screen navigation. The screen contents supply the URL, which gets
 * query parameters appended and is loaded once. A WebViewClient decides which navigations stay in
 * the WebView and which go to other apps through intents. Only pages whose host matches the first
 * URL's host set pageTrusted, and only then does the JavaScript object registered as "android" act
 * on JSON messages. A camera message stores the target path in the view model and starts the
 * picture flow for a result, and handleActivityResult passes the chosen file back to the view
 * model. A later contents flag makes the screen call the page's onUploadCompleted hook, and a
 * close message tells the view model whether to proceed.
 */
package dk.talromex.screens.renter_validation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.createBrandedTalroMexAppSwitchUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters
import androidx.compose.foundation.layout.navigationBarsPadding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.utils.functions.createBrandedTalroMexAppSwitchUrl
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The three type arguments bind this screen to its args, contents and view model types; the
 * injected fields below are only usable after Hilt has injected the activity.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RenterValidationWebActivity :
    Hilt_RenterValidationWebActivity<
        RenterValidationWebScreenArgs,
        RenterValidationWebScreenContents,
        RenterValidationWebViewModel>() {

    /**
     * Read inside shouldOverrideUrlLoading to pick the backend host, which decides whether intent
     * URLs are rewritten.
     */
    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * Together with sessionManager and userConsentManager, only used to append query parameters to
     * the page URL on each composition.
     */
    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var sessionManager: SessionManager

    override val argsClass: Class<RenterValidationWebScreenArgs> = RenterValidationWebScreenArgs::class.java

    /**
     * The view model receives image paths and the close decision from the JavaScript bridge and
     * drives the contents flag that triggers the completion call.
     */
    override val viewModel: RenterValidationWebViewModel by viewModels()

    /**
     * Set in the AndroidView factory and stays null until then, so the completion call during an
     * earlier composition is skipped by the safe call while the flag is still cleared.
     */
    private var webView: WebView? = null

    @Volatile
    private var pageTrusted = false

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                TopAppBar(
                    title = RenterValidationWebActivityComposables.emptyTopAppBarTitle,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, withScreenStateWithContents ->
            val url =
                withScreenStateWithContents.contents.url
                    .withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager)
            // The flag is cleared right after the call so later recompositions do not notify the
            // page a second time.
            if (withScreenStateWithContents.contents.callImageCompletionBridgeInjection) {
                webView?.evaluateJavascript("window.android.onUploadCompleted()", {})
                viewModel.onCompletionBridgeInjectionCalled()
            }
            // Read here because LocalUriHandler.current is only readable in composable scope; the
            // non-composable WebViewClient uses it to open fallback URLs.
            val uriHandler = LocalUriHandler.current
            // The factory builds the WebView once, capturing trustedHost from the URL of that
            // first composition; update runs on later recompositions.
            AndroidView(
                modifier = Modifier
                    .padding(innerPaddingModifier)
                    .fillMaxSize(),
                factory = { context ->
                    val activity = this@RenterValidationWebActivity
                    val trustedHost = url.toString().toUri().host
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )

                        // The page needs JavaScript for the window.android bridge, and it also
                        // gets DOM storage.
                        with(settings) {
                            domStorageEnabled = true
                            javaScriptEnabled = true

                        }

                        webViewClient = object : WebViewClient() {
                            override fun onReceivedHttpAuthRequest(
                                view: WebView,
                                handler: HttpAuthHandler,
                                host: String,
                                realm: String,
                            ) {
                                // Credentials are supplied only when shouldHandleAuthRequest
                                // passes and the host and realm match; any other request goes to
                                // the superclass handling.
                                if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                                    handler.proceed("", "")
                                } else {
                                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                                }
                            }

                            // No gateway account is configured, so auth requests are left to the default handling
                            private fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()

                            // A null host yields false; otherwise the host must contain one of the
                            // two substrings and the realm must equal TALROMEX_REALM exactly, so
                            // realm "application" fails against "Application" because equals is
                            // case sensitive.
                            private fun isTalroMexHosted(
                                host: String?,
                                realm: String?,
                            ): Boolean = (
                                host?.let { it.contains(AMOVENS_HOST_SUBSTRING) || it.contains(TALROMEX_HOST_SUBSTRING) } ?: false
                                ) &&
                                TALROMEX_REALM == realm

                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?,
                            ) {
                                super.onPageStarted(view, url, favicon)
                                pageTrusted = trustedHost != null && url?.toUri()?.host == trustedHost
                            }

                            // Returning false lets the WebView load the URL itself; returning true
                            // means another app or handler took it.
                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                request: WebResourceRequest,
                            ): Boolean {
                                val url = request.url

                                // Intent URLs are handed to an app, a fallback URL or the Play Store
                                if (url.scheme == "intent") {
                                    // Parsing, rewriting and launching share one try so any
                                    // failure falls back to loading the URL in the WebView.
                                    try {
                                        // Only for Production, the URL-encoded text
                                        // "returnUrl=Chrome" is replaced by "returnUrl=" plus the
                                        // URL-encoded branded app switch URL, so the switch URL
                                        // ends up encoded inside the already encoded intent URI;
                                        // Manual and Staging keep the URL unchanged.
                                        val intent =
                                            Intent.parseUri(
                                                when (activity.environmentConfig.getBackendHost()) {
                                                    is BackendHost.Manual,
                                                    BackendHost.Staging,
                                                    -> url.toString()

                                                    BackendHost.Production ->
                                                        url.toString()
                                                            .replace(
                                                                "returnUrl%3DChrome",
                                                                "returnUrl%3D${
                                                                    URLEncoder.encode(
                                                                        createBrandedTalroMexAppSwitchUrl(activity.environmentConfig).toString(),
                                                                        Charsets.UTF_8.name(),
                                                                    )
                                                                }",
                                                            )
                                                },
                                                Intent.URI_INTENT_SCHEME,
                                            )
                                        // Adding BROWSABLE and clearing the component and selector
                                        // parsed from the URI makes resolution implicit, limited
                                        // to activities that accept browsable intents.
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.component = null
                                        intent.selector = null
                                        // NEW_TASK is added to every launch from this callback,
                                        // and the Play Store intent below gets it too.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // The fallback is read from the browser_fallback_url extra
                                        // carried in the intent URI.
                                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                        // Built up front but only started when the parsed intent
                                        // names a package.
                                        val playStoreIntent =
                                            Intent(Intent.ACTION_VIEW).apply {
                                                data = "https://play.google.com/store/apps/details?id=${intent.`package`}".toUri()
                                                `package` = "com.android.vending"
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        // Tried in order: an app for the intent, then the fallback
                                        // URL, then the store listing for the package, then
                                        // loading in the WebView.
                                        if (intent.resolveActivity(activity.packageManager) != null) {
                                            activity.startActivity(intent)
                                        } else if (fallbackUrl != null) {
                                            // The fallback URL is opened through the Compose URI
                                            // handler, outside this WebView.
                                            uriHandler.openUri(fallbackUrl)
                                        } else if (intent.`package` != null && playStoreIntent.resolveActivity(activity.packageManager) != null) {
                                            activity.startActivity(playStoreIntent)
                                        } else {
                                            // We could not resolve the intent as is nor as a fallback URL or
                                            // app on Play Store, so give up, and just load the URL in the webview
                                            return false
                                        }
                                    } catch (e: Throwable) {
                                        // The URI was either malformed or there was no app that could handle it
                                        // so just load the URL in the webview
                                        return false
                                    }
                                } else if (url.scheme in listOf("http", "https") && url.host !in listOf("app.bankid.com")) {
                                    // Plain web links stay in the WebView unless their host is the
                                    // one listed exclusion.
                                    return false
                                } else {
                                    // Every other scheme, and http or https links to the excluded
                                    // host, are handed to whatever app handles ACTION_VIEW; if the
                                    // launch throws, the WebView tries the URL itself.
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW, url)
                                        activity.startActivity(intent)
                                    } catch (e: Exception) {
                                        return false
                                    }
                                }

                                // If we get to this point, a app has handled the URL, so we return true
                                return true
                            }
                        }
                        // A plain WebChromeClient with no overrides.
                        webChromeClient = WebChromeClient()

                        // Registered under JAVASCRIPT_OBJECT_ID, the same name the page calls as
                        // window.android, including the onUploadCompleted call above; every loaded
                        // page can reach it, so perform checks pageTrusted itself.
                        addJavascriptInterface(RenterValidationWebJavascriptInterface(objectMapper), JAVASCRIPT_OBJECT_ID)
                        webView = this
                    }
                },
                update = { webView ->
                    if (webView.url == null) {
                        // Loads only while the WebView has no URL, so recompositions that rebuild
                        // the URL with fresh query parameters do not reload the page.
                        webView.loadUrl(url.toString())
                    }
                },
            )
        }
    }

    /**
     * Inner so it can read pageTrusted and call viewModel and navigate on the activity.
     */
    inner class RenterValidationWebJavascriptInterface(private val objectMapper: ObjectMapper) {
        @JavascriptInterface
        fun perform(actionJson: String) {
            // Messages from a page whose host differs from trustedHost are dropped without any
            // response.
            if (!pageTrusted) return
            // The "action" property picks the subtype; an unrecognized action name becomes
            // Unknown, while malformed JSON makes readValue throw.
            when (val action = objectMapper.readValue<RenterValidationWebAction>(actionJson)) {
                is RenterValidationWebAction.Camera -> {
                    // The page's path is stored before navigating so the image returned later can
                    // be matched to it.
                    viewModel.onTakingImage(action.path)
                    val enabledActions =
                        buildList {
                            // The internal camera is always offered; the gallery is added only
                            // when allow_gallery is true.
                            add(PictureAction.CAMERA_INTERNAL)

                            if (action.allowGallery) {
                                add(PictureAction.GALLERY)
                            }
                        }

                    // FACE uses the front camera; CARD and NONE use the back camera.
                    val cameraLensFacing =
                        when (action.mask) {
                            RenterValidationWebAction.Camera.Mask.FACE -> CameraLensFacing.FRONT
                            RenterValidationWebAction.Camera.Mask.CARD,
                            RenterValidationWebAction.Camera.Mask.NONE,
                            -> CameraLensFacing.BACK
                        }

                    // Paired with the lens choice: FACE gives a selfie overlay and back camera,
                    // CARD a card overlay and back camera, NONE no crop overlay and back camera.
                    val cropMode =
                        when (action.mask) {
                            RenterValidationWebAction.Camera.Mask.FACE -> CropMode.SELFIE_OVERLAY
                            RenterValidationWebAction.Camera.Mask.CARD -> CropMode.CARD_OVERLAY
                            RenterValidationWebAction.Camera.Mask.NONE -> CropMode.NONE
                        }

                    // Starts from the DEFAULT args and overrides only these fields, keeping the
                    // crop stage active.
                    val args =
                        SelectPictureFlowScreenArgs.DEFAULT.copy(
                            actions = enabledActions,
                            cameraLensFacing = cameraLensFacing,
                            cropMode = cropMode,
                            skipCropPictureStage = false,
                        )
                    // The request code sent here is the one handleActivityResult checks before
                    // reading the picture result.
                    navigate(
                        ScreenNavigation.StartForResult(
                            args,
                            SELECT_IMAGE_REQUEST_CODE,
                        )
                    )
                }
                is RenterValidationWebAction.Close -> {
                    // PROCEED maps to true and ABORT to false before the view model decides the
                    // next step.
                    val proceed =
                        when (action.status) {
                            RenterValidationWebAction.Close.Status.PROCEED -> true
                            RenterValidationWebAction.Close.Status.ABORT -> false
                        }
                    viewModel.goToNextStep(proceed)
                }

                // Unknown actions are accepted and ignored.
                RenterValidationWebAction.Unknown -> Unit
            }
        }
    }

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The superclass sees every result first; only a successful result for
        // SELECT_IMAGE_REQUEST_CODE is handled here.
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // requireNotNull throws when the data or its EXTRA_RESULT extra is missing; the extra
            // holds JSON for SelectPictureFlowScreenResult.
            val selectImageScreenResult =
                objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            viewModel.onImageTaken(selectImageScreenResult.pictureFilePath)
        }
    }

    /**
     * The subtype comes from the "action" property: {"action":"close","status":"proceed"} reads as
     * Close(PROCEED), and {"action":"other"} reads as Unknown through defaultImpl.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "action",
        defaultImpl = RenterValidationWebAction.Unknown::class,
    )
    private sealed class RenterValidationWebAction {
        @Suppress("unused")
        @JsonTypeName("close")
        data class Close(
            @JsonProperty("status")
            val status: Status,
        ) : RenterValidationWebAction() {
            enum class Status {
                @JsonProperty("proceed")
                PROCEED,

                @JsonProperty("abort")
                @JsonEnumDefaultValue
                ABORT,
            }
        }

        /**
         * Example message: {"action":"camera","allow_gallery":true,"mask":"card","path":"p"} gives
         * back camera, card overlay and gallery enabled.
         */
        @JsonTypeName("camera")
        data class Camera(
            @JsonProperty("allow_gallery")
            val allowGallery: Boolean,
            @JsonProperty("mask")
            val mask: Mask,
            @JsonProperty("path")
            val path: String,
        ) : RenterValidationWebAction() {
            /**
             * Mask values are "card", "face" and "none", with NONE as the default under the same
             * mapper setting as Status.
             */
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
         * Target of defaultImpl, so unrecognized actions map here without an exception.
         */
        data object Unknown : RenterValidationWebAction()
    }

    companion object {
        /**
         * Shared by the navigate call in perform and the check in handleActivityResult.
         */
        private const val SELECT_IMAGE_REQUEST_CODE = 100

        /**
         * The page reaches the bridge as window.android, the same name the completion script uses.
         */
        private const val JAVASCRIPT_OBJECT_ID = "android"
        /**
         * These two host substrings and TALROMEX_REALM are checked only in isTalroMexHosted when
         * deciding whether to answer HTTP auth requests.
         */
        private const val TALROMEX_HOST_SUBSTRING = "talromex"
        private const val AMOVENS_HOST_SUBSTRING = "amovens"
        private const val TALROMEX_REALM = "Application"
    }
}
