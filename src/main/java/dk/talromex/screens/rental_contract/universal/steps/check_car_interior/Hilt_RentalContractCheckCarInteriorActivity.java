/*
 * Supplies dependency injection for the interior-check rental contract step activity. A component
 * manager is created lazily and held once per activity, and it is the source of the component that
 * fills the activity's fields. Injection is hooked to the moment a context becomes available and
 * runs at most once. After onCreate the activity picks up a SavedStateHandleHolder, and onDestroy
 * clears it. The default ViewModel factory is wrapped so that view models are resolved through the
 * activity's component.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractCheckCarInteriorActivity<
    Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager written under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor that guards the one-time creation of componentManager in
   * activityComponentManager().
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only set up when the application itself hosts the generated components.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Reaching the holder through activityComponentManager() creates the manager if nothing has
      // asked for it yet.
      SavedStateHandleHolder holder = ((ActivityComponentManager) activityComponentManager()).getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Extras are supplied only while the holder reports itself invalid, so a holder that is
      // already valid keeps what it has.
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Overridable hook, called at most once per activity, and only from inside the locked block of
   * activityComponentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the first null test skips the lock once the manager exists. The second
   * test, made under the lock, lets only one of two racing threads call createComponentManager().
   */
  public final ActivityComponentManager activityComponentManager() {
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
   * Guard that makes inject() idempotent when it is called more than once.
   */
  private boolean injected = false;

  Hilt_RentalContractCheckCarInteriorActivity() {
    super();
    // The listener is registered in the constructor so that it is in place before any context is
    // delivered.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, which remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component is cast to the injector interface and this is cast to the concrete activity
   * type. If the component does not implement that interface, the call throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractCheckCarInteriorActivity_GeneratedInjector) generatedComponent()).injectRentalContractCheckCarInteriorActivity(UnsafeCasts.<RentalContractCheckCarInteriorActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the application and the default creation extras are used
    // only once the base activity has been created.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application was not a GeneratedComponentManager, and clear() is
    // skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
