package dk.talromex.components.composables.web

import com.google.accompanist.web.AccompanistWebViewClient

/**
 * The web view client screens extend: the accompanist-webview client, which keeps the
 * [WebViewState] (loading state, errors, last loaded url) and the navigator in step with the page.
 */
open class TalroMexWebViewClient : AccompanistWebViewClient()
