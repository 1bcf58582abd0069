/*
 * Supplies FullScreenImagePresenter objects: create always returns the one factory kept in a
 * nested holder class, and every get builds a new presenter.
 */
package dk.talromex.screens.image;

import gh.Provider;

public final class FullScreenImagePresenter_Factory implements Provider<FullScreenImagePresenter> {
  @Override
  public FullScreenImagePresenter get() {
    return newInstance();
  }

  public static FullScreenImagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenImagePresenter newInstance() {
    return new FullScreenImagePresenter();
  }

  private static final class InstanceHolder {
    private static final FullScreenImagePresenter_Factory INSTANCE = new FullScreenImagePresenter_Factory();
  }
}
