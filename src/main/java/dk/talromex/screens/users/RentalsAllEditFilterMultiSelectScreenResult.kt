package dk.talromex.screens.users

/**
 * Sent back as JSON in "EXTRA_RESULT" when the selection changed: the filter's new value.
 */
data class RentalsAllEditFilterMultiSelectScreenResult(
    val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
)
