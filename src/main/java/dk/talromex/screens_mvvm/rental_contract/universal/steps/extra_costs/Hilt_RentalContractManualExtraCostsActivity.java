/*
 * Base class that connects RentalContractManualExtraCostsActivity to Hilt. Construction registers
 * a listener that calls inject() when the activity's context becomes available. inject() then
 * casts generatedComponent() to RentalContractManualExtraCostsActivity_GeneratedInjector and
 * passes the activity to its inject method. componentManagerInternal() builds the component
 * manager behind generatedComponent() lazily, through the overridable createComponentManager().
 * getDefaultViewModelProviderFactory() passes the superclass factory to dg.a_2.a.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalContractManualExtraCostsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
   * it outside the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalContractManualExtraCostsActivity() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory(
      ) {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractManualExtraCostsActivity_GeneratedInjector) generatedComponent()).injectRentalContractManualExtraCostsActivity(((RentalContractManualExtraCostsActivity) fg.d_2.a(this)));
    }
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
   */
  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
