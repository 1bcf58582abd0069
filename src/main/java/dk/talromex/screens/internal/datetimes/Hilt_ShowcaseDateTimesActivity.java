/*
 * Base activity that injects the date-times showcase screen's dependencies and ties injection to
 * its lifecycle. The constructor registers a listener that runs inject once the context is
 * available. inject casts the lazily created, shared component to
 * ShowcaseDateTimesActivity_GeneratedInjector and passes in this activity. onCreate sets up the
 * saved-state holder only when the application implements aa.b_2, and onDestroy releases it.
 */
package dk.talromex.screens.internal.datetimes;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

@SuppressWarnings("ALL")
public abstract class Hilt_ShowcaseDateTimesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so a manager assigned under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application does not implement aa.b_2.
   */
  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.b()) {
        // Default view-model creation extras are passed in only when b() reports true.
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public aa.b_2 componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Called at most once, from getOrCreateComponentManager.
   */
  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  // Lazily creates the component manager using double-checked locking.
  public final X9.a_2 getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock, so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Set before the injector call, so a repeated context callback does not inject twice.
   */
  private boolean injected = false;

  Hilt_ShowcaseDateTimesActivity() {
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
    // Runs after super.onCreate.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application did not qualify in initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShowcaseDateTimesActivity_GeneratedInjector) generatedComponent()).injectShowcaseDateTimesActivity((ShowcaseDateTimesActivity) aa.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory instead of replacing it.
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
