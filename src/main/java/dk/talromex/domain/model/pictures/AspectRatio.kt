package dk.talromex.domain.model.pictures

/**
 * Aspect ratios of the camera preview and the pictures taken, named portrait-first (width:height).
 */
enum class AspectRatio(private val width: Int, private val height: Int) {
    THREE_FOUR(3, 4),
    NINE_SIXTEEN(9, 16);

    /**
     * Width divided by height in portrait orientation.
     */
    fun getRatio(): Float = width.toFloat() / height

    /**
     * Width divided by height in landscape orientation.
     */
    fun getLandscapeRatio(): Float = height.toFloat() / width
}
