/*
 * Holds the contract view passed at construction and hands it to the graph; every
 * provideContractView call returns that same instance.
 */
package com.elvetec.cm.moudle.ranklist.dagger;

import com.elvetec.cm.moudle.ranklist.RankListContract;

import dagger.Provides;

/*
* Dagger2的使用
 */
@dagger.Module
public class RankListModule {
    //我们在ViewModule中构建View的实例，所以需要使用View的上下文（View层的实例），
    //在ViewModule中定义构造函数，在对ViewModule进行实例化的时候进行构造函数的传参（view层的实例）
    private RankListContract.View mView;

    public RankListModule(RankListContract.View view) {
        mView = view;
    }

    @Provides
    RankListContract.View provideContractView(){
        return mView;
    }
}
