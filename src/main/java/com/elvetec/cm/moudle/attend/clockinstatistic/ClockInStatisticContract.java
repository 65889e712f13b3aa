/*
 * Declares the presenter–view pair for the clock-in statistics screen: the view gets three success
 * callbacks and the presenter three requests, each request answered by the matching callback.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import com.elvetec.cm.api.entity.ClockInStatisticEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class ClockInStatisticContract {

    public interface View extends IBaseView<Presenter> {
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> beans);
        void reqClockConfigSucc(ClockConfigEntity configEntity);
        void reqDetailSuccess(ClockInStatisticEntity entity);
    }

    public interface Presenter extends IBasePresenter {
        void getCmServiceList();
        void reqDetail();
        /**
         * The activity passes the result of AppUtil.getConnectWifiSsid here.
         */
        void reqClockConfig(String bssid);
    }
}
