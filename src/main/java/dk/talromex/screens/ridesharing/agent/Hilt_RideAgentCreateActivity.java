/*
 * Base activity for RideAgentCreateActivity that injects its dependencies once a context is
 * available and manages a saved-state holder over the activity's life. A component manager is
 * created on first use under a lock, then reused by generatedComponent() and by the holder setup.
 * inject() casts that component and asks it to inject this activity; the injected flag limits this
 * to one run. onCreate sets up the holder after the superclass has run, and onDestroy calls a() on
 * it only if onCreate created one.
 */
package dk.talromex.screens.ridesharing.agent;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RideAgentCreateActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Marked volatile so that the unlocked null check sees a manager fully built by another thread.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager using double-checked locking.
  public final X9.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  private h_2 savedStateHandleHolder;

  Hilt_RideAgentCreateActivity() {
    super();
    _initHiltInternal();
  }

  private void  _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not an aa.b_2, the holder stays null, which is why onDestroy checks
    // for null before using it.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideAgentCreateActivity_GeneratedInjector) generatedComponent()).injectRideAgentCreateActivity((RideAgentCreateActivity) aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
