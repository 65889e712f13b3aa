/*
 * Reuses the report-menu row layout and binding unchanged for the My page list, adding no behavior
 * of its own.
 */
package com.elvetec.cm.moudle.home.adapter;

import android.content.Context;

import com.elvetec.cm.bean.MainPageMenuEntity;

import java.util.List;

/**
 * 我的页面菜单列表：与报表页菜单相同，每行一个图标和名称
 */
public class MainPageMyMenuAdapter extends MainPageChartMenuAdapter {

    public MainPageMyMenuAdapter(List<MainPageMenuEntity> list, Context context) {
        super(list, context);
    }
}
