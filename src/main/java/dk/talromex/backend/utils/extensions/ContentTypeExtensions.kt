package dk.talromex.backend.utils.extensions

import io.ktor.http.ContentType

object ContentTypeExtensions {
    /**
     * The string template accepts any return type of withoutParameters().
     */
    fun ContentType.toBasicMimeTypeString(): String = "${this.withoutParameters()}"
}
