/*
 * Base for the action-selection bottom sheet that sets up its dependency component and injects the
 * sheet when it is attached. Both onAttach overloads first build componentContext from the
 * superclass context and then call inject(). inject() obtains generatedComponent(), casts it to
 * ActionSelectionBottomSheet_GeneratedInjector and passes the sheet in. The component manager
 * behind generatedComponent() is created lazily under a lock and then reused. getContext(),
 * onGetLayoutInflater() and getDefaultViewModelProviderFactory() route the values they return
 * through g_2 or dg.a_2.
 */
package dk.talromex.screens.actionselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.screens.BottomSheetScreenView;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenBottomSheet;
import dk.talromex.screens.ScreenPresenter;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_ActionSelectionBottomSheet<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> extends ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Runs only while componentContext is null, so later attach calls keep the first wrapper;
   * disableGetContextFix is read at that same moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = ag.a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless disableGetContextFix was set at attach time,
    // in which case it falls through to componentContext.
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

  /**
   * Both onAttach overloads call this, and the injected flag lets only the first call reach the
   * injector; setting it before the call also stops a reentrant call from injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActionSelectionBottomSheet_GeneratedInjector) generatedComponent()).injectActionSelectionBottomSheet((ActionSelectionBottomSheet) d_2.a(this));
    }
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

  /**
   * Double-checked locking: the volatile read lets the fast path skip the lock, and the second
   * null check inside the lock stops two racing threads from each creating a manager.
   */
  public final g_2 getComponentManager() {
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
    // Inject the Activity bound version of an instance of this Fragment
    ContextWrapper wrappedContext = componentContext;
    // The check passes on a first attach, when there is no wrapper yet, or when g_2.d maps the
    // existing wrapper back to this same activity; any other case hands c_2.d the
    // retained-fragment message.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
