package dk.talromex.components.composables.web

import com.google.accompanist.web.AccompanistWebChromeClient

/**
 * The web chrome client screens extend: the accompanist-webview client, which keeps the
 * [WebViewState]'s title, icon and loading progress in step with the page.
 */
open class TalroMexWebChromeClient : AccompanistWebChromeClient()
