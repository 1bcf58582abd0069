/*
 * Abstract ApiScreenActivity that injects its dependencies once and manages a saved-state holder
 * across the lifecycle. The constructor registers a listener whose callback runs inject(), which
 * hands this activity to the RentalBookingActivity injector taken from the lazily built X9.a_2.
 * onCreate later asks the same X9.a_2 for an h_2, and onDestroy calls a() on it.
 */
package dk.talromex.screens.rental.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.screens.api.ApiScreenActivity;
import dk.talromex.screens.api.ApiScreenArgs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ApiScreenViewModel;

public abstract class Hilt_RentalBookingActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements aa.b_2 {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully assigned
   * reference.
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
   * Double-checked locking: the second null check under componentManagerLock stops two threads
   * that both saw null from each creating an instance.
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
      // The flag is set before the injector call, so any later or re-entrant call does nothing;
      // the cast below needs the runtime object to be a RentalBookingActivity.
      injected = true;
      ((RentalBookingActivity_GeneratedInjector) generatedComponent()).injectRentalBookingActivity(

        (RentalBookingActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingActivity() {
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
   * Returns early, leaving the holder null, when the application does not implement aa.b_2.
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
    // Null when initSavedStateHandleHolder returned at the application check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
