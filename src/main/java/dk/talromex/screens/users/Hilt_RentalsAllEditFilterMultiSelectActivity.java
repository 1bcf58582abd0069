/*
 * Base activity for the rentals filter multi-select screen that connects it to Hilt. The
 * constructor registers a context-available listener that calls inject; inject runs once and casts
 * the component to RentalsAllEditFilterMultiSelectActivity_GeneratedInjector. The component comes
 * from an ActivityComponentManager that is built lazily under a lock. onCreate links the manager's
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, onDestroy
 * clears it, and the default view model factory is wrapped by Hilt's activity factory.
 */
package dk.talromex.screens.users;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalsAllEditFilterMultiSelectActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Read without the lock in componentManager(), and written only under componentManagerLock after
   * a second null check. Being volatile makes the manager, once written, visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  // Stays null when the application is not Hilt aware.
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time operation no matter how often the listener or a subclass calls it.
   */
  private boolean injected = false;

  Hilt_RentalsAllEditFilterMultiSelectActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the androidx activity delivers it when the
    // activity gets its context, before the onCreate body, so fields are set before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Protected so that a subclass can supply another manager; componentManager calls it only while
   * holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports that it is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null for a non-Hilt application, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is flipped first, so a failure during injection does not lead to a second
      // attempt.
      injected = true;
      ((RentalsAllEditFilterMultiSelectActivity_GeneratedInjector) generatedComponent()).injectRentalsAllEditFilterMultiSelectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
