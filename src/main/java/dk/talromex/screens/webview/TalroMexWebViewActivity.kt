/*
 * Hosts a web page inside a Compose screen and turns WebView events into view-model calls: page
 * finish, failed loads, intercepted links and file uploads. Subclasses supply the screen's
 * arguments, contents and view model; the top bar and inner contents composables read the screen
 * state to pick between a WebView and an error placeholder. A web page's file chooser request is
 * stored under an index, passed on to a picture selection screen, and answered in
 * handleActivityResult when that screen returns. fileChooserCount and filePathCallbacks are the
 * state shared between those two halves.
 */
package dk.talromex.screens.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.RuntimeJsonMappingException

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.web.TalroMexWebChromeClient
import dk.talromex.components.composables.web.TalroMexWebViewClient
import dk.talromex.components.composables.web.WebView
import dk.talromex.components.composables.web.rememberSaveableWebViewState
import dk.talromex.components.composables.web.rememberWebViewNavigator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.checkUrlIsPDF

import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.fromFileExtension

import java.io.File

/**
 * Request codes for file chooser screens start here, so chooser index n uses code 100 + n.
 */
internal const val REQUEST_CODE_FILE_CHOOSER_OFFSET = 100

@Suppress("TooManyFunctions")
abstract class TalroMexWebViewActivity<
    Args : TalroMexWebViewScreenArgs,
    Contents : TalroMexWebViewScreenContents,
    ViewModel : TalroMexWebViewViewModel<Args, Contents>,
    > : ScreenActivity<Args, Contents, ViewModel>() {

    /**
     * Only grows; each chooser request takes the current value as its index, so indices are never
     * reused within one activity instance.
     */
    protected var fileChooserCount: Int = 0
    /**
     * Pending WebView upload callbacks keyed by chooser index; an entry lives from
     * onShowFileChooser until its activity result is handled.
     */
    protected var filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>> = mutableMapOf()

    @Composable
    protected fun ColumnScope.TopBar(screenState: ScreenState<Contents>, title: String? = null) {
        val contents = screenState.contentsOrNull()
        // Contents may be null before they load, so the visibility set in the screen arguments is
        // the fallback.
        val topBarVisibility = (contents?.topBarVisibility ?: viewModel.args.topBarVisibility)
        val showTopBar = when (topBarVisibility) {
            TopBarVisibility.ALWAYS -> true
            // With ON_FAILURES the bar appears only while the state needs an update, i.e. when the
            // placeholder replaces the page.
            TopBarVisibility.ON_FAILURES -> screenState.needsUpdate()
        }
        if (showTopBar) {
            TopAppBar(
                navigationActions = {
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.close,
                        contentDescription = L10n.Shared.close,
                    )
                },
                title = {
                    title?.let {
                        TopAppBarTitle(
                            text = it,
                        )
                    }
                },
            )
        } else {
            // Keeps content clear of the status bar when no top bar is drawn.
            Spacer(Modifier.statusBarsPadding())
        }
    }

    @Composable
    protected fun InnerContentsView(
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<Contents>,
    ) {
        val contents = screenStateWithContents.contents
        val state = rememberSaveableWebViewState()
        // Remembered so the same client objects survive recomposition; the chrome client only
        // forwards file chooser requests to the activity's overridable method.
        val webChromeClient = remember {
            object : TalroMexWebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    return this@TalroMexWebViewActivity.onShowFileChooser(
                        webView,
                        filePathCallback,
                        fileChooserParams
                    )
                }
            }
        }
        val webViewClient = remember {
            object : TalroMexWebViewClient() {
                /**
                 * The first matching branch wins: an error-free PDF gets the toolbar script only,
                 * so neither success nor failure is reported to the view model for it.
                 */
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    if (url != null) {
                        viewModel.onPageFinished(url)
                        when {
                            checkUrlIsPDF(url) && state.errorsForCurrentRequest.isEmpty() -> {
                                // Makes the first toolbar element's background transparent and
                                // hides its first child node.
                                view.evaluateJavascript(
                                    """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """,
                                    null,
                                )
                            }
                            // A blank page or any error recorded for the current request counts as
                            // a failed load.
                            url == "about:blank" || state.errorsForCurrentRequest.isNotEmpty() -> viewModel.onPageLoadFailed()
                            else -> viewModel.onPageLoadSucceeded()
                        }
                    }
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView,
                    handler: HttpAuthHandler,
                    host: String,
                    realm: String,
                ) {
                    val isApplicationRealm = "Application".equals(realm)
                    // Credentials are sent only when all three checks pass; otherwise the default
                    // WebView handling runs.
                    if (shouldHandleAuthRequest() && isTalroMexHosted(host) && isApplicationRealm) {
                        handler.proceed(
                            "",
                            "",
                        )
                    } else {
                        super.onReceivedHttpAuthRequest(
                            view,
                            handler,
                            host,
                            realm,
                        )
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    // Returning true stops the WebView from loading the URI and leaves it to the
                    // view model.
                    return if (shouldInterceptUri(contents, request.isRedirect, uri)) {
                        viewModel.onInterceptUri(uri)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
        val navigator = rememberWebViewNavigator()

        // A state that needs an update shows the generic error placeholder instead of the WebView.
        if (screenStateWithContents.needsUpdate()) {
            ScreenPlaceholder(
                illustration = Assets.EmptyState.error,
                title = null,
                body = L10n.Error.unknown,
            )
        } else {
            WebView(
                state = state,
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding)
                    .navigationBarsPadding(),
                captureBackPresses = contents.captureBackPresses,
                navigator = navigator,
                onCreated = this::onWebViewCreated,
                onDispose = this::onWebViewDispose,
                client = webViewClient,
                chromeClient = webChromeClient,
            )

            val urlRequest = contents.requestUrl
            // Keyed on the requested URL, so the load runs again only when that value changes; the
            // view model is told once the load has been issued.
            LaunchedEffect(urlRequest) {
                if (urlRequest != null) {
                    navigator.loadUrl(urlRequest.toString())
                    viewModel.onUrlRequested()
                }
            }
        }
    }

    /**
     * Subclasses that override this should call super to keep JavaScript, DOM storage and
     * multiple-window support on.
     */
    protected open fun onWebViewCreated(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }
    }

    protected open fun onWebViewDispose(webView: WebView) {
        // Do nothing
    }

    protected fun isTalroMexHosted(host: String): Boolean {
        // Plain substring checks, so either word appearing anywhere in the host name matches.
        return host.contains("amovens") || host.contains("talromex")
    }

    @Suppress("ReturnCount")
    protected open fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        // Each accepted type is parsed as a content type with its parameters dropped; a value that
        // does not parse is looked up as a file extension, which can yield several types. For
        // example, image/png;q=1 becomes image/png. Duplicates are then removed.
        val contentTypes = fileChooserParams
            .acceptTypes
            .flatMap {
                try {
                    listOf(ContentType.parse(it).withoutParameters())
                } catch (e: BadContentTypeFormatException) {
                    ContentType.fromFileExtension(it).map { contentType -> contentType.withoutParameters() }
                }
            }
            .distinct()
        // Returning false tells the WebView this chooser is not handled, so the callback is not
        // kept.
        if (contentTypes.isEmpty()) return false

        // The chooser is handled only if at least one requested type is in the supported list.
        val canHandleFiles = TalroMexWebViewScreenConstants.SUPPORTED_FILE_CONTENT_TYPES
            .any {
                contentTypes.contains(it)
            }

        if (!canHandleFiles) {
            return false
        }
        // Post-increment: the first request gets index 0 and request code 100, the third gets
        // index 2 and code 102.
        val fileChooserIndex = fileChooserCount++

        filePathCallbacks[fileChooserIndex] = filePathCallback
        val args = when {
            // When the page asks for capture, the selection screen offers only the internal camera
            // action.
            fileChooserParams.isCaptureEnabled -> SelectPictureFlowScreenArgs.DEFAULT.copy(
                actions = listOf(PictureAction.CAMERA_INTERNAL),
            )
            else -> SelectPictureFlowScreenArgs.DEFAULT
        }

        navigationController.startScreenForResult(
            args = args,
            requestCode = REQUEST_CODE_FILE_CHOOSER_OFFSET + fileChooserIndex,
        )

        return true
    }

    // The credentials are empty, so HTTP auth requests are never answered here
    protected fun shouldHandleAuthRequest(): Boolean {
        return "".isNotEmpty()
    }

    @Suppress("unused")
    protected open fun shouldInterceptUri(
        contents: Contents,
        isRedirect: Boolean,
        uri: Uri,
    ): Boolean {
        // Intercepts close URIs and any scheme not starting with http, such as mailto; https
        // passes. A URI without a scheme is not intercepted, since null compared to false is
        // false.
        return contents.isCloseUri(uri) || uri.scheme?.startsWith("http") == false
    }

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Codes from 100 up to 100 plus the number of choosers opened belong to this flow; with
        // three choosers opened, codes 100 to 102 are handled and 103 is ignored.
        val fileChooserIndex = requestCode - REQUEST_CODE_FILE_CHOOSER_OFFSET
        if (requestCode < REQUEST_CODE_FILE_CHOOSER_OFFSET || requestCode >= REQUEST_CODE_FILE_CHOOSER_OFFSET + fileChooserCount) {
            return
        }
        // A missing callback, for example a second result for an index already removed, is
        // reported as an upload error.
        val callback = filePathCallbacks[fileChooserIndex]
        if (callback != null) {
            val result = when (resultCode) {
                Activity.RESULT_OK -> {
                    val typeRef = object : TypeReference<SelectPictureFlowScreenResult>() {}
                    // The result screen returns JSON in an intent extra; a missing extra makes
                    // requireNotNull throw.
                    val value: Any? = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), typeRef)
                    if (value !is SelectPictureFlowScreenResult) {
                        throw RuntimeJsonMappingException(
                            "Deserialized value did not match the specified type; specified " +
                                "${SelectPictureFlowScreenResult::class.qualifiedName}(non-null) but was " +
                                "${value?.let { it::class.qualifiedName }}",
                        )
                    }
                    // The selected picture's file path is handed to the page as a single file URI.
                    arrayOf(Uri.fromFile(File(value.pictureFilePath)))
                }
                else -> null
            }
            // A null result tells the WebView the chooser closed without a file, which is required
            // before another chooser can be shown.
            callback.onReceiveValue(result)
            filePathCallbacks.remove(fileChooserIndex)
            // A cancellation is treated as a normal outcome; any other non-OK result code is
            // reported as an upload error.
            if (result == null && resultCode != RESULT_CANCELED) {
                viewModel.onFileUploadError()
            }
        } else {
            viewModel.onFileUploadError()
        }
    }
}
