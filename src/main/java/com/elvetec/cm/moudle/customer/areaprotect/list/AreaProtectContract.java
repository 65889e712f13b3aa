/*
 * Pairs the list presenter and view interfaces: the presenter adds deletion by id, and the view
 * adds a callback for a successful delete.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class AreaProtectContract {

    public interface Presenter extends IBaseListPresenter {

        void delAreaProtect(String id);

    }

    public interface View extends IBaseListView<Presenter> {

        void delAreaProtectSuccess();

    }

}
