package dk.talromex.screens_mvp.webview

/**
 * The toolbar visibility mode of the web view screens is declared once, in screens.webview; this
 * name lets MVP web view screens (e.g. the rental ad creation web view) import it from here too.
 */
typealias TalroMexWebViewScreenToolbarVisibilityMode = dk.talromex.screens.webview.TalroMexWebViewScreenToolbarVisibilityMode
