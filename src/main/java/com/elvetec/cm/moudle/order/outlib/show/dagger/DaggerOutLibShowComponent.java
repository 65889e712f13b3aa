/*
 * Wires the OutLibShow screen's object graph. The builder collects a module holding the screen's
 * view and the app-wide component. initialize then chains providers, so the presenter factory gets
 * the view and the repository, and the activity injector gets the presenter provider. build needs
 * both inputs set, and the providers exist only once the constructor has run.
 */
package com.elvetec.cm.moudle.order.outlib.show.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity_MembersInjector;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowContract;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowPresenter;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOutLibShowComponent implements OutLibShowComponent {
  /**
   * Assigned last in initialize because it needs the presenter provider; inject delegates to it.
   */
  private MembersInjector<OutLibShowActivity> outLibShowActivityMembersInjector;

  private Provider<OutLibShowContract.View> provideLoginContractViewProvider;

  /**
   * Asks the app component for the repository on every get call instead of keeping one instance
   * here.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<OutLibShowPresenter> outLibShowPresenterProvider;

  private DaggerOutLibShowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: each provider is passed into the next one, so reordering these assignments
    // would hand a null provider downstream.
    this.provideLoginContractViewProvider =
        OutLibShowModule_ProvideLoginContractViewFactory.create(builder.outLibShowModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments.
    this.outLibShowPresenterProvider =
        OutLibShowPresenter_Factory.create(
            MembersInjectors.<OutLibShowPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.outLibShowActivityMembersInjector =
        OutLibShowActivity_MembersInjector.create(outLibShowPresenterProvider);
  }

  @Override
  public void inject(OutLibShowActivity activity) {
    outLibShowActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OutLibShowModule outLibShowModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when a setter was skipped; the setters
     * reject null, so both inputs are non-null past this point.
     */
    public OutLibShowComponent build() {
      if (outLibShowModule == null) {
        throw new IllegalStateException(OutLibShowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutLibShowComponent(this);
    }

    public Builder outLibShowModule(OutLibShowModule outLibShowModule) {
      this.outLibShowModule = Preconditions.checkNotNull(outLibShowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null repository from the app component becomes a NullPointerException with this message
     * instead of reaching the presenter.
     */
    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
