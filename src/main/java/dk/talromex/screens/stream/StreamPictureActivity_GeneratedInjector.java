/*
 * Declares the single injection entry point that Hilt_StreamPictureActivity's component must
 * implement.
 */
package dk.talromex.screens.stream;

public interface StreamPictureActivity_GeneratedInjector {
    void injectStreamPictureActivity(StreamPictureActivity streamPictureActivity);
}
