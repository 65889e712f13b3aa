/*
 * Wires the sync-contacts screen together. The builder requires a module and an app component, and
 * initialize chains the providers: the view comes from the module and the repository from the app
 * component, both feed the presenter factory, and that factory feeds the activity's members
 * injector. Each inject call asks the presenter provider again, which builds a new presenter.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.syncContacts.SyncContactsContract;
import com.elvetec.cm.moudle.syncContacts.SyncContactsListActivity;
import com.elvetec.cm.moudle.syncContacts.SyncContactsListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSyncContactsComponent implements SyncContactsComponent {
  private MembersInjector<SyncContactsListActivity> syncContactsListActivityMembersInjector;
  private Provider<SyncContactsContract.View> provideContractViewProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<SyncContactsPresenter> syncContactsPresenterProvider;

  private DaggerSyncContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the view and repository providers must exist before the presenter factory
    // captures them, and the presenter provider must exist before the activity injector is
    // created.
    this.provideContractViewProvider =
        SyncContactsModule_ProvideContractViewFactory.create(builder.syncContactsModule);

    // The repository is read from the app component on each get, not when the component is built.
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // With the no-op injector, the presenter receives nothing beyond its two constructor
    // arguments.
    this.syncContactsPresenterProvider =
        SyncContactsPresenter_Factory.create(
            MembersInjectors.<SyncContactsPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.syncContactsListActivityMembersInjector =
        SyncContactsListActivity_MembersInjector.create(syncContactsPresenterProvider);
  }

  @Override
  public void inject(SyncContactsListActivity activity) {
    syncContactsListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SyncContactsModule syncContactsModule;
    private AppComponent appComponent;

    private Builder() {}

    public SyncContactsComponent build() {
      // Both dependencies are required, so a missing one fails here with an IllegalStateException
      // naming its type, instead of leaving null providers behind.
      if (syncContactsModule == null) {
        throw new IllegalStateException(
            SyncContactsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSyncContactsComponent(this);
    }

    public Builder syncContactsModule(SyncContactsModule syncContactsModule) {
      // checkNotNull rejects null at once, so a null argument fails here rather than at build.
      this.syncContactsModule = Preconditions.checkNotNull(syncContactsModule);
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
      // A null repository throws only at get time, that is while the presenter is being created
      // during inject.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
