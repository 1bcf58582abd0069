/*
 * Screen contents: one animation destination alongside the full list of destinations.
 */
package dk.talromex.screens.internal.animations

import dk.talromex.screens.ScreenContents

data class InternalAnimationsScreenContents(
    val animationsDestination: AnimationsDestination,
    val animationsDestinations: List<AnimationsDestination>
) : ScreenContents
