/*
 * Abstract activity base for the two-factor authentication screen that hooks dependency injection
 * into the ScreenActivity lifecycle. Its constructor registers a context-available listener that
 * calls inject. inject casts the lazily built component to
 * TwoFactorAuthenticationActivity_GeneratedInjector and injects the concrete activity at most once
 * per instance. The component manager is created on first use under a lock and shared by
 * componentManager, generatedComponent and initSavedStateHandleHolder. After super.onCreate the
 * saved-state holder is taken from that manager, and onDestroy calls a on it when one was set.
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

public abstract class Hilt_TwoFactorAuthenticationActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so that a thread reading it outside the lock in activityComponentManager sees a fully
   * constructed object.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  public final X9.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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

  private void initSavedStateHandleHolder() {
    // The holder is set only when the Application implements aa.b_2; otherwise it stays null,
    // which is why onDestroy checks for null.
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
    return W9.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated listener callbacks harmless, because only the first call injects.
    if (!injected) {
      injected = true;
      ((TwoFactorAuthenticationActivity_GeneratedInjector) generatedComponent()).injectTwoFactorAuthenticationActivity((TwoFactorAuthenticationActivity) aa.d_2.a(this));
    }
  }

  Hilt_TwoFactorAuthenticationActivity() {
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
