/*
 * Carries one attendance clock action: a clock-in flag that starts as true, and today's attendance
 * record.
 */
package com.elvetec.cm.bean;

import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;

/**
 * 考勤打卡
 *
 */
public class AttendanceClockEntity {
    public boolean isClockInType = true;// 是否是上班打卡
    public TodayClockInfoEntity todayClockInfoEntity;// 今天考勤信息
}
