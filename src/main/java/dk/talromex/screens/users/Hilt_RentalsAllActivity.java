/*
 * Base activity for the rentals list screen that connects it to Hilt. The constructor registers a
 * context-available listener that runs inject once; inject gets the component from a lazily built
 * ActivityComponentManager and casts it to RentalsAllActivity_GeneratedInjector. In onCreate, if
 * the application is a GeneratedComponentManager, the activity links the manager's
 * SavedStateHandleHolder, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * parent factory so that view models are created through Hilt.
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

public abstract class Hilt_RentalsAllActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * volatile together with componentManagerLock gives double-checked locking in
   * componentManager(): the lock is taken only while the field is still null, so at most one
   * manager is created.
   */
  private volatile ActivityComponentManager componentManager;

  // Stays null when the application is not Hilt aware.
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run the member injection at most once for each activity instance.
   */
  private boolean injected = false;

  Hilt_RentalsAllActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The androidx activity delivers this callback when the activity gets its context, before
    // onCreate runs, so injected fields are ready by then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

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
      // Only an invalid holder receives the default creation extras; a valid holder is left
      // unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers a non-Hilt application, where initSavedStateHandleHolder never assigns
    // the holder.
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
      // The flag is set before the injector call, so if injection fails it is not retried on a
      // later call.
      injected = true;
      ((RentalsAllActivity_GeneratedInjector) generatedComponent()).injectRentalsAllActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
