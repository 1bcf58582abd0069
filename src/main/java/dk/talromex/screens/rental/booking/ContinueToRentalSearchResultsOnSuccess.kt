package dk.talromex.screens.rental.booking

/**
 * The result is Unit, so there is no value to read on success.
 */
internal fun continueToRentalSearchResultsOnSuccess(result: Unit) {
    // Nothing to do on success.
}
