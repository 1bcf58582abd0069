/*
 * Base activity that injects a RentalBookingPriceBreakdownActivity's members once a context is
 * available. The constructor adds a listener that calls inject(). That method reads the component
 * from a lazily created manager, casts it to
 * RentalBookingPriceBreakdownActivity_GeneratedInjector, and hands over the activity once.
 * getDefaultViewModelProviderFactory passes the superclass factory through dg.a_2.a and returns
 * the result.
 */
package dk.talromex.screens_mvvm.rental.booking;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalBookingPriceBreakdownActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Written only inside the synchronized block in componentManager_2(). The field is volatile, so
   * the unlocked first read there never sees a half-built object.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain flag that makes inject() a one-time operation per activity instance.
   */
  private boolean injected = false;

  Hilt_RentalBookingPriceBreakdownActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context becoming available, not to the constructor, because
    // generatedComponent() needs the manager that is built from this activity.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return componentManager_2();
  }

  protected a_2 createComponentManager(

      ) {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory(

      ) {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject(

      ) {
    // The flag flips before the component call, so a repeat call is a no-op.
    if (!injected) {
      injected = true;
      ((RentalBookingPriceBreakdownActivity_GeneratedInjector) generatedComponent()).injectRentalBookingPriceBreakdownActivity(((RentalBookingPriceBreakdownActivity) fg.d_2.a(this)));
    }
  }

  public final a_2 componentManager_2() {
    // Double-checked locking keeps the common path lock-free and creates the manager exactly once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
