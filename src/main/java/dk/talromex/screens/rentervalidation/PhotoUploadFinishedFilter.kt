package dk.talromex.screens.rentervalidation

/**
 * Accepts any old contents, so an upload result is never filtered out.
 */
internal object PhotoUploadFinishedFilter : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(it: RenterValidationScreenContents): Boolean {
        return true
    }
}
