/*
 * Base fragment that sets up Hilt injection for UserRatingsPageFragment. Both onAttach overloads
 * build the wrapped component context on the first attach and then call inject(). inject() takes
 * the component from a component manager that is created at most once, and it runs the injector
 * only on its first call. getContext returns the wrapped context instead of the host's, and
 * onGetLayoutInflater builds its inflater from the result of g_2.c. The default ViewModel factory
 * goes through dg.a_2.b.
 */
package dk.talromex.screens.ratings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;
import dk.talromex.screens.SubscreenFragment;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_UserRatingsPageFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only once. Later calls reuse it together with the disableGetContextFix
    // value computed at that time, even if the host context has changed since.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = ag.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final g_2 componentManagerInternal() {
    // Double-checked locking on the volatile field means only one manager is ever created, even if
    // several threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserRatingsPageFragment_GeneratedInjector) generatedComponent()).injectUserRatingsPageFragment((UserRatingsPageFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check passes on the first attach, when there is no wrapper yet. It also passes when
    // g_2.d of the existing wrapper is this same activity. Attaching to a different activity fails
    // with the given message.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // When the host context is still null, this returns null, unless disableGetContextFix is set.
    // In that case the wrapper is built and returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
