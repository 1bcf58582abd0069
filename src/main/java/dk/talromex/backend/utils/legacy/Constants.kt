package dk.talromex.backend.utils.legacy

/**
 * Fixed values shared by the legacy providers.
 */
object Constants {
    /**
     * The key sent to Google's web APIs (geocoding, directions). No key is part of the sources; the
     * build or run supplies the service (or its stand-in), so this stays empty here.
     */
    const val TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS = ""

    /**
     * Appended to the email before hashing the sign-up signature (sha256 hex). No key is part of
     * the sources either, so it stays empty here and the backend must check with the same value.
     */
    const val TALROMEX_SIGNATURE_KEY = ""
}
