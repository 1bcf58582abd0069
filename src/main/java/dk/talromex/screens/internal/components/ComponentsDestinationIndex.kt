package dk.talromex.screens.internal.components

/**
 * Marks the index screen of a destination group; topLevelDestinations keeps only these when it
 * lists a nested group.
 */
interface ComponentsDestinationIndex
