/*
 * Supplies ComponentsViewModel objects, which need no dependencies. get and newInstance each build
 * a fresh view model on every call, while create always returns the same shared factory, kept in a
 * holder class that loads lazily.
 */
package dk.talromex.screens_mvvm.internal.components;

import gh.a_2;

public final class ComponentsViewModel_Factory implements a_2<ComponentsViewModel> {
  @Override
  public ComponentsViewModel get() {
    return newInstance();
  }

  public static ComponentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentsViewModel newInstance() {
    return new ComponentsViewModel();
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this class, and class
   * initialization is thread-safe, so no lock is needed.
   */
  private static final class InstanceHolder {
    private static final ComponentsViewModel_Factory INSTANCE = new ComponentsViewModel_Factory();
  }
}
