package dk.talromex.domain.model.pictures

/**
 * Various modes for the camera
 */
enum class CropMode {
    /**
     * Square cropping of the image taken by the selfie camera.
     */
    SELFIE,

    /**
     * A custom overlay for identifying a card. The provided image will not be cropped in any way.
     */
    CARD_OVERLAY,

    /**
     * A custom overlay for identifying the user's face during a selfie. The provided image will not
     * be cropped in any way.
     */
    SELFIE_OVERLAY,

    /**
     * The 3:2 aspect ratio used when taking a picture.
     */
    THREE_TWO,

    /**
     * The 8:5 aspect ratio used when taking a picture.
     */
    EIGHT_FIVE,

    /**
     * No cropping.
     */
    NONE
}
