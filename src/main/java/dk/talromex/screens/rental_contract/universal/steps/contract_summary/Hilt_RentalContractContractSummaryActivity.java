/*
 * Abstract activity base that injects itself once its context is available and lazily creates one
 * a_2 component manager, which generatedComponent() and inject() share. When the application is a
 * b_2, onCreate also takes an h_2 holder from that manager, and onDestroy later calls a() on it.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

import X9.a_2;
import X9.h_2;

import aa.b_2;
import aa.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractContractSummaryActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so that the unsynchronized null check in componentManager() sees a manager assigned
   * under the lock by another thread.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this class. The listener is
   * registered at construction, before onCreate can run.
   */
  Hilt_RentalContractContractSummaryActivity() {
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

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a b_2, which leaves savedStateHandleHolder null; that is
    // why onDestroy checks for null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking: createComponentManager() runs at most once per activity, and later
    // calls skip the lock.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated context-available notifications inject only once.
    if (!injected) {
      injected = true;
      ((RentalContractContractSummaryActivity_GeneratedInjector) generatedComponent()).injectRentalContractContractSummaryActivity(d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  private h_2 savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Release the saved-state holder once the activity is gone.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
