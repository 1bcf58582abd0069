package dk.talromex.utils.image

import coil3.map.Mapper
import dk.talromex.domain.model.images.ImageSource
import coil3.request.Options

/**
 * Turns each ImageSource kind into data the image loader can load.
 */
class CoilImageSourceMapper : Mapper<ImageSource, Any> {
    override fun map(data: ImageSource, options: Options): Any = when (data) {
        // Local assets are passed on as their drawable resource ID
        is ImageSource.LocalAsset -> data.asset.drawableResId
        // Local files are passed on as their path
        is ImageSource.LocalFile -> data.filePath
        is ImageSource.Remote -> with(ImageHelper) { data.url.enhanceForImageDisplay(options) }.toString()
    }
}
