/*
 * Base activity for the review-damage step that ties dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener that calls inject(). inject()
 * casts generatedComponent() to RentalContractReviewDamageActivity_GeneratedInjector and injects
 * this activity. A single lazily created X9.a_2 is shared by componentManager(),
 * generatedComponent() and the saved-state setup in onCreate, and the holder made there is
 * released in onDestroy.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractReviewDamageActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {
  // Lazily created component manager
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  public final X9.a_2 activityComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once it is set,
    // and the second null check inside the lock stops two threads from each creating a manager.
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
    // The flag makes injection run at most once, even if the context-available callback fires
    // again.
    if (!injected) {
      injected = true;
      ((RentalContractReviewDamageActivity_GeneratedInjector) generatedComponent()).injectRentalContractReviewDamageActivity((RentalContractReviewDamageActivity) aa.d_2.a(this));
    }
  }

  // SavedStateHandle support
  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements aa.b_2; otherwise it stays null
    // and onDestroy skips releasing it.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractReviewDamageActivity() {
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is read once into a local, so the null check and the call both use the same value.
    h_2 localSavedStateHandleHolder = savedStateHandleHolder;
    if (localSavedStateHandleHolder != null) {
      localSavedStateHandleHolder.a();
    }
  }
}
