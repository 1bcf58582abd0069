/*
 * Builds a PermissionManager from a ScreenPermissionManager. get reads the dependency from the
 * stored provider, hands it to ActivityModule.INSTANCE.providePermissionManager, and returns the
 * result after d_2.c. Instances come from the public constructor or from one of the two create
 * overloads.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.ScreenPermissionManager;

public final class ActivityModule_ProvidePermissionManagerFactory implements e_2 {
  private final e_2<ScreenPermissionManager> screenPermissionManagerProvider;

  public ActivityModule_ProvidePermissionManagerFactory(
      e_2<ScreenPermissionManager> screenPermissionManagerProvider) {
    this.screenPermissionManagerProvider = screenPermissionManagerProvider;
  }

  /**
   * Accepts an a_2 provider and adapts it with f_2.a; the e_2 overload below passes its argument
   * straight through.
   */
  public static ActivityModule_ProvidePermissionManagerFactory create(
      a_2<ScreenPermissionManager> screenPermissionManagerProvider) {
    return new ActivityModule_ProvidePermissionManagerFactory(
        f_2.a(screenPermissionManagerProvider));
  }

  public static ActivityModule_ProvidePermissionManagerFactory create(
      e_2<ScreenPermissionManager> screenPermissionManagerProvider) {
    return new ActivityModule_ProvidePermissionManagerFactory(screenPermissionManagerProvider);
  }

  /**
   * Static, so the same module call can be made without a factory instance, which is what get
   * does.
   */
  public static PermissionManager providePermissionManager(
      ScreenPermissionManager screenPermissionManager) {
    return d_2.c(ActivityModule.INSTANCE.providePermissionManager(screenPermissionManager));
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(screenPermissionManagerProvider.get());
  }
}
