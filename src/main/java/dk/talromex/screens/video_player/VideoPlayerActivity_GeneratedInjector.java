/*
 * Single-method contract for injecting the members of a VideoPlayerActivity.
 */
package dk.talromex.screens.video_player;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
