/*
 * Supplies FullScreenImagePagerPresenter objects: create returns one shared factory held in a
 * lazily loaded holder class, and each get call constructs a new presenter through newInstance.
 */
package dk.talromex.screens.image;

import gh.Provider;

public final class FullScreenImagePagerPresenter_Factory implements Provider<FullScreenImagePagerPresenter> {
  @Override
  public FullScreenImagePagerPresenter get() {
    return newInstance();
  }

  public static FullScreenImagePagerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenImagePagerPresenter newInstance() {
    return new FullScreenImagePagerPresenter();
  }

  private static final class InstanceHolder {
    private static final FullScreenImagePagerPresenter_Factory INSTANCE = new FullScreenImagePagerPresenter_Factory();
  }
}
