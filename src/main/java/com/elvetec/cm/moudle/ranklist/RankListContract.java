/*
 * Pairs the ranking view and presenter. The view adds one callback that takes the whole response,
 * and the presenter adds nothing.
 */
package com.elvetec.cm.moudle.ranklist;

import com.elvetec.cm.api.entity.RankListDataEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class RankListContract {
    public interface View extends IBaseListView<Presenter> {
        void reqRankListSuccess(RankListDataEntity data);
    }

    public interface Presenter extends IBaseListPresenter {
    }
}
