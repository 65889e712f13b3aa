/*
 * Supplies the EveryDayStatisticalContract.View given to its constructor, so the presenter built
 * by the component receives that same view object.
 */
package com.elvetec.cm.moudle.my.everydaystatis.dagger;

import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EveryDayStatisticalModule {

    private EveryDayStatisticalContract.View mView;

    public EveryDayStatisticalModule(EveryDayStatisticalContract.View view) {
        this.mView = view;
    }

    @Provides
    EveryDayStatisticalContract.View provideContractView() {
        return mView;
    }

}
