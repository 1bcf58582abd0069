/*
 * Gives LogInActivity its injected fields from a component manager that is created on first use. A
 * listener added in the constructor calls inject() once a context is available. Guarded by the
 * injected flag, inject() casts generatedComponent() to LogInActivity_GeneratedInjector and hands
 * it this activity. After super.onCreate a saved-state holder is taken from that manager, and
 * onDestroy calls a() on it. View models come from the factory that W9.a_2.a returns for this
 * activity and the inherited factory.
 */
package dk.talromex.screens.onboarding;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_LogInActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  private volatile X9.a_2 componentManager;

  /**
   * A private lock object, so creating the component manager never synchronizes on the activity
   * itself.
   */
  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_LogInActivity() {
    super();
    _initHiltInternal();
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
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = componentManager().b();

      // The holder receives the default view model creation extras only when its b() returns true.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final X9.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LogInActivity_GeneratedInjector) generatedComponent()).injectLogInActivity((LogInActivity) aa.d_2.a(this));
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
    // Skipped when the application is not an aa.b_2, since no holder was fetched in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
