/*
 * Maps a Ktor Url to a string for Coil, first applying ImageHelper's enhanceForImageDisplay with
 * the request options.
 */
package dk.talromex.utils.image

import io.ktor.http.Url
import coil3.map.Mapper
import coil3.request.Options

class CoilKtorUrlMapper : Mapper<Url, String> {
    override fun map(data: Url, options: Options): String = with(ImageHelper) { data.enhanceForImageDisplay(options) }.toString()
}
