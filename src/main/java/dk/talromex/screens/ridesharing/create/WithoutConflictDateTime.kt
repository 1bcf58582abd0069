/*
 * Returns a copy of the contents with the conflicting date-time cleared.
 */
package dk.talromex.screens.ridesharing.create

private fun DuplicateRideDetailsScreenContents.withoutConflictDateTime(): DuplicateRideDetailsScreenContents {
    return copy(conflictDateTime = null)
}
