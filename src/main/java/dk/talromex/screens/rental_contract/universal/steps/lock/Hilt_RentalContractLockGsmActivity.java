/*
 * Makes the lock-step activity injectable. The constructor registers a context-available listener
 * that calls inject(). inject() builds the component manager on first use and passes the activity
 * to injectRentalContractLockGsmActivity. In onCreate the activity asks the same manager for an
 * h_2 holder, but only when the application implements aa.b_2, and onDestroy calls a() on that
 * holder.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractLockGsmActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so that a thread seeing a non-null value outside the lock also sees the manager fully
   * built.
   */
  private volatile X9.a_2 componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Limits inject() to one run per activity instance, even if the listener fires again.
   */
  private boolean injected = false;
  private h_2 savedStateHandleHolder;

  public aa.b_2 componentManager() {
    return componentManagerInternal();
  }

  // Lazily creates the component manager using double-checked locking.
  public final X9.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per activity, under componentManagerLock, because componentManagerInternal
   * is its only caller.
   */
  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractLockGsmActivity_GeneratedInjector) generatedComponent()).injectRentalContractLockGsmActivity(((RentalContractLockGsmActivity) aa.d_2.a(this)));
    }
  }

  Hilt_RentalContractLockGsmActivity() {
    _initHiltInternal();
  }
  
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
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
    // Stays null when the application is not an aa.b_2, so there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
