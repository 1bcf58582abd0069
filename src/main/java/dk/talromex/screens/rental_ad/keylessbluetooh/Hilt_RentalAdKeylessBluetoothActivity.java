/*
 * Base activity for the keyless Bluetooth rental ad screen that wires dependency injection into
 * the activity lifecycle. Construction registers a context-available listener whose only action is
 * inject(). The component manager behind generatedComponent() is built lazily and only once.
 * inject() casts that component to RentalAdKeylessBluetoothActivity_GeneratedInjector and passes
 * this activity to it.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RentalAdKeylessBluetoothActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Stays null until first use, and volatile lets the lock-free read in lazyComponentManager see
   * an instance another thread has finished assigning.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called and never cleared, so a repeated context callback leaves the
   * activity untouched.
   */
  private boolean injected = false;

  Hilt_RentalAdKeylessBluetoothActivity() {
    _initHiltInternal();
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
    return lazyComponentManager();
  }

  // Double-checked lazy creation of the component manager
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock because another thread may have created the manager between the
        // outer check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdKeylessBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessBluetoothActivity((RentalAdKeylessBluetoothActivity) fg.d_2.a(this));
    }
  }
}
