/*
 * Lazily creates one componentManager per activity and injects the concrete
 * RentalContractMileageActivity through the component it yields. Injection is triggered by the
 * listener registered in the constructor once a context is available, and the injected flag keeps
 * it to a single run.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalContractMileageActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built object once
   * another thread has published it.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalContractMileageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RentalContractMileageActivity.this.inject();
      }
    });
  }

  @Override
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated context callbacks or subclass calls never inject
      // twice, even after a failed first attempt.
      injected = true;
      ((RentalContractMileageActivity_GeneratedInjector) generatedComponent()).injectRentalContractMileageActivity((RentalContractMileageActivity) fg.d_2.a(this));
    }
  }
}
