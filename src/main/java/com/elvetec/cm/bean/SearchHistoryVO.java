/*
 * Stores one search string as a LitePal DataSupport record that is also Serializable.
 */
package com.elvetec.cm.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 搜索内容缓存实体
 */

public class SearchHistoryVO extends DataSupport implements Serializable {

    /**
     * 搜索内容
     */
    public String searchContent;

    public SearchHistoryVO(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * LitePal builds records by reflection when it queries, which needs this no-argument form.
     */
    public SearchHistoryVO() {

    }
}
