/*
 * Reads whether the screen contents mark a coordinate fetch as pending.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationScreenContents.isFetchingCurrentUserCoordinates() = fetchingCurrentUserCoordinates
