/*
 * Links the attendance clock-in screen to its presenter. The presenter fetches the punch config,
 * today's punches, and an address for given coordinates. It also submits a punch, and each result
 * comes back through the matching View callback.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

/**
 * 考勤签到
 */
public class ClockInContract {
    public interface View extends IBaseView<Presenter> {

        /**
         * 获取当天打卡信息 获取成功回调
         *
         * @param todayClockInfoEntity 当天打卡信息
         */
        void getTodayClockInfoSucc(TodayClockInfoEntity todayClockInfoEntity);

        /**
         * 考勤打卡成功
         */
        void clockSucc(TodayClockInfoEntity todayClockInfoEntity);

        /**
         * 获取打卡配置 成功回调
         *
         * @param clockConfigEntity 打卡配置
         */
        void reqClockConfigSucc(ClockConfigEntity clockConfigEntity);


        /**
         * Receives the address resolved from the coordinates given to getGpsLocation, carried
         * inside a ClockConfigEntity.
         */
        void getGpsLocationSucc(ClockConfigEntity clockConfigEntity);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * clockType is the slot index the screen picks from its row count; the other arguments
         * describe the place and device at punch time.
         */
        void clock(int clockType, String address,String connectWifiSSID,String connectWifiMac,String registrationID,String localPhone);

        /**
         * The connected Wi-Fi SSID is sent along with the config request.
         */
        void reqClockConfig(String connSSID);

        void getTodayClockInfo();

        void getGpsLocation(double latitude, double longitude);
    }
}
