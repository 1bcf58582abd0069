/*
 * Writes an Android Uri into JSON as its string form, which AndroidNetUriDeserializer turns back
 * into a Uri with Uri.parse.
 */
package dk.talromex.data.mappers

import android.net.Uri
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

/**
 * Writes an Android [Uri] as its string form.
 */
class AndroidNetUriSerializer : StdSerializer<Uri>(Uri::class.java) {
    override fun serialize(value: Uri?, gen: JsonGenerator?, provider: SerializerProvider?) {
        gen?.writeString(value?.toString())
    }
}
