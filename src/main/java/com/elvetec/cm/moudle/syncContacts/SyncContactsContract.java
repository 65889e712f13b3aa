/*
 * Pairs the contact-sync screen's presenter, which receives the selected contacts through submit,
 * with its view, which learns of success through submitSucc.
 */
package com.elvetec.cm.moudle.syncContacts;

import com.elvetec.cm.api.entity.phone.MyContacts;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.ArrayList;

public class SyncContactsContract {
    public interface Presenter extends IBasePresenter {
        //提交
        void submit(ArrayList<MyContacts> data);

    }

    public interface View extends IBaseView<Presenter> {
        void submitSucc(String memberName);
    }
}
