/*
 * Base activity for EditRideActivity that connects dependency setup to the activity lifecycle.
 * Construction registers a context listener that calls inject(). onCreate sets up a saved-state
 * holder after the superclass has run, and onDestroy releases it. One ActivityComponentManager per
 * activity, created on first use under a lock, provides the component cast in inject() and the
 * holder. The view model factory is the superclass default wrapped by HiltViewModelFactory.
 */
package dk.talromex.screens.ridesharing.create;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import components.GeneratedComponentManager;
import components.UnsafeCasts;

import factories.HiltViewModelFactory;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import contextaware.OnContextAvailableListener;

public abstract class Hilt_EditRideActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so a thread reading it without the lock sees a fully constructed manager, not a
   * partly built one.
   */
  private volatile ActivityComponentManager componentManager;

  // Lock used to guard the Component access.
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once true, later calls to inject() do nothing, so injection happens at most once.
   */
  private boolean injected = false;

  Hilt_EditRideActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Checked both outside and inside the lock: the first check avoids locking after creation, and
    // the second keeps racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the application implements GeneratedComponentManager.
    // Otherwise it stays null, and onDestroy skips the release.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.shouldInitialize()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a repeated call returns immediately, even if the injection
      // below fails.
      injected = true;
      ((EditRideActivity_GeneratedInjector) generatedComponent()).injectEditRideActivity((EditRideActivity) UnsafeCasts.unsafeCast(this));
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
      savedStateHandleHolder.release();
    }
  }
}
