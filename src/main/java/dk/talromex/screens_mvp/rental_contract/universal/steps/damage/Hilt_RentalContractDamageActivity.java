/*
 * Gives the damage-step activity a component manager that is created once, under a lock, on first
 * use. The constructor registers a callback that injects the activity when its context arrives,
 * and the injected flag keeps this to a single injection. After super.onCreate, a saved-state
 * holder is taken from the manager when the application implements j9.b_2, and it is released in
 * onDestroy.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import g9.h_2;

public abstract class Hilt_RentalContractDamageActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Q3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements j9.b_2 {
  /**
   * Read without the lock on the fast path, so it must be volatile for the double-checked creation
   * to publish a complete object.
   */
  private volatile g9.a_2 componentManager;

  /**
   * Dedicated private lock so that no outside code can synchronize on it.
   */
  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public j9.b_2 componentManager() {
    return componentManager_2();
  }

  public final g9.a_2 componentManager_2() {
    // The first null check avoids locking after creation; the second prevents a duplicate manager
    // when two threads race past the first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalContractDamageActivity() {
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
    // When the application does not implement j9.b_2, no holder is taken and the field keeps its
    // null value.
    if (getApplication() instanceof j9.b_2) {
      savedStateHandleHolder = componentManager_2().b();
      // c is called only when b() is true, passing the default ViewModel creation extras.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager that is scoped to this activity.
   */
  protected g9.a_2 createComponentManager() {
    return new g9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public Y_2.b_2 getDefaultViewModelProviderFactory() {
    return f9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is flipped before the component's injector is called, so a nested call exits early.
    if (!injected) {
      injected = true;
      ((RentalContractDamageActivity_GeneratedInjector) generatedComponent()).injectRentalContractDamageActivity(((RentalContractDamageActivity) j9.d_2.a(this)));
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
    // The null check covers activities whose application did not provide a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
