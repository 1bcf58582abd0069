/*
 * Sits between ScreenActivity and MainActivity and connects MainActivity to dependency injection.
 * The constructor registers a listener that calls inject() once a context is available. inject()
 * reaches the activity's component through a lazily built ActivityComponentManager and injects
 * this object as a MainActivity. The same manager supplies a SavedStateHandleHolder, which is set
 * up in onCreate and cleared in onDestroy, and the default view-model factory is wrapped with
 * HiltViewModelFactory.
 */
package dk.talromex.screens.main;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import viewmodel.HiltViewModelFactory;

import hilt.GeneratedComponentManager;
import hilt.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so that the double-checked creation in activityComponentManager publishes a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MainActivity(
) {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until a context is available instead of running it inside the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check skips the lock once the manager exists; the second check, made under the
    // lock, stops two threads from both creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null){
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, the holder stays null and onDestroy
    // then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a valid holder keeps the extras it already
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory through to HiltViewModelFactory.createFactory along with this
    // activity.
    return HiltViewModelFactory.createFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  // Ensure that this activity is injected only once.
  protected void inject() {
    // The flag is set before the injection call, so any later context-available callback does
    // nothing.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(
          (MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so ScreenActivity's onCreate has finished before the holder is
    // set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
