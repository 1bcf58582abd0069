/*
 * Clears stored images through ImageHelper and passes the injected logger along.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.core.logger.Logger
import dk.talromex.utils.image.ImageHelper
import javax.inject.Inject

class ImageClearingInteractor @Inject constructor(
    private val logger: Logger
) {
    fun clearImages() {
        ImageHelper.clearImages(logger)
    }
}
