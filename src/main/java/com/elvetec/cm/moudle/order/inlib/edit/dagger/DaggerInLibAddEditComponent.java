/*
 * Wires the add/edit activity's dependencies. A Builder collects an InLibAddEditModule and an
 * AppComponent, and build() refuses to finish if either one is missing. initialize() then chains
 * providers: the view comes from the module, the repository comes from the AppComponent, and both
 * feed the presenter factory. inject() passes the activity to the members injector, which asks
 * that presenter provider for an instance.
 */
package com.elvetec.cm.moudle.order.inlib.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity_MembersInjector;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditContract;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditPresenter;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInLibAddEditComponent implements InLibAddEditComponent {
  private Provider<InLibAddEditContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<InLibAddEditPresenter> inLibAddEditPresenterProvider;

  private MembersInjector<InLibAddEditActivity> inLibAddEditActivityMembersInjector;

  private DaggerInLibAddEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the providers already stored in earlier fields,
   * so the view and repository providers must exist before the presenter factory, and that factory
   * must exist before the members injector.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        InLibAddEditModule_ProvideLoginContractViewFactory.create(builder.inLibAddEditModule);
    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);
    // A no-op members injector is passed, so nothing is injected into the presenter's fields after
    // its constructor runs.
    this.inLibAddEditPresenterProvider =
        InLibAddEditPresenter_Factory.create(
            MembersInjectors.<InLibAddEditPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.inLibAddEditActivityMembersInjector =
        InLibAddEditActivity_MembersInjector.create(inLibAddEditPresenterProvider);
  }

  @Override
  public void inject(InLibAddEditActivity activity) {
    inLibAddEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InLibAddEditModule inLibAddEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter rejects null through checkNotNull. A setter that was never called leaves its
     * field null, and here build() throws IllegalStateException naming the missing type.
     */
    public InLibAddEditComponent build() {
      if (inLibAddEditModule == null) {
        throw new IllegalStateException(InLibAddEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInLibAddEditComponent(this);
    }

    public Builder inLibAddEditModule(InLibAddEditModule inLibAddEditModule) {
      this.inLibAddEditModule = Preconditions.checkNotNull(inLibAddEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the parent AppComponent's appRepository() accessor to a Provider. Every get() calls the
   * accessor again and throws a NullPointerException if it returns null.
   */
  private static class AppComponentAppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppComponentAppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
