/*
 * Wires the feedback screen's dependencies. The Builder collects a CommitIdeaModule and an
 * AppComponent, build checks both, and initialize turns them into providers for the view, the
 * repository and the presenter, and then into the activity's members injector. inject passes an
 * activity to that injector, which sets mPresenter. The presenter provider is not cached, so each
 * inject call builds a fresh presenter.
 */
package com.elvetec.cm.moudle.my.user.commitidea.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaActivity;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaContract;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaPresenter;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommitIdeaComponent implements CommitIdeaComponent {
  private Provider<CommitIdeaContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CommitIdeaPresenter> commitIdeaPresenterProvider;

  private MembersInjector<CommitIdeaActivity> commitIdeaActivityMembersInjector;

  private DaggerCommitIdeaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider built below takes the ones assigned above it, so moving a line
    // earlier would pass a field that is still null.
    this.provideLoginContractViewProvider =
        CommitIdeaModule_ProvideLoginContractViewFactory.create(builder.commitIdeaModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The no-op members injector means nothing is done to the presenter after its constructor
    // runs.
    this.commitIdeaPresenterProvider =
        CommitIdeaPresenter_Factory.create(
            MembersInjectors.<CommitIdeaPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.commitIdeaActivityMembersInjector =
        CommitIdeaActivity_MembersInjector.create(commitIdeaPresenterProvider);
  }

  @Override
  public void inject(CommitIdeaActivity mCommitIdeaActivity) {
    commitIdeaActivityMembersInjector.injectMembers(mCommitIdeaActivity);
  }

  public static final class Builder {
    private CommitIdeaModule commitIdeaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one throws IllegalStateException naming its class, so
     * each setter must be called before build.
     */
    public CommitIdeaComponent build() {
      if (commitIdeaModule == null) {
        throw new IllegalStateException(
            CommitIdeaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitIdeaComponent(this);
    }

    public Builder commitIdeaModule(CommitIdeaModule commitIdeaModule) {
      // A null argument is rejected at once with NullPointerException, before build runs.
      this.commitIdeaModule = Preconditions.checkNotNull(commitIdeaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent.appRepository to a Provider. It asks the parent component on each get and
  // throws NullPointerException if the component returns null.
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
