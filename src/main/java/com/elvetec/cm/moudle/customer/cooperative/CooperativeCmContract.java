/*
 * Pairs the view and presenter types for the cooperative customer list, adding nothing to the base
 * list contracts.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class CooperativeCmContract {
    public interface View extends IBaseListView<Presenter> {
    }

    public interface Presenter extends IBaseListPresenter {
    }
}
