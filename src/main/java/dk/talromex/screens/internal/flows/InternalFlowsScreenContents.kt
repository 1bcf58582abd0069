/*
 * Stateless singleton ScreenContents; the screen keeps no data beyond this marker.
 */
package dk.talromex.screens.internal.flows

import dk.talromex.screens.ScreenContents

data object InternalFlowsScreenContents : ScreenContents
