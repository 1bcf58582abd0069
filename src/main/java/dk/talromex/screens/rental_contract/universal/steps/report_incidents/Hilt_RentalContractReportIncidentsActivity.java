/*
 * Wires dependency injection into the report-incidents rental contract step activity through
 * Hilt's ActivityComponentManager. The constructor registers a context-available listener, so
 * inject() runs when the activity first gets a context. inject() takes the injector from the
 * lazily built component and passes this activity to it. After super.onCreate, the activity
 * fetches a SavedStateHandleHolder from the same manager and clears it in onDestroy. The default
 * ViewModel factory is wrapped by Hilt, so ViewModels get their dependencies from the same
 * component.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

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

public abstract class Hilt_RentalContractReportIncidentsActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked read in activityComponentManager() sees a fully built
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call, so later context-available callbacks or direct calls do not
   * inject a second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalContractReportIncidentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the listener that triggers injection for when a context is available for the first
    // time
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the Application implements GeneratedComponentManager;
    // otherwise it stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is given the activity's default ViewModel
      // creation extras before any ViewModel reads them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates a new component manager ({@link ActivityComponentManager}) to manage injector creation.
   * This method can be overridden if the injector creation process needs to be modified.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels that Hilt cannot supply still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractReportIncidentsActivity_GeneratedInjector) generatedComponent()).injectRentalContractReportIncidentsActivity(UnsafeCasts.unsafeCast(this));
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
    // Null when initSavedStateHandleHolder skipped the lookup, or when onCreate has not run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
