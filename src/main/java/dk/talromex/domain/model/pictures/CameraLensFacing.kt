package dk.talromex.domain.model.pictures

/**
 * Which camera to use
 */
enum class CameraLensFacing {
    /**
     * The front-facing camera (the "selfie cam").
     */
    FRONT,

    /**
     * The back-facing camera.
     */
    BACK
}
