/*
 * Injects dependencies into the rental contract mileage step activity and manages its
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject() once. inject() gets the component from the lazily built manager and passes the activity
 * to RentalContractMileageActivity_GeneratedInjector. onCreate takes a SavedStateHandleHolder from
 * the same manager and onDestroy clears it. The default view-model factory is replaced by Hilt's
 * activity factory, with the superclass factory passed in as its delegate.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractMileageActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread which sees a non-null reference outside the lock also sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run its body at most once per activity instance.
   */
  private boolean injected = false;

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
   */
  public final ActivityComponentManager componentManagerInternal() {
    // The unlocked check skips the lock once the manager exists, and the second check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalContractMileageActivity() {
    super();
    // Injection is tied to context availability here, so subclasses never call inject()
    // themselves.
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

  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder stays null, and onDestroy
    // checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras come from the activity's default view-model creation extras, and are set only while
      // the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates a new component manager for this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Runs at most once per activity, through componentManagerInternal, and subclasses may
    // override it.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call cannot inject a second
      // time.
      injected = true;
      ((RentalContractMileageActivity_GeneratedInjector) generatedComponent()).injectRentalContractMileageActivity(UnsafeCasts.<RentalContractMileageActivity>unsafeCast(this));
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
    // Null when initSavedStateHandleHolder skipped its work or onCreate never ran.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
