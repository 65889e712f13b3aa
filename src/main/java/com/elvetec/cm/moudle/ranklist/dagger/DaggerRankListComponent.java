/*
 * Builds the object graph that fills a RankListActivity. A RankListModule supplies the contract
 * view and an AppComponent supplies the AppRepository; both feed a presenter factory, whose
 * provider is handed to the activity's members injector. The Builder must receive both
 * dependencies before build(). build() runs initialize once, through the constructor, and inject()
 * only replays the wiring set up there.
 */
package com.elvetec.cm.moudle.ranklist.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.ranklist.RankListActivity;
import com.elvetec.cm.moudle.ranklist.RankListActivity_MembersInjector;
import com.elvetec.cm.moudle.ranklist.RankListContract;
import com.elvetec.cm.moudle.ranklist.RankListPresenter;
import com.elvetec.cm.moudle.ranklist.RankListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankListComponent implements RankListComponent {
  private Provider<RankListPresenter> rankListPresenterProvider;

  private Provider<RankListContract.View> provideContractViewProvider;

  /**
   * Adapter over AppComponent.appRepository(), so the repository is fetched from the parent
   * component on each get rather than held here.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private MembersInjector<RankListActivity> rankListActivityMembersInjector;

  private DaggerRankListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order. The view and repository providers must exist
    // before the presenter factory captures them, and the presenter provider before the activity
    // injector; otherwise null providers would be captured.
    this.provideContractViewProvider = RankListModule_ProvideContractViewFactory.create(builder.rankListModule);

    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(
        builder.appComponent);

    // The no-op members injector means nothing beyond the constructor arguments is injected into
    // the presenter.
    this.rankListPresenterProvider =
        RankListPresenter_Factory.create(
            MembersInjectors.<RankListPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.rankListActivityMembersInjector =
        RankListActivity_MembersInjector.create(rankListPresenterProvider);
  }

  @Override
  public void inject(RankListActivity activity) {
    rankListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RankListModule rankListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and a missing one fails here with IllegalStateException
     * naming its class. Passing null to either setter fails earlier, in
     * Preconditions.checkNotNull.
     */
    public RankListComponent build() {
      if (rankListModule == null) {
        throw new IllegalStateException(RankListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankListComponent(this);
    }

    public Builder rankListModule(RankListModule rankListModule) {
      this.rankListModule = Preconditions.checkNotNull(rankListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // A null repository from the parent component is rejected with NullPointerException at get
      // time, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
