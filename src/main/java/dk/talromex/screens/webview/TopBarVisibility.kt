/*
 * Two cases that choose when the screen's top bar shows.
 */
package dk.talromex.screens.webview

enum class TopBarVisibility {
  ALWAYS,
  ON_FAILURES
}
