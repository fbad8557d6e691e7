/*
 * Retained scope for one activity: AppComponent.retainedComponentBuilder creates it with the
 * application component. It keeps a single lazily created lifecycle object for its whole life. Its
 * builder makes ViewModelMapProvider instances that share this component and the application
 * component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
  public final AppComponent appComponent;

  public final ActivityComponent self = this;

  public final Provider viewModelProvider;

  public ActivityComponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // DoubleCheck caches the first result, so getActivityRetainedLifecycle returns the same
    // RetainedLifecycleImpl every time; without it each call would get a new lifecycle from
    // ViewModelHolderProvider.
    this.viewModelProvider = DoubleCheck.provider(new ViewModelHolderProvider());
  }

  /**
   * The lifecycle of this retained component, cleared when the activity is finally destroyed.
   */
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) viewModelProvider.get();
  }

  /**
   * Builds the component of one activity instance.
   */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is ignored, so the built component does not depend on which activity asked
        // for it.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ViewModelMapProvider(appComponent, self);
      }
    };
  }
}
