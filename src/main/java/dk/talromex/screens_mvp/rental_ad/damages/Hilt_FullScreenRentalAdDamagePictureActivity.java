/*
 * Base activity for the full-screen damage picture screen that injects the activity's dependencies
 * once its context becomes available and keeps a saved-state holder across its lifecycle. A
 * component manager is created lazily under double-checked locking and shared by
 * generatedComponent, componentManager and the saved-state setup. The constructor registers the
 * listener that triggers inject, onCreate sets up the holder, and onDestroy calls a() on it when
 * one was set.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_FullScreenRentalAdDamagePictureActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  private final Object componentManagerLock = new Object();

  /**
   * Marked volatile so the unlocked first null check in getOrCreateComponentManager sees a fully
   * published manager that another thread may have written.
   */
  private volatile X9.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  /**
   * Keeps inject to a single run even if the context-available callback fires more than once.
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
   * The check is repeated inside the lock because two threads can both pass the outer check. Only
   * the first thread to take the lock creates the manager, and the other returns that same one.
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
    // The holder is only set up when the application also implements aa.b_2. Otherwise the field
    // stays null, and onDestroy skips it.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Registering the listener here ties injection to the context-available event rather than to the
   * body of onCreate.
   */
  Hilt_FullScreenRentalAdDamagePictureActivity() {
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
      ((FullScreenRentalAdDamagePictureActivity_GeneratedInjector) generatedComponent()).injectFullScreenRentalAdDamagePictureActivity(aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the holder is set up only after the base activity's own
    // creation work.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // This null check covers applications that are not aa.b_2, for which
    // initSavedStateHandleHolder never assigned a holder.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
