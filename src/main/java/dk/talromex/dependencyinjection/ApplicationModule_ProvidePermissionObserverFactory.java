/*
 * Supplies a PermissionObserver built from a PermissionStateManager. The manager comes from the
 * stored e_2 source and goes to ApplicationModule.INSTANCE.providePermissionObserver, whose result
 * passes through d_2.c. Either create overload can wire the factory, depending on whether the
 * caller holds an e_2 or an a_2 for the manager.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.utils.permissions.PermissionObserver;
import dk.talromex.utils.permissions.PermissionStateManager;

public final class ApplicationModule_ProvidePermissionObserverFactory implements e_2 {
  private final e_2<PermissionStateManager> permissionStateManagerProvider;

  public ApplicationModule_ProvidePermissionObserverFactory(
      final e_2<PermissionStateManager> permissionStateManagerProvider) {
    this.permissionStateManagerProvider = permissionStateManagerProvider;
  }

  @Override
  public PermissionObserver get() {
    // The manager is requested at each get(), before the module builds the observer, and no
    // observer is held between calls in this class.
    return providePermissionObserver(permissionStateManagerProvider.get());
  }

  public static ApplicationModule_ProvidePermissionObserverFactory create(
      final a_2<PermissionStateManager> permissionStateManagerProvider) {
    return new ApplicationModule_ProvidePermissionObserverFactory(f_2.a(permissionStateManagerProvider));
  }

  public static ApplicationModule_ProvidePermissionObserverFactory create(
      final e_2<PermissionStateManager> permissionStateManagerProvider) {
    return new ApplicationModule_ProvidePermissionObserverFactory(permissionStateManagerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePermissionObserver(PermissionStateManager)}.
   */
  public static PermissionObserver providePermissionObserver(
      final PermissionStateManager permissionStateManager) {
    // This static entry takes a PermissionStateManager the caller already has, so no source is
    // consulted.
    return d_2.c(ApplicationModule.INSTANCE.providePermissionObserver(permissionStateManager));
  }
}
