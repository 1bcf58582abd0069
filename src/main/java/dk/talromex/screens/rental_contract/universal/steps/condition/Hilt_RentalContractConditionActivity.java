/*
 * Hooks RentalContractConditionActivity into Hilt dependency injection on top of
 * RentalContractStepActivity. The constructor registers a context-available listener that calls
 * inject(). inject() runs its body once and injects the concrete activity through the component of
 * a lazily built X9.a_2. After super.onCreate, the same manager supplies savedStateHandleHolder
 * when the application implements aa.b_2, and onDestroy calls a() on it. The default view model
 * factory is routed through W9.a_2.a around the superclass factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractConditionActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2  {
  /**
   * Volatile so a thread that sees a non-null value in the unlocked check of
   * componentManagerInternal also sees the fully built object.
   */
  private volatile X9.a_2 componentManager;
  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so later context-available callbacks skip the body of inject;
   * nothing resets it.
   */
  private boolean injected = false;

  public aa.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final X9.a_2 componentManagerInternal() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application implements aa.b_2; otherwise the field stays
    // null, which onDestroy checks for.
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
    initSavedStateHandleHolder();  }

  @Override
  protected void onDestroy() {

    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass default factory to W9.a_2.a and returns whatever that
    // call gives.
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  Hilt_RentalContractConditionActivity() {
    super();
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

  /** Hilt injects the members of the receiver in this method. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractConditionActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionActivity((RentalContractConditionActivity) aa.d_2.a(this));
    }
  }
}
