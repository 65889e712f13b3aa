/*
 * Presenter for the screen that creates or edits an in-library document and its product lines,
 * relaying each view request to AppRepository and reporting back through
 * InLibAddEditContract.View. Every method follows one pattern: it builds a repository observable,
 * applies RxUtil.applySchedulers(), subscribes, and adds the subscription to mSubscriptions, which
 * is inherited from BasePresenter. A response counts as a success only when it is non-null and its
 * msg is exactly "ok" (some methods also require a non-null listitem); any other response goes to
 * showTip, and a stream error goes to showNetworkError. Document and product-line calls show a
 * loading view while in flight, while the lookup lists used to fill pickers load without one.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import com.elvetec.cm.api.entity.paramentity.AddOrEditInLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class InLibAddEditPresenter extends BasePresenter implements InLibAddEditContract.Presenter {


    String infoId = "";

    String cmId = "";

    /**
     * Dagger calls this constructor (see InLibAddEditPresenter_Factory); the view and repository
     * it stores are final and shared by every request method below.
     */
    @Inject
    public InLibAddEditPresenter(InLibAddEditContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    private final AppRepository mAppRepository;

    private final InLibAddEditContract.View mView;

    @Override
    public void reqInLibDocDetail(String id) {
        // Loads one document by id. The loading view is shown when the subscription starts;
        // doAfterTerminate hides it only after the stream completes or errors, that is, after the
        // success or tip callback has run.
        mSubscriptions.add(mAppRepository.getInlibDetail(id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // The match on "ok" is exact and case-sensitive, so "OK" or a null msg takes
                    // the showTip branch. A null entity also reaches showTip, which then receives
                    // null.
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqInLibDocDetailSuccess(entity);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void reqAddInLibDoc(AddOrEditInLibInfoEntity param) {
        // Sends a new document; on success the view is only notified and receives no data back, so
        // it must reload anything it needs afterwards.
        mSubscriptions.add(mAppRepository.addInlib(param)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.reqAddInLibDocSuccess();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void reqEditInLibDoc(AddOrEditInLibInfoEntity param) {
        // Same flow as reqAddInLibDoc but calls the repository's edit endpoint with the same
        // parameter type.
        mSubscriptions.add(mAppRepository.editInlib(param)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.reqEditInLibDocSuccess();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void reqPayWayList() {
        // Only the response and its msg are checked here, not listitem, so reqPayWayListSuccess
        // can be handed a null list when the server answers "ok" without items.
        mSubscriptions.add(mAppRepository.getInOutLibPayWayList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.msg)) {
                        mView.reqPayWayListSuccess(result.listitem);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getCmServiceList() {
        // Lookup calls like this one run without a loading view. A response of "ok" with a null
        // listitem is treated as a failure and goes to showTip.
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.listitem != null && "ok".equals(result.msg)) {
                        mView.getCmServiceListSuc(result.listitem);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getRuKuInfo(String infoId) {
        // Passes the whole response to the view rather than just its list, so the view reads
        // whatever fields it needs from it.
        mSubscriptions.add(mAppRepository.getRuKuInfo(infoId)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result != null && "ok".equals(result.msg)) {
                        mView.getRuKuInfoSuc(result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));

    }

    @Override
    public void getGongHuoShang() {
        // Fetches the GongHuoShang list; it succeeds only with a non-null listitem and msg "ok".
        mSubscriptions.add(mAppRepository.getGongHuoShang()
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.listitem != null && "ok".equals(result.msg)) {
                        mView.getGongHuoShangSuc(result.listitem);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProductUnitList(String productKind, String productName, String spec, String productId) {
        // The four filters are forwarded unchanged; success also needs a non-null list from
        // getListitem().
        mSubscriptions.add(mAppRepository.getProductUnitList(productKind, productName, spec, productId)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.getListitem() != null && "ok".equals(result.getMsg())) {
                        mView.getProductUnitListSucc(result.getListitem());
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProductClassList(String id) {
        // Hands the view both the list and the full response, and the list is not null-checked, so
        // the view may receive a null list alongside a valid response.
        mSubscriptions.add(mAppRepository.getProductClassList(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.getProductClassListSucc(result.getListitem(), result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProductDanWeiInfo(String productKindId, String productName, String spec) {
        // Looks up DanWei info from the kind id, name and spec; the whole response goes to the
        // view.
        mSubscriptions.add(mAppRepository.getProductDanWeiInfoEntity(productKindId, productName, spec)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.getProductDanWeiInfoSucc(result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProductNameList(String productKindId, String vague) {
        // The vague argument is passed straight to the repository along with the kind id; a null
        // list counts as a failure.
        mSubscriptions.add(mAppRepository.getProductNameList(productKindId, vague)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.getListitem() != null && "ok".equals(result.getMsg())) {
                        mView.getProductNameListSucc(result.getListitem());
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProductDanJiaInfo(String productId, String proKindId, String productName, String productSpec, String productUnit) {
        // Uses the repository's getProductDanJiaInfoEntity2 variant, which takes the product id
        // plus kind, name, spec and unit.
        mSubscriptions.add(mAppRepository.getProductDanJiaInfoEntity2(productId, proKindId, productName, productSpec, productUnit)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.getProductDanJiaInfoSucc(result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }


    @Override
    public void getProductSpecList(String productKindId, String productName, String productUnitId) {
        // Spec lookup filtered by kind, name and unit id; it needs a non-null list to succeed.
        mSubscriptions.add(mAppRepository.getProductSpecList(productKindId, productName, productUnitId)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.getListitem() != null && "ok".equals(result.getMsg())) {
                        mView.getProductSpecListSucc(result.getListitem());
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getWarehouseList() {
        // Takes no parameters; success requires both msg "ok" and a non-null list.
        mSubscriptions.add(mAppRepository.getWarehouseList()
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.getListitem() != null && "ok".equals(result.getMsg())) {
                        mView.getWarehouseListSucc(result.getListitem());
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getInLibProductList(String inLibId) {
        // Loads the product lines of one in-library document with the loading view shown; the
        // whole response goes to the view so it can fill its adapter.
        mSubscriptions.add(mAppRepository.getInLibProductList(inLibId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.getInLibProductListSucc(result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getInLibProductDetail(String inLibProductId) {
        // Loads one product line for editing; here msg is read as a field rather than through a
        // getter.
        mSubscriptions.add(mAppRepository.getInLibProductDetail(inLibProductId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.msg)) {
                        mView.getInLibProductDetailSucc(result);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }


    @Override
    public void editInLibProductDetail(AddOrEditOutInLibProductEntity param) {
        // Saves changes to an existing product line; the view is only told that the save
        // succeeded.
        mSubscriptions.add(mAppRepository.editInLibProductDetail(param)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.editInLibProductDetailSucc();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void addInLibProductDetail(AddOrEditOutInLibProductEntity param) {
        // Adds a product line using the same parameter type as the edit call; only a success
        // signal is sent back.
        mSubscriptions.add(mAppRepository.addInLibProductDetail(param)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.addInLibProductDetailSucc();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void delInLibProductDetail(String detailId, String matStockId) {
        // Deletion needs both the detail id and the matStockId; the repository receives them in
        // that order.
        mSubscriptions.add(mAppRepository.delInLibProductDetail(detailId, matStockId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.delInLibProductDetailSucc();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void rukulistclear() {

        // On success this reports through delInLibProductDetailSucc, so the view reacts the same
        // way as after deleting a single line.
        mSubscriptions.add(mAppRepository.rukulistclear()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.delInLibProductDetailSucc();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }
}
