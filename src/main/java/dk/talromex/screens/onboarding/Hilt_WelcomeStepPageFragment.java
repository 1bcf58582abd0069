/*
 * Hilt base for WelcomeStepPageFragment that injects fields on attach and hands out a wrapped
 * Context. Both onAttach overloads build componentContext once through g_2.b and then call inject.
 * inject casts the component from the lazily created g_2 manager to
 * WelcomeStepPageFragment_GeneratedInjector. getContext and onGetLayoutInflater expose the wrapped
 * forms, and the injected flag keeps injection to one call.
 */
package dk.talromex.screens.onboarding;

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

public abstract class Hilt_WelcomeStepPageFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set from ag.a_2.a at the first context setup, and read by getContext when the superclass has
   * no Context.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeStepPageFragment_GeneratedInjector) generatedComponent()).injectWelcomeStepPageFragment((WelcomeStepPageFragment) d_2.a(this));
    }
  }

  /**
   * Example: after detach, super.getContext() is null. With the flag false the result is null;
   * with it true the earlier componentContext is returned, because the flag is only set once that
   * wrapper exists.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = ag.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition given to c_2.d holds on the first attach, when no wrapper exists yet, or when
    // g_2.d of the stored wrapper is this same activity. The message names the other case:
    // attaching again with a different Context.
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
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
