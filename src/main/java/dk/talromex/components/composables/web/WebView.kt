package dk.talromex.components.composables.web

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The design system's web view state and navigator are accompanist-webview's.
 */
typealias WebViewState = com.google.accompanist.web.WebViewState

typealias WebViewNavigator = com.google.accompanist.web.WebViewNavigator

/**
 * A web view in the composition (accompanist-webview). Without a [client] or [chromeClient], plain
 * [TalroMexWebViewClient] and [TalroMexWebChromeClient] instances are used.
 */
@Suppress("LongParameterList")
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (android.webkit.WebView) -> Unit = {},
    onDispose: (android.webkit.WebView) -> Unit = {},
    client: TalroMexWebViewClient = remember { TalroMexWebViewClient() },
    chromeClient: TalroMexWebChromeClient = remember { TalroMexWebChromeClient() },
    factory: ((Context) -> android.webkit.WebView)? = null,
) {
    com.google.accompanist.web.WebView(
        state = state,
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        onCreated = onCreated,
        onDispose = onDispose,
        client = client,
        chromeClient = chromeClient,
        factory = factory,
    )
}

/**
 * A state that loads [url] (with [additionalHttpHeaders]) and follows the page.
 */
@Composable
fun rememberWebViewState(
    url: String,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
): WebViewState = com.google.accompanist.web.rememberWebViewState(url, additionalHttpHeaders)

/**
 * A state that survives recreation; the page is loaded through the navigator.
 */
@Composable
fun rememberSaveableWebViewState(): WebViewState = com.google.accompanist.web.rememberSaveableWebViewState()

@Composable
fun rememberWebViewNavigator(
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): WebViewNavigator = com.google.accompanist.web.rememberWebViewNavigator(coroutineScope)
