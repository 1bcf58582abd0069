package dk.talromex.utils.image

import c5.c_2
import dk.talromex.domain.model.images.ImageSource
import i5.t_2

/**
 * Turns each ImageSource kind into data the image loader can load.
 */
class CoilImageSourceMapper : c_2<ImageSource, Any> {
    override fun map(data: ImageSource, options: t_2): Any = when (data) {
        // Local assets are passed on as their drawable resource ID
        is ImageSource.LocalAsset -> data.asset.drawableResId
        // Local files are passed on as their path
        is ImageSource.LocalFile -> data.filePath
        is ImageSource.Remote -> with(ImageHelper) { data.url.enhanceForImageDisplay(options) }.toString()
    }
}
