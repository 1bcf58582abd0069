package dk.talromex.screens.ridesharing.create

/**
 * A bottom sheet counts as shown exactly when its content is non-null.
 */
internal fun DuplicateRideDetailsScreenContents.hasBottomSheetContent(): Boolean {
    return bottomSheetContent != null
}
