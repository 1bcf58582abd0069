/*
 * Creates VideoPlayerPresenter objects, which need no dependencies; one factory object is shared
 * through InstanceHolder, while get() still returns a new presenter on each call.
 */
package dk.talromex.screens.video_player;

import gh.a_2;

public final class VideoPlayerPresenter_Factory implements a_2<VideoPlayerPresenter> {
  @Override
  public VideoPlayerPresenter get() {
    return newInstance();
  }

  public static VideoPlayerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlayerPresenter newInstance() {
    return new VideoPlayerPresenter();
  }

  private static final class InstanceHolder {
    private static final VideoPlayerPresenter_Factory INSTANCE = new VideoPlayerPresenter_Factory();
  }
}
