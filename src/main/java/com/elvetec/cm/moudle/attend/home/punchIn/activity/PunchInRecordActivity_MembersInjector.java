/*
 * Fills the activity's two @Inject fields from providers. injectMembers throws
 * NullPointerException for a null target, then sets the presenter and the repository, each from
 * its provider's get(). The static create factory and the per-field inject methods perform the
 * same assignments separately.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchInRecordActivity_MembersInjector implements MembersInjector<PunchInRecordActivity> {
    private final Provider<PunchInRecordPresenter> mPresenterProvider;
    private final Provider<AppRepository> mAppRepositoryProvider;

    public PunchInRecordActivity_MembersInjector(Provider<PunchInRecordPresenter> mPresenterProvider, Provider<AppRepository> mAppRepositoryProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAppRepositoryProvider = mAppRepositoryProvider;
    }

    public static MembersInjector<PunchInRecordActivity> create(Provider<PunchInRecordPresenter> mPresenterProvider, Provider<AppRepository> mAppRepositoryProvider) {
        return new PunchInRecordActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
    }

    @Override
    public void injectMembers(PunchInRecordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAppRepository = mAppRepositoryProvider.get();
    }

    /**
     * Sets only the presenter and does no null check on instance.
     */
    public static void injectMPresenter(PunchInRecordActivity instance, Provider<PunchInRecordPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAppRepository(PunchInRecordActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
        instance.mAppRepository = mAppRepositoryProvider.get();
    }
}
