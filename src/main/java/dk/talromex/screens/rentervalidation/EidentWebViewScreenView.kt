/*
 * View contract for the eID web-view screen, adding nothing beyond ScreenView.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenView

interface EidentWebViewScreenView : ScreenView<EidentWebViewScreenArgs, EidentWebViewScreenContents>
