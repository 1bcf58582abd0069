/*
 * Base activity for the rides list screen that connects it to Hilt. The constructor adds a
 * context-available listener whose single job is to call inject. inject runs once: it casts the
 * component from a lazily built ActivityComponentManager to RidesAllActivity_GeneratedInjector and
 * injects this activity. onCreate attaches the manager's SavedStateHandleHolder when the
 * application is a GeneratedComponentManager, onDestroy clears it, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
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

public abstract class Hilt_RidesAllActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Paired with componentManagerLock for double-checked locking, so concurrent first calls to
   * componentManager() still create only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  // Stays null when the application is not Hilt aware.
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures member injection happens at most once for each activity instance.
   */
  private boolean injected = false;

  Hilt_RidesAllActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The androidx activity calls this when the activity gets its context, before onCreate runs,
    // so injection is complete before onCreate uses any injected field.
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
      // An already valid holder keeps its current extras; only an invalid one is given the default
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check handles a non-Hilt application, where the holder is never set.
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
      // The flag is set before injecting, so a failed injection is not attempted again.
      injected = true;
      ((RidesAllActivity_GeneratedInjector) generatedComponent()).injectRidesAllActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
