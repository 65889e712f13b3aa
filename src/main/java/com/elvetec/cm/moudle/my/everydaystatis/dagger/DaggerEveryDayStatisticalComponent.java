/*
 * Builds the object graph for EveryDayStatisticalActivity. The nested Builder collects an
 * EveryDayStatisticalModule and an AppComponent, and build will not continue unless both are set.
 * initialize then chains the providers: the contract view comes from the module, the AppRepository
 * comes from the AppComponent, and both feed the presenter factory. The presenter provider in turn
 * feeds the activity's members injector. inject hands the activity to that injector, which asks
 * the presenter provider for an instance on each call.
 */
package com.elvetec.cm.moudle.my.everydaystatis.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalActivity;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalActivity_MembersInjector;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalContract;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalPresenter;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEveryDayStatisticalComponent implements EveryDayStatisticalComponent {
  private Provider<EveryDayStatisticalContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<EveryDayStatisticalPresenter> everyDayStatisticalPresenterProvider;

  private MembersInjector<EveryDayStatisticalActivity>
      everyDayStatisticalActivityMembersInjector;

  /**
   * Only Builder.build calls this, so both builder fields are non-null by the time initialize
   * reads them.
   */
  private DaggerEveryDayStatisticalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before the factory that captures it is created. Moving the presenter
   * line above the view or repository line would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        EveryDayStatisticalModule_ProvideContractViewFactory.create(
            builder.everyDayStatisticalModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // The noOp members injector means nothing is injected into the presenter beyond its
    // constructor arguments.
    this.everyDayStatisticalPresenterProvider =
        EveryDayStatisticalPresenter_Factory.create(
            MembersInjectors.<EveryDayStatisticalPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.everyDayStatisticalActivityMembersInjector =
        EveryDayStatisticalActivity_MembersInjector.create(
            everyDayStatisticalPresenterProvider);
  }

  @Override
  public void inject(EveryDayStatisticalActivity activity) {
    everyDayStatisticalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EveryDayStatisticalModule everyDayStatisticalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null with a NullPointerException. These checks catch a setter
     * that was never called and throw an IllegalStateException naming the missing type.
     */
    public EveryDayStatisticalComponent build() {
      if (everyDayStatisticalModule == null) {
        throw new IllegalStateException(
            EveryDayStatisticalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEveryDayStatisticalComponent(this);
    }

    public Builder everyDayStatisticalModule(EveryDayStatisticalModule everyDayStatisticalModule) {
      this.everyDayStatisticalModule = Preconditions.checkNotNull(everyDayStatisticalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.appRepository on every get instead of caching the result, and turns a null
   * result into a NullPointerException with the given message.
   */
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
