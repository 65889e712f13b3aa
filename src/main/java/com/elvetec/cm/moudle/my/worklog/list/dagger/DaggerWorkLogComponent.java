/*
 * Wires the work-log screen's dependencies from a WorkLogModule and a parent AppComponent. The
 * Builder collects both parts, and build() refuses to continue if either is missing. The
 * constructor then creates the provider chain once: the view provider reads the module, the
 * repository provider asks the parent component, and both feed the presenter factory. The activity
 * injector combines the presenter provider with the repository provider, and inject() only runs
 * that injector on the given activity.
 */
package com.elvetec.cm.moudle.my.worklog.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogActivity;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogActivity_MembersInjector;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogContract;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogPresenter;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWorkLogComponent implements WorkLogComponent {
  private Provider<WorkLogContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<WorkLogPresenter> workLogPresenterProvider;

  private MembersInjector<WorkLogActivity> workLogActivityMembersInjector;

  private DaggerWorkLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the provider fields as they are when it is
   * created. The view and repository providers must be assigned before the presenter factory, and
   * the presenter factory before the activity injector, or a null provider would be captured.
   */
  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        WorkLogModule_ProvideContractViewFactory.create(builder.workLogModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    this.workLogPresenterProvider =
        WorkLogPresenter_Factory.create(
            MembersInjectors.<WorkLogPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.workLogActivityMembersInjector =
        WorkLogActivity_MembersInjector.create(workLogPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(WorkLogActivity applicationActivity) {
    // No provider here is wrapped in a caching layer, so each call draws its presenter and
    // repository through the providers again.
    workLogActivityMembersInjector.injectMembers(applicationActivity);
  }

  public static final class Builder {
    private WorkLogModule workLogModule;

    private AppComponent appComponent;

    private Builder() {}

    public WorkLogComponent build() {
      // Both checks run only here, so a Builder missing either part fails at build time with the
      // class's canonical name followed by must be set.
      if (workLogModule == null) {
        throw new IllegalStateException(WorkLogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkLogComponent(this);
    }

    public Builder workLogModule(WorkLogModule workLogModule) {
      this.workLogModule = Preconditions.checkNotNull(workLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
