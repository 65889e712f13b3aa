/*
 * View contract for paged lists, which receives either one page of data with its paging counts or
 * a failure.
 */
package com.elvetec.cm.common.mvp;

import java.util.List;

public interface IBaseListView<T> extends IBaseView<T> {

    void reqDataSuccess(List<?> data, int curPage, int pageSize, int totalPage, int totalCount);
    void reqDataFail();
}
