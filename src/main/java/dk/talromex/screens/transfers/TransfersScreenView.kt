/*
 * The transfers screen view, adding nothing beyond the generic ScreenView.
 */
package dk.talromex.screens.transfers

import dk.talromex.screens.ScreenView

interface TransfersScreenView : ScreenView<TransfersScreenArgs, TransfersScreenContents>
