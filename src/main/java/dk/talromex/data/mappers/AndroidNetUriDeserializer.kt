package dk.talromex.data.mappers

import android.net.Uri
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Counterpart of AndroidNetUriSerializer: parses the string into an Android [Uri].
 */
class AndroidNetUriDeserializer : StdDeserializer<Uri>(Uri::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Uri = Uri.parse(p.valueAsString)
}
