/*
 * Chooses whether a web view screen's toolbar always shows or only after a failed load.
 */
package dk.talromex.screens.webview

enum class TalroMexWebViewScreenToolbarVisibilityMode {
    ALWAYS,
    ONLY_WHEN_FAILED
}
