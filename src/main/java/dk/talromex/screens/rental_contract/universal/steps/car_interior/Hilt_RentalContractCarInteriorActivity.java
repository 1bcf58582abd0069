/*
 * Connects Hilt dependency injection to an abstract screen activity base class. One
 * ActivityComponentManager is created lazily under a lock and supplies the component. A listener
 * registered in the constructor runs injection when a context becomes available, and a flag stops
 * injection from running twice. onCreate sets up a saved-state holder only when the application is
 * itself a GeneratedComponentManager, onDestroy calls a() on that holder if it exists, and the
 * default view-model factory is wrapped by Hilt's activity factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_RentalContractCarInteriorActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread passing the unlocked null check sees a fully constructed manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Final, so every thread synchronizes on the same monitor.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call in inject(), so a second call does nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two racing threads from both calling createComponentManager().
   */
  public final ActivityComponentManager componentManagerInternal() {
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
   * Package-private, so only classes in this package can extend it; the listener is added here,
   * before any context exists.
   */
  Hilt_RentalContractCarInteriorActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than onCreate, so members are set during
    // the activity's creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder stays null and onDestroy
    // skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so a subclass can supply a different manager; componentManagerInternal calls it at
   * most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's own default factory to Hilt's activity factory as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so a re-entrant call made during injection cannot
   * inject a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractCarInteriorActivity_GeneratedInjector) generatedComponent()).injectRentalContractCarInteriorActivity(UnsafeCasts.<RentalContractCarInteriorActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context listener has already triggered
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager at onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
