/*
 * Base activity for the dynamic pricing edit screen that injects the activity once a context is
 * available and manages a saved-state holder between onCreate and onDestroy. A component manager
 * is created on first use under double-checked locking and reused by generatedComponent,
 * componentManager and the holder setup. The constructor's listener calls inject, which casts the
 * component to RentalAdEditPricingEditDynamicActivity_GeneratedInjector and runs at most once per
 * instance.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RentalAdEditPricingEditDynamicActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  private final Object componentManagerLock = new Object();

  /**
   * volatile so a manager created under the lock is visible to threads taking the lock-free path.
   */
  private volatile X9.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  /**
   * Once true, later calls to inject return without touching the component.
   */
  private boolean injected = false;

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public final X9.a_2 componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * A second null check under the lock prevents two racing threads from each creating a manager.
   * Both end up returning the same instance.
   */
  private X9.a_2 getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only requested when the application implements aa.b_2. c() with the default
    // creation extras is called only when the holder's b() returns true.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Adding the listener in the constructor makes injection follow the context-available event
   * rather than any later lifecycle method.
   */
  Hilt_RentalAdEditPricingEditDynamicActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdEditPricingEditDynamicActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditPricingEditDynamicActivity(aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Holder setup waits until the base activity's onCreate has finished.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was assigned, which happens when the application is not aa.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
