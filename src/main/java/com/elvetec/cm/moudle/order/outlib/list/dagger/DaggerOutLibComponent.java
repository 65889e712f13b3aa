/*
 * Wires the dependencies for an OutLibActivity: the Builder collects an OutLibModule, which
 * supplies the view, and an AppComponent, which supplies the AppRepository. initialize then chains
 * providers so that each request for a presenter combines the view with the repository. The
 * activity's members injector receives that presenter provider together with the repository
 * provider. None of the providers here is wrapped to cache its value, so each request goes back to
 * its source.
 */
package com.elvetec.cm.moudle.order.outlib.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity_MembersInjector;
import com.elvetec.cm.moudle.order.outlib.list.OutLibContract;
import com.elvetec.cm.moudle.order.outlib.list.OutLibPresenter;
import com.elvetec.cm.moudle.order.outlib.list.OutLibPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOutLibComponent implements OutLibComponent {
  /**
   * Backed by the factory over the OutLibModule, so every get returns the view the module was
   * constructed with.
   */
  private Provider<OutLibContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<OutLibPresenter> outLibPresenterProvider;

  private MembersInjector<OutLibActivity> outLibActivityMembersInjector;

  private DaggerOutLibComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the presenter factory captures the view and repository providers by
    // reference, and the members injector captures the presenter provider, so moving a step
    // earlier would hand a null provider along.
    this.provideLoginContractViewProvider =
        OutLibModule_ProvideLoginContractViewFactory.create(builder.outLibModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The no-op members injector means nothing is set on the presenter after construction; it
    // receives the view and repository only through the factory.
    this.outLibPresenterProvider =
        OutLibPresenter_Factory.create(
            MembersInjectors.<OutLibPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    // The activity receives both the presenter provider and the repository provider, so the
    // activity and its presenter each reach the repository through the same AppComponent.
    this.outLibActivityMembersInjector =
        OutLibActivity_MembersInjector.create(outLibPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(OutLibActivity activity) {
    // The activity's injected fields are only filled once this runs, so it must come before any
    // code that reads them.
    outLibActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OutLibModule outLibModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter already rejects null, so these checks only catch a module or component that was
     * never set; the exception names the missing type.
     */
    public OutLibComponent build() {
      if (outLibModule == null) {
        throw new IllegalStateException(OutLibModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutLibComponent(this);
    }

    public Builder outLibModule(OutLibModule outLibModule) {
      this.outLibModule = Preconditions.checkNotNull(outLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's appRepository method to a Provider; a null repository fails with a
   * NullPointerException when get is called, not when the component is built.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
