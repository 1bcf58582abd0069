/*
 * Gives RentalContractConditionPhotoFlowActivity the same Hilt hookup on top of ScreenActivity. A
 * context-available listener registered in the constructor triggers inject(), which injects the
 * concrete activity through the component of the lazily built X9.a_2. onCreate then fetches
 * savedStateHandleHolder from that manager when the application implements aa.b_2. onDestroy calls
 * a() on the holder if one was set.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalContractConditionPhotoFlowActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2  {
  /**
   * Volatile together with the lock gives double-checked creation, so concurrent callers end up
   * sharing one instance.
   */
  private volatile X9.a_2 componentManager;
  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * The flag keeps repeated listener callbacks from injecting the activity more than once.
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
    // The null check covers applications that do not implement aa.b_2, where onCreate never
    // assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  Hilt_RentalContractConditionPhotoFlowActivity() {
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
    // The result of aa.d_2.a(this) is cast to RentalContractConditionPhotoFlowActivity, so
    // injection succeeds only when it is such an activity.
    if (!injected) {
      injected = true;
      ((RentalContractConditionPhotoFlowActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionPhotoFlowActivity((RentalContractConditionPhotoFlowActivity) aa.d_2.a(this));
    }
  }
}
