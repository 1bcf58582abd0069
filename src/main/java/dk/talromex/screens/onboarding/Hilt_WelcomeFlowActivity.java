/*
 * Abstract activity base for the welcome flow that hooks dependency injection into the
 * ScreenActivity lifecycle. Its constructor registers a context-available listener that calls
 * inject. inject casts the lazily created component to WelcomeFlowActivity_GeneratedInjector and
 * injects the WelcomeFlowActivity instance at most once. The single component manager, built under
 * componentManagerLock, backs componentManager, generatedComponent and the saved-state holder.
 * That holder is fetched after super.onCreate, and onDestroy calls a on it if one was set.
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

public abstract class Hilt_WelcomeFlowActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile, so the unlocked read in activityComponentManager never sees a partly constructed
   * manager.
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
        // Rechecked under the lock, so concurrent first callers share one manager instead of each
        // creating one.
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
    // If the Application does not implement aa.b_2, no holder is fetched and
    // savedStateHandleHolder stays null.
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
    // Per-instance guard, so the body runs once however often the context listener fires.
    if (!injected) {
      injected = true;
      ((WelcomeFlowActivity_GeneratedInjector) generatedComponent()).injectWelcomeFlowActivity((WelcomeFlowActivity) aa.d_2.a(this));
    }
  }

  Hilt_WelcomeFlowActivity() {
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
