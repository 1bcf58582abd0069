package dk.talromex.screens.internal.animations

/**
 * Marks the index screen of the animations graph (the start destination).
 */
interface InternalAnimationsDestinationIndex
