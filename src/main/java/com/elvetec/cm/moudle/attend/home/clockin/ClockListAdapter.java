/*
 * Binds one row per AttendanceClockEntity, showing the punch type, standard time, actual punch
 * time, status, address and a clock button. What a row means depends on its position and on how
 * many punches a day has. getOneDayCountsClock works that count out (2, 4 or 6) from
 * mClockConfigEntity, and the private helpers then map the position to a field of the config or of
 * TodayClockInfoEntity. setmClockConfigEntity must be called before rows are bound, because
 * getOneDayCountsClock reads the config without a null check. Taps are passed to
 * ItemClickCallBack.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;
import com.elvetec.cm.bean.AttendanceClockEntity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ClockListAdapter extends SuperAdapter<AttendanceClockEntity>{

    // 定位地址
    String mLocationAddr = "点击重新定位";
    // 打卡配置
    ClockConfigEntity mClockConfigEntity;
    // 当前系统时间
    String currentTime = "";

    public String getCurrentTime() {
        // An empty currentTime, which is the initial value, falls back to the current system time
        // formatted by AppUtil.gethhmmss. A non-empty value is returned as it is.
        return TextUtils.isEmpty(currentTime)?""+ AppUtil.gethhmmss(System.currentTimeMillis()):currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
    // 点击接口
    ItemClickCallBack mItemClickCallBack;

    public ClockListAdapter(Context context, ItemClickCallBack itemClickCallBack){
        // The list starts empty, and every row uses the item_clock_in_or_out layout.
        super(context, new ArrayList<AttendanceClockEntity>(), R.layout.item_clock_in_or_out);
        this.mItemClickCallBack = itemClickCallBack;
    }



    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AttendanceClockEntity item) {
        // 上下班卡
        if(item.isClockInType){  // 上班卡
            ((ImageView)holder.getView(R.id.img_sun_or_month)).setImageResource(R.mipmap.ic_attend_in_clock_sun);
            // The icon and label depend only on isClockInType, not on the row's position.
            holder.setText(R.id.tv_clock_type, "上班打卡");
        }else{   //下班卡
            ((ImageView)holder.getView(R.id.img_sun_or_month)).setImageResource(R.mipmap.ic_attend_in_clock_moon);
            holder.setText(R.id.tv_clock_type, "下班打卡");
        }

        // 1 标准时间
        holder.setText(R.id.tv_standard_time, getClockStandClockTime(layoutPosition));

        // 2 实际打卡时间
        holder.setText(R.id.tv_clock_time, getClockTime(layoutPosition, item.todayClockInfoEntity));

        // 3 打卡状态
        if(item.isClockInType){
            TextView textView = (TextView) holder.getView(R.id.tv_clock_status);
            textView.setText(getClockState(layoutPosition, item.todayClockInfoEntity));
            // A clock-in row turns red only for the late status "迟到". Any other status, including
            // an empty one, is shown in blue.
            if("迟到".equals(getClockState(layoutPosition, item.todayClockInfoEntity))){
                textView.setTextColor(mContext.getResources().getColor(R.color.red));
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.blue_0066CC));
            }
        }else{
            TextView textView = (TextView) holder.getView(R.id.tv_clock_status);
            textView.setText(getClockState(layoutPosition, item.todayClockInfoEntity));
            // A clock-out row turns red only for the early-leave status "早退". Any other status is
            // blue.
            if("早退".equals(getClockState(layoutPosition, item.todayClockInfoEntity))){
                textView.setTextColor(mContext.getResources().getColor(R.color.red));
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.blue_0066CC));
            }
        }

        // 4  定位信息
        if(!TextUtils.isEmpty(getClockTime(layoutPosition, item.todayClockInfoEntity))){
            // 已经打卡
            holder.setText(R.id.tv_clock_addr, getClockAddr(layoutPosition, item.todayClockInfoEntity));
        }else{
            // 未打卡
            holder.setText(R.id.tv_clock_addr, mLocationAddr);
            // Tapping the placeholder address asks the callback to locate again, so the caller can
            // later pass the new text through setmLocationAddr.
            holder.getView(R.id.tv_clock_addr).setOnClickListener(v->{this.mItemClickCallBack.onReLocation();});
        }

        // 5 打卡按钮
        if(!TextUtils.isEmpty(getClockTime(layoutPosition, item.todayClockInfoEntity))){
            // 已经打卡
            holder.getView(R.id.rl_clock).setVisibility(View.GONE);
        }else {
            // 未打卡
            holder.getView(R.id.rl_clock).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.tv_current_time)).setText(getCurrentTime());
            // The row's isClockInType is passed on so the callback knows whether the punch is a
            // clock-in or a clock-out.
            holder.getView(R.id.rl_clock).setOnClickListener(v->{this.mItemClickCallBack.onColck(item.isClockInType);});
        }


    }

    /**
     * Implemented by the screen that owns the list. It receives relocation requests and punch
     * requests from the rows.
     */
    public interface ItemClickCallBack{
        void onReLocation();
        void onColck(boolean isClockIn);
    }

    // 标准上下班时间
    private String getClockStandClockTime(int position){
        // This is the only helper that checks for a missing config. It returns "" before
        // getOneDayCountsClock would read the null field.
        if(mClockConfigEntity == null){
            return "";
        }
        // Rows follow the order of the day: morning in, then midday out and midday in, then
        // evening out, and finally the flexible pair. For example, with 4 punches a day, position
        // 2 gives "中午上班时间：" plus getShangBanW(). A position past the count falls through to "".
        if(getOneDayCountsClock() == 2){
            switch (position){
                case 0:
                    return "上班时间："+mClockConfigEntity.getShangBan();
                case 1:
                    return "下班时间："+mClockConfigEntity.getXiaBan();
            }
        }else if(getOneDayCountsClock() == 4){
            switch (position){
                case 0:
                    return "上班时间："+mClockConfigEntity.getShangBan();
                case 1:
                    return "中午下班时间："+mClockConfigEntity.getXiaBanW();
                case 2:
                    return "中午上班时间："+mClockConfigEntity.getShangBanW();
                case 3:
                    return "下班时间："+mClockConfigEntity.getXiaBan();
            }
        }else if(getOneDayCountsClock() == 6){
            switch (position){
                case 0:
                    return "上班时间："+mClockConfigEntity.getShangBan();
                case 1:
                    return "中午下班时间："+mClockConfigEntity.getXiaBanW();
                case 2:
                    return "中午上班时间："+mClockConfigEntity.getShangBanW();
                case 3:
                    return "下班时间："+mClockConfigEntity.getXiaBan();
                case 4:
                    return "弹性上班时间："+mClockConfigEntity.getShangBanO();
                case 5:
                    return "弹性下班时间："+mClockConfigEntity.getXiaBanO();
            }
        }
        return "";
    }

    // 实际上下班时间
    private String getClockTime(int position, TodayClockInfoEntity entity){
        // Uses the same position mapping as the standard times. Each field is turned into a string
        // by appending "", and the result is the "already punched" test in onBind.
        if(getOneDayCountsClock() == 2){
            switch (position){
                case 0:
                    return entity.getSBOkTime()+"";
                case 1:
                    return entity.getXBOkTime()+"";
            }
        }else if(getOneDayCountsClock() == 4){
            switch (position){
                case 0:
                    return entity.getSBOkTime()+"";
                case 1:
                    return entity.getXBWOkTime()+"";
                case 2:
                    return entity.getSBWOkTime()+"";
                case 3:
                    return entity.getXBOkTime()+"";
            }
        }else if(getOneDayCountsClock() == 6){
            switch (position){
                case 0:
                    return entity.getSBOkTime()+"";
                case 1:
                    return entity.getXBWOkTime()+"";
                case 2:
                    return entity.getSBWOkTime()+"";
                case 3:
                    return entity.getXBOkTime()+"";
                case 4:
                    return entity.getSBOOkTime()+"";
                case 5:
                    return entity.getXBOOkTime()+"";
            }
        }
        return "";
    }

    // 打卡状态
    private String getClockState(int position, TodayClockInfoEntity entity){
        // Same position mapping as getClockTime, but it reads the status fields. onBind compares
        // the result with the late and early-leave labels.
        if(getOneDayCountsClock() == 2){
            switch (position){
                case 0:
                    return entity.getSBState()+"";
                case 1:
                    return entity.getXBState()+"";
            }
        }else if(getOneDayCountsClock() == 4){
            switch (position){
                case 0:
                    return entity.getSBState()+"";
                case 1:
                    return entity.getXBWState()+"";
                case 2:
                    return entity.getSBWState()+"";
                case 3:
                    return entity.getXBState()+"";
            }
        }else if(getOneDayCountsClock() == 6){
            switch (position){
                case 0:
                    return entity.getSBState()+"";
                case 1:
                    return entity.getXBWState()+"";
                case 2:
                    return entity.getSBWState()+"";
                case 3:
                    return entity.getXBState()+"";
                case 4:
                    return entity.getSBOState()+"";
                case 5:
                    return entity.getXBOState()+"";
            }
        }
        return "";
    }

    // 打卡地点
    private String getClockAddr(int position, TodayClockInfoEntity entity){
        // Same position mapping, reading the address fields. onBind calls it only for rows that
        // already have a punch time.
        if(getOneDayCountsClock() == 2){
            switch (position){
                case 0:
                    return entity.getSBAddress()+"";
                case 1:
                    return entity.getXBAddress()+"";
            }
        }else if(getOneDayCountsClock() == 4){
            switch (position){
                case 0:
                    return entity.getSBAddress()+"";
                case 1:
                    return entity.getXBWAddress()+"";
                case 2:
                    return entity.getSBWAddress()+"";
                case 3:
                    return entity.getXBAddress()+"";
            }
        }else if(getOneDayCountsClock() == 6){
            switch (position){
                case 0:
                    return entity.getSBAddress()+"";
                case 1:
                    return entity.getXBWAddress()+"";
                case 2:
                    return entity.getSBWAddress()+"";
                case 3:
                    return entity.getXBAddress()+"";
                case 4:
                    return entity.getSBOAddress()+"";
                case 5:
                    return entity.getXBOAddress()+"";
            }
        }
        return "";
    }

    /**
     * Recomputed on every call, so a newly set config takes effect the next time rows are bound.
     * For example, when both midday times are non-empty the count is 4, and when both flexible
     * times are also non-empty it adds 2, giving 6.
     */
    private int getOneDayCountsClock(){
        int count = 2;
        // 是否存在中午卡  2个卡
        if(!TextUtils.isEmpty(mClockConfigEntity.getShangBanW()) && !TextUtils.isEmpty(mClockConfigEntity.getXiaBanW())){
            count = 4;
        }
        // 是否存在弹性卡   +2个卡
        if(!TextUtils.isEmpty(mClockConfigEntity.getShangBanO()) && !TextUtils.isEmpty(mClockConfigEntity.getXiaBanO())){
            count += 2;
        }
        return count;
    }

    /**
     * Only assigns the field. Rows that are already bound keep their old text until they are bound
     * again.
     */
    public void setmLocationAddr(String mLocationAddr) {
        this.mLocationAddr = mLocationAddr;
    }

    /**
     * Only assigns the field. The row mapping changes the next time rows are bound, and it must be
     * set before the first bind.
     */
    public void setmClockConfigEntity(ClockConfigEntity mClockConfigEntity) {
        this.mClockConfigEntity = mClockConfigEntity;
    }
}
