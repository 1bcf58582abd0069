/*
 * Returns a copy of the contents with coordinate fetching marked off.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationScreenContents.withoutFetchingCurrentUserCoordinates() = copy(
    fetchingCurrentUserCoordinates = false,
)
