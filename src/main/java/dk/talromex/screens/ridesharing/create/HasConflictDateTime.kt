/*
 * Reports whether duplicate-ride contents still hold a conflicting date-time.
 */
package dk.talromex.screens.ridesharing.create

private fun DuplicateRideDetailsScreenContents.hasConflictDateTime(): Boolean {
    return conflictDateTime != null
}
