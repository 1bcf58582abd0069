/*
 * Creates CameraPresenter objects, which need no dependencies; create() returns one shared factory
 * kept in a lazily loaded holder class, while get() builds a new presenter on every call.
 */
package dk.talromex.screens.camera;

import gh.a_2;

public final class CameraPresenter_Factory implements a_2<CameraPresenter> {
  @Override
  public CameraPresenter get() {
    return newInstance();
  }

  public static CameraPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraPresenter newInstance() {
    return new CameraPresenter();
  }

  private static final class InstanceHolder {
    private static final CameraPresenter_Factory INSTANCE = new CameraPresenter_Factory();
  }
}
