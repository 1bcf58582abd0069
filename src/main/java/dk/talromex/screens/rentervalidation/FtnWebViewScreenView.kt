/*
 * View contract tying this web view screen to its args and contents types.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenView

interface FtnWebViewScreenView : ScreenView<FtnWebViewScreenArgs, FtnWebViewScreenContents>
