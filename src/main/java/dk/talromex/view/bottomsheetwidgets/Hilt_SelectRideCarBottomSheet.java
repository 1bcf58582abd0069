/*
 * Hooks Hilt injection into this bottom sheet's attach lifecycle. The first attach builds a
 * wrapped context once. inject then passes the concrete SelectRideCarBottomSheet to the lazily
 * created component exactly once. getContext, the layout inflater and the default ViewModel
 * factory are routed through that wrapper or helper calls, so injected fields are ready once
 * super.onAttach returns.
 */
package dk.talromex.view.bottomsheetwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.presenter.BottomSheetPresenter;
import dk.talromex.view.widget.component.BottomSheet;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_SelectRideCarBottomSheet<InnerContentsBinding extends a_2, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> extends BottomSheet<InnerContentsBinding, Presenter, View>
    implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it without the lock never observes a partly built manager.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set before the injection call, so neither a repeated attach nor an attach after a failed
   * injection injects again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Only the first call with a null componentContext sets the wrapper and the flag, so later
   * context changes are ignored.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = ag.a_2.a(super.getContext());
    }
  }

  /**
   * Creates a new component manager for this fragment.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final g_2 getComponentManager() {
    // Double-checked locking to speed up.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet or when the wrapper's g_2.d result is this same activity.
    // A different activity is the case named in the message.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // LayoutInflater.from on the context from g_2.c means views inflated here use that context
    // rather than the base one.
    return LayoutInflater.from(g_2.c(localInflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectRideCarBottomSheet_GeneratedInjector) generatedComponent()).injectSelectRideCarBottomSheet((SelectRideCarBottomSheet) d_2.a(this));
    }
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach. After the base context becomes null, the stored
    // wrapper is returned only when the flag is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
