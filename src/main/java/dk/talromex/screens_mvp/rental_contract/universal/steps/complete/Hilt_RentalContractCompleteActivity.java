/*
 * Lazily creates one component manager per activity and uses the component it returns to inject
 * the completion-step activity once, when the activity's context becomes available. onCreate takes
 * a saved-state holder from the same manager, but only if the application implements j9.b_2.
 * onDestroy releases that holder through a(). The default ViewModel factory is passed through
 * f9.a_2.a together with the superclass factory.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import g9.h_2;

public abstract class Hilt_RentalContractCompleteActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Q3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements j9.b_2 {
  /**
   * Volatile so that the unlocked null check in componentManager_2 sees a manager only after it
   * has been fully assigned.
   */
  private volatile g9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null if the application does not implement j9.b_2, which is why onDestroy checks for
   * null.
   */
  private h_2 savedStateHandleHolder;

  /**
   * Makes inject idempotent: a repeated context-available callback does not inject fields a second
   * time.
   */
  private boolean injected = false;

  public j9.b_2 componentManager() {
    return componentManager_2();
  }

  public final g9.a_2 componentManager_2() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalContractCompleteActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available callback rather than run directly in the
    // constructor.
    addOnContextAvailableListener(new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof j9.b_2) {
      savedStateHandleHolder = componentManager_2().b();
      // The holder receives the activity's default ViewModel creation extras only when b() reports
      // true.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager that is scoped to this activity.
   */
  protected g9.a_2 createComponentManager() {
    // componentManager_2 calls this at most once per activity instance; an override can supply
    // another manager.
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
    if (!injected) {
      // Set before the injector runs, so a reentrant call to inject returns without doing
      // anything.
      injected = true;
      ((RentalContractCompleteActivity_GeneratedInjector) generatedComponent()).injectRentalContractCompleteActivity(((RentalContractCompleteActivity) j9.d_2.a(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the creation extras are read from an activity the superclass
    // has already set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
