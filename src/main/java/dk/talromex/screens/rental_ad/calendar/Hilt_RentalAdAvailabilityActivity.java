/*
 * Lets the availability screen activity inject its own fields through Dagger Hilt. The constructor
 * registers a context-available listener whose callback calls inject(). inject() asks the lazily
 * created component holder for its component and passes the activity to
 * injectRentalAdAvailabilityActivity. componentManager(), generatedComponent() and inject() all
 * share the one holder, which is built once under a lock.
 */
package dk.talromex.screens.rental_ad.calendar;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RentalAdAvailabilityActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile, so a thread that skips the lock in lazyComponentManager() still sees the fully built
   * holder.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a repeated call does not inject the fields a second time.
   */
  private boolean injected = false;

  Hilt_RentalAdAvailabilityActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback rather than running in the constructor, so the injected
    // fields stay unset until the context is available.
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

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public    k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdAvailabilityActivity_GeneratedInjector) generatedComponent()).injectRentalAdAvailabilityActivity((RentalAdAvailabilityActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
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
