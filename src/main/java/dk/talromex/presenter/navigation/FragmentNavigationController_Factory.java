/*
 * Assembles a FragmentNavigationController from four providers: a Context, a Fragment, a
 * FragmentIntentLauncher and an ObjectMapper. The constructor or create stores them. get()
 * resolves each one and passes the values to newInstance in the same order as the parameters.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class FragmentNavigationController_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<Fragment> fragmentProvider;

  private final a_2<FragmentIntentLauncher> intentLauncherProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public FragmentNavigationController_Factory(a_2<Context> contextProvider,
      a_2<Fragment> fragmentProvider, a_2<FragmentIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static FragmentNavigationController_Factory create(a_2<Context> contextProvider,
      a_2<Fragment> fragmentProvider, a_2<FragmentIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new FragmentNavigationController_Factory(contextProvider, fragmentProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static FragmentNavigationController newInstance(Context context, Fragment fragment,
      FragmentIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new FragmentNavigationController(context, fragment, intentLauncher, objectMapper);
  }

  @Override
  public FragmentNavigationController get() {
    // Providers are read left to right, Context first and ObjectMapper last, and a new controller
    // is built on each call. The launcher provider is consulted independently of the Fragment
    // provider, so keeping both tied to the same Fragment is up to whoever supplies them.
    return newInstance(contextProvider.get(), fragmentProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
