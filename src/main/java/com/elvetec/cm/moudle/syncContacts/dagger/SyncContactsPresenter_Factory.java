/*
 * Builds a new presenter on every get by pulling the view and repository from their providers and
 * then running the members injector on the result; create is the static entry point the component
 * uses.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.syncContacts.SyncContactsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SyncContactsPresenter_Factory implements Factory<SyncContactsPresenter> {
  /**
   * The component passes a no-op injector here, so injectMembers leaves the presenter as
   * constructed.
   */
  private final MembersInjector<SyncContactsPresenter> syncContactsPresenterMembersInjector;

  private final Provider<SyncContactsContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SyncContactsPresenter_Factory(
      MembersInjector<SyncContactsPresenter> syncContactsPresenterMembersInjector,
      Provider<SyncContactsContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.syncContactsPresenterMembersInjector = syncContactsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SyncContactsPresenter get() {
    // The providers are queried on each call, so every get yields a distinct presenter, and a
    // failure from either provider propagates out of get.
    return MembersInjectors.injectMembers(
        syncContactsPresenterMembersInjector,
        new SyncContactsPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<SyncContactsPresenter> create(
      MembersInjector<SyncContactsPresenter> syncContactsPresenterMembersInjector,
      Provider<SyncContactsContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SyncContactsPresenter_Factory(
        syncContactsPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
