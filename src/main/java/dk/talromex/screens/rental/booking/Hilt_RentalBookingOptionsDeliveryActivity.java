/*
 * Abstract ScreenActivity that injects its dependencies once and keeps a saved-state holder for
 * the length of the activity. A listener registered in the constructor calls inject(), which
 * passes this activity to the RentalBookingOptionsDeliveryActivity injector from the lazily
 * created X9.a_2. The same X9.a_2 supplies the h_2 set up in onCreate and released through a() in
 * onDestroy.
 */
package dk.talromex.screens.rental.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalBookingOptionsDeliveryActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so a reader that skips the lock still sees a completely assigned reference.
   */
  private volatile X9.a_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  /**
   * The first null check avoids locking after creation; the second, under the lock, keeps
   * concurrent first callers from building two instances.
   */
  public final X9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public aa.b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes every later call, including one made during injection, a
      // no-op; the cast requires a RentalBookingOptionsDeliveryActivity at runtime.
      injected = true;
      ((RentalBookingOptionsDeliveryActivity_GeneratedInjector) generatedComponent()).injectRentalBookingOptionsDeliveryActivity(

        (RentalBookingOptionsDeliveryActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingOptionsDeliveryActivity() {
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

  private h_2 savedStateHandleHolder;

  /**
   * When the application is not an aa.b_2 the holder stays null and no extras are passed.
   */
  private void initSavedStateHandleHolder() {
    // Hands the default creation extras to the saved-state holder when it asks for them
    if (!(getApplication() instanceof aa.b_2)) { return; }
    savedStateHandleHolder = getComponentManager().b();
    if (!savedStateHandleHolder.b()) { return; }
    savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
