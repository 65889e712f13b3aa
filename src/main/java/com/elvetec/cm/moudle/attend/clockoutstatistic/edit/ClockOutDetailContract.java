/*
 * Pairs the clock-out detail screen with its presenter: the presenter takes a record id through
 * reqDetail and reports back through reqDetailSuccess with the loaded entity.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import com.elvetec.cm.api.entity.clock.ClockOutDetailEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class ClockOutDetailContract {
    public interface View extends IBaseView<Presenter> {
        void reqDetailSuccess(ClockOutDetailEntity entity);
    }

    public interface Presenter extends IBasePresenter {
        void reqDetail(String id);
    }
}
