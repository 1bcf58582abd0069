/*
 * Declares the view contract for the NemID web page screen, tied to its args and contents.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenView

interface NemIdWebViewScreenView : ScreenView<NemIdWebViewScreenArgs, NemIdWebViewScreenContents>
