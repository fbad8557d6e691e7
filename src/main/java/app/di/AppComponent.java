/*
 * Application-wide dependency graph holding forty lazily created providers, keyed by the integer
 * ids 0 through 39 with each id used once, plus factory methods that build unscoped objects from
 * the application context. StorageAppBase reads providers from it during onCreate. Its two
 * builders create child components, ActivityComponent for retained activity scope and
 * FragmentComponent for services, and both keep a reference back to this instance. Every provider
 * is a ComponentProvider given this component and an id, so the object behind an id is chosen
 * there, not here.
 */
package app.di;

import android.app.Service;

import backup.BackupScheduler;
import app.events.ContextHolder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, PruneContinuation {
  /**
   * Source of the application context; both create methods pass it to
   * ApplicationContextModule_ProvideContextFactory on every call.
   */
  public final ApplicationContextModule moduleHolder;

  /**
   * Set by its initializer before the constructor body runs, so it is already non-null when handed
   * to every ComponentProvider below.
   */
  public final AppComponent self = this;

  /**
   * Field letters do not follow the ids: providerC wraps id 2 and providerZ wraps id 0, so check
   * the constructor for a field's id before relying on it.
   */
  public final Provider providerC;

  public final Provider providerD;

  public final Provider providerE;

  public final Provider providerF;

  public final Provider providerG;

  public final Provider providerH;

  public final Provider providerI;

  public final Provider providerJ;

  public final Provider providerK;

  public final Provider providerL;

  public final Provider providerM;

  public final Provider providerN;

  public final Provider providerO;

  public final Provider providerP;

  public final Provider providerQ;

  public final Provider providerR;

  public final Provider providerS;

  public final Provider providerT;

  public final Provider providerU;

  public final Provider providerV;

  public final Provider providerW;

  public final Provider providerX;

  public final Provider providerY;

  public final Provider providerZ;

  public final Provider providerA;

  public final Provider providerB;

  public final Provider providerC2;

  public final Provider providerD2;

  public final Provider providerE2;

  public final Provider providerF2;

  public final Provider providerG2;

  public final Provider providerH2;

  public final Provider providerI2;

  public final Provider providerJ2;

  public final Provider providerK2;

  public final Provider providerL2;

  public final Provider providerM2;

  public final Provider providerN2;

  public final Provider providerO2;

  public final Provider providerP2;

  public AppComponent(ApplicationContextModule moduleHolder) {
    this.moduleHolder = moduleHolder;

    // DoubleCheck keeps the first value from get and locks creation, so each such id yields one
    // instance for this component's lifetime; wrapping never calls get, so nothing is built while
    // the constructor runs.
    this.providerC = DoubleCheck.provider(new ComponentProvider(self, 2));
    this.providerD = DoubleCheck.provider(new ComponentProvider(self, 5));
    this.providerE = DoubleCheck.provider(new ComponentProvider(self, 4));
    this.providerF = DoubleCheck.provider(new ComponentProvider(self, 7));
    this.providerG = DoubleCheck.provider(new ComponentProvider(self, 8));
    this.providerH = DoubleCheck.provider(new ComponentProvider(self, 10));
    this.providerI = DoubleCheck.provider(new ComponentProvider(self, 11));
    this.providerJ = DoubleCheck.provider(new ComponentProvider(self, 13));
    this.providerK = DoubleCheck.provider(new ComponentProvider(self, 12));
    this.providerL = DoubleCheck.provider(new ComponentProvider(self, 14));
    // providerM, id 9, supplies the AccountService that StorageAppBase assigns during onCreate.
    this.providerM = DoubleCheck.provider(new ComponentProvider(self, 9));
    this.providerN = DoubleCheck.provider(new ComponentProvider(self, 15));
    this.providerO = DoubleCheck.provider(new ComponentProvider(self, 16));
    this.providerP = DoubleCheck.provider(new ComponentProvider(self, 6));
    this.providerQ = DoubleCheck.provider(new ComponentProvider(self, 17));
    this.providerR = DoubleCheck.provider(new ComponentProvider(self, 18));
    this.providerS = DoubleCheck.provider(new ComponentProvider(self, 3));
    this.providerT = DoubleCheck.provider(new ComponentProvider(self, 20));
    this.providerU = DoubleCheck.provider(new ComponentProvider(self, 21));
    this.providerV = DoubleCheck.provider(new ComponentProvider(self, 19));
    // Ids 1, 22 and 23 are wrapped with SingleCheck, while all other ids use DoubleCheck. Keep
    // each field's wrapper when reordering or editing these lines.
    this.providerW = SingleCheck.provider(new ComponentProvider(self, 1));
    // SingleCheck also caches but does not lock, so concurrent first calls to get on these fields
    // may each create an instance before one is kept.
    this.providerX = SingleCheck.provider(new ComponentProvider(self, 22));
    this.providerY = SingleCheck.provider(new ComponentProvider(self, 23));
    // providerZ, id 0, is the value StorageAppBase casts to DelegatingWorkerFactory for the app's
    // dataStore field.
    this.providerZ = DoubleCheck.provider(new ComponentProvider(self, 0));
    this.providerA = DoubleCheck.provider(new ComponentProvider(self, 24));
    this.providerB = DoubleCheck.provider(new ComponentProvider(self, 25));
    this.providerC2 = DoubleCheck.provider(new ComponentProvider(self, 26));
    this.providerD2 = DoubleCheck.provider(new ComponentProvider(self, 28));
    this.providerE2 = DoubleCheck.provider(new ComponentProvider(self, 27));
    this.providerF2 = DoubleCheck.provider(new ComponentProvider(self, 29));
    this.providerG2 = DoubleCheck.provider(new ComponentProvider(self, 30));
    this.providerH2 = DoubleCheck.provider(new ComponentProvider(self, 32));
    this.providerI2 = DoubleCheck.provider(new ComponentProvider(self, 31));
    this.providerJ2 = DoubleCheck.provider(new ComponentProvider(self, 33));
    this.providerK2 = DoubleCheck.provider(new ComponentProvider(self, 34));
    this.providerL2 = DoubleCheck.provider(new ComponentProvider(self, 35));
    this.providerM2 = DoubleCheck.provider(new ComponentProvider(self, 37));
    this.providerN2 = DoubleCheck.provider(new ComponentProvider(self, 36));
    this.providerO2 = DoubleCheck.provider(new ComponentProvider(self, 38));
    this.providerP2 = DoubleCheck.provider(new ComponentProvider(self, 39));
  }

  /**
   * Each call returns a new BackupScheduler built from the application context. Nothing is cached
   * here.
   */
  public final BackupScheduler createBackupScheduler() {
    return new BackupScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(moduleHolder));
  }

  /**
   * Every call returns a different ContextHolder, so a caller that needs one shared instance has
   * to keep the returned object.
   */
  public final ContextHolder createContextHolder() {
    return new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(moduleHolder));
  }

  /**
   * Builds the retained component of an activity, one per activity across configuration
   * changes.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; the retained component built here takes no saved state.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build call makes a new ActivityComponent sharing this application component, so
        // reuse across configuration changes depends on how often build is called.
        return new ActivityComponent(AppComponent.this);
      }
    };
  }

  /**
   * Builds the component of a service.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        // The service argument is ignored; the built component does not depend on which service
        // asked.
        return this;
      }

      @Override
      public ServiceComponent build() {
        // FragmentComponent implements ServiceComponent, which lets it be returned here; it
        // receives only this application component.
        return new FragmentComponent(AppComponent.this);
      }
    };
  }
}
