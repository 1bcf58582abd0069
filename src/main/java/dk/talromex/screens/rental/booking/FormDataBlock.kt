/*
 * Turns a key-value payload into form-data entries, picking a method on the given builder by each
 * value's type. Long, Int, Float and Double values all go through the same g overload, strings
 * through h, booleans through i and string arrays through f. An uploaded image becomes a part
 * whose bytes come from an UploadedImageStreamProvider, added under its key with a header set
 * built from the image's extension and the key.
 */
package dk.talromex.screens.rental.booking

import Ca.b_2
import Ca.n_2
import Ga.C_2
import Ga.h_2
import Ga.x_2
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue.ArrayOfStringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.BooleanApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.DoubleApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.FloatApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.IntApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.LongApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.StringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.UploadedImageApiScreenServerValue
import dk.talromex.backend.utils.extensions.ContentTypeExtensions

class FormDataBlock(private val payload: ApiScreenServerKeyValues) : (b_2) -> Unit {
    override fun invoke(formData: b_2) {
        // Entries are emitted in the order toList returns them, with one builder call per entry.
        payload.toList().forEach { (key, value) ->
            when (value) {
                is StringApiScreenServerValue -> formData.h(key, value.value)
                is BooleanApiScreenServerValue -> formData.i(key, value.value)
                is LongApiScreenServerValue -> formData.g(key, value.value)
                is IntApiScreenServerValue -> formData.g(key, value.value)
                is FloatApiScreenServerValue -> formData.g(key, value.value)
                is DoubleApiScreenServerValue -> formData.g(key, value.value)
                is ArrayOfStringApiScreenServerValue -> formData.f(key, value.value)
                is UploadedImageApiScreenServerValue -> {
                    // The provider only holds the value; the image file is opened when the
                    // provider is invoked, not here.
                    val streamProvider = UploadedImageStreamProvider(value)
                    val part = n_2(null, streamProvider)

                    // Part headers: image content type and a file name built from the key
                    val partHeaders = x_2()
                        .apply {
                            f(
                                C_2.h(),
                                with(ContentTypeExtensions) {
                                    h_2
                                        .b("image/${value.value.extension}")
                                        .toBasicMimeTypeString()
                                }
                            )
                            // For key "photo" and extension "png", the first header gets
                            // "image/png" passed through toBasicMimeTypeString and this one gets
                            // "filename=photo.png".
                            f(C_2.f(), "filename=$key.${value.value.extension}")
                        }
                        .r()

                    formData.a(key, part, partHeaders)
                }
            }
        }
    }
}
