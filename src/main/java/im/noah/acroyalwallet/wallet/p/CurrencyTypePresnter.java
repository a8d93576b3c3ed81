package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.CurrencyTypeEntity;

public class CurrencyTypePresnter extends BasePresenter<UploadModelImpl<CurrencyTypeEntity>,ICommonView<CurrencyTypeEntity>> {
    public void getCurrencyType()
    {
         // Parses as CurrencyTypeEntity.class whatever view.getEClass() returns, and sends no
         // parameters.
         addSub(model.postHeadnoBody(view.getUrlAction(),new ResponseSubscriber<>(CurrencyTypeEntity.class,new IPresenterCallback<CurrencyTypeEntity>() {
            // Here the name CurrencyTypeEntity means the parameter, not the class, so a qualified
            // name starting with it resolves through the variable.
            @Override
            public void onCompleted(CurrencyTypeEntity CurrencyTypeEntity) {
                view.onCompleted(CurrencyTypeEntity);
            }

            @Override
            public void onError(int code, String error, String msg) {
                view.onError(code,error,msg);
            }

            @Override
            public void OnStringComplete(String s) {

            }
        })));
    }
}
