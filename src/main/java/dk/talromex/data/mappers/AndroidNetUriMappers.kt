/*
 * Creates on first access a Jackson module holding a serializer and a deserializer for
 * android.net.Uri.
 */
package dk.talromex.data.mappers

import android.net.Uri

import com.fasterxml.jackson.databind.module.SimpleModule

val androidNetUriJacksonModule by lazy {
    SimpleModule().apply {
        addSerializer(AndroidNetUriSerializer())
        addDeserializer(Uri::class.java, AndroidNetUriDeserializer())
    }
}
