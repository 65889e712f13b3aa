/*
 * Pairs the feedback presenter with a view. The presenter takes the title, content, device id,
 * phone model and app version, and the view gets a single success callback.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class CommitIdeaContract {

    public interface Presenter extends IBasePresenter {
        void reqCommitIdea(String title, String content, String deviceid,String phoneType,String appversion);
    }

    public interface View extends IBaseView<Presenter> {
        void reqCommitIdeaSuccess();
    }
}
