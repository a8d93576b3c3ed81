/*
 * Runs a discovery screen with a top banner, an optional game image, a list of further entries and
 * a box where the user types an address to open. initView attaches the list to a shared data list
 * and asks FindNewPresenter for a FindEntity. setfresh then stores the banner link and type,
 * refills that list and sets the row click listener. Taps on the banner or a row pass a type and
 * link to setActionGo, which either starts this app's page intent with token, user id and language
 * appended, or opens ShopwebActivity with the bare link. The fragment must be attached to a
 * VectorHomeActivity, which supplies the token, user id, game address and room opening.
 */
package im.noah.acroyalwallet.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import im.noah.R;
import im.noah.acperfect.util.L;
import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;
import im.noah.acroyalwallet.CreatWebActivity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.request.GetModelImpl;
import im.noah.acroyalwallet.util.ImageLoaderUtils;
import im.noah.acroyalwallet.util.ImageUtil;
import im.noah.acroyalwallet.util.Stringstate;
import im.noah.acroyalwallet.wallet.adapter.FindImageAdapter;
import im.noah.acroyalwallet.wallet.m.FindEntity;
import im.noah.acroyalwallet.wallet.p.FindNewPresenter;
import im.noah.acroyalwallet.wallet.v.FindNewImpl;
import im.noah.acroyalwallet.wallet.widget.T;
import im.noah.activity.VectorHomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindNewFragment extends Fragment {
    @BindView(R.id.frist_image)
    SimpleDraweeView fristImage;
    @BindView(R.id.jumpurl_ed)
    EditText jumpurlEd;
    @BindView(R.id.action_go)
    ImageView actionGo;
    @BindView(R.id.second_image)
    ImageView secondImage;
    @BindView(R.id.other_recycler)
    RecyclerView otherRecycler;
    @BindView(R.id.recom_ly)
    LinearLayout recomLy;
    private Unbinder unbind;
    /**
     * Shared by reference with findImageAdapter: setfresh clears and refills this same list, and
     * row clicks read type and link from it by position, so it must not be swapped for a new list
     * object.
     */
    private List<FindEntity.DataBean.OthersBean> data;
    private FindImageAdapter findImageAdapter;
    private FindNewPresenter findNewPresenter;
    /**
     * fristurl and toptype are set by setfresh from the top entry and used together by the banner
     * tap, which does nothing while fristurl is blank.
     */
    private String fristurl,secondurl,toptype;

    private VectorHomeActivity activity;
    /**
     * Time of the last accepted tap on action_go, in milliseconds; starting at 0 lets the first
     * tap through.
     */
    private long mLastClickPubTS = 0;
    private String mLanguage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is any other activity; the token, user
        // id, game address and room opening all come through this field.
        activity = (VectorHomeActivity) context;
    }


    public static FindNewFragment newInstance() {
        return new FindNewFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_find_new, null);
        // Binding must come before initView, which uses otherRecycler; the returned Unbinder is
        // kept so onDestroyView can clear the bound views.
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        otherRecycler.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        findImageAdapter = new FindImageAdapter(getActivity(), data);
        otherRecycler.setAdapter(findImageAdapter);

        findNewPresenter = new FindNewPresenter();
        // The presenter takes a model and a view wrapper; only onSuccess does work here, handing
        // the FindEntity to setfresh, while a failure leaves the screen as it was.
        findNewPresenter.setModelView(new GetModelImpl<FindEntity>(), new FindNewImpl(new ViewCallBack<FindEntity>() {
            @Override
            public void onSuccess(FindEntity findEntity) {
                setfresh(findEntity);
            }

            @Override
            public Map<String, Object> getParameters() {
                return null;
            }

            @Override
            public Context getContext() {
                return getActivity();
            }

            @Override
            public void Onfail(String status, String message) {

            }

        }));
        // The request starts as soon as the view is built, so the banner and list fill in once
        // onSuccess runs.
        findNewPresenter.GetFindData();


    }

    private void setfresh(FindEntity entity) {
        fristurl=entity.data.top.link;
        toptype=entity.data.top.type;
        ImageUtil.showImage(entity.data.top.img,fristImage);
        //显示游戏图片
        if (entity.data.gameImg!=null){
            // recomLy is visible only when gameImg is present, and a later response without it
            // hides the block again.
            recomLy.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(getActivity(), secondImage, entity.data.gameImg);
        }else {
            recomLy.setVisibility(View.GONE);
        }
        // The list is emptied and refilled in place because the adapter holds this same list
        // object.
        data.clear();
        data.addAll(entity.data.others);
        findImageAdapter.notifyDataSetChanged();
        // The listener is set again on every response; Select maps a row position to that row's
        // type and link for setActionGo.
        findImageAdapter.setListener(new FindImageAdapter.OnDialogListener(){

            @Override
            public void Select(int pos) {
                setActionGo(data.get(pos).type,data.get(pos).link);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; per the binding class a second call
        // throws IllegalStateException.
        unbind.unbind();
    }

    public String getmLanguage() {
        // The result is cached in mLanguage; any stored value other than en, zh, my, km or vi
        // falls back to zh, so fr becomes zh.
        mLanguage = SPUtils.getString(getActivity(), "current_languge");
        if (!mLanguage.equals("en")&&!mLanguage.equals("zh")&&!mLanguage.equals("my")&&!mLanguage.equals("km")&&!mLanguage.equals("vi")){
            mLanguage = "zh";
        }
        return mLanguage;
    }

    public boolean getOtcstate(){
        // Stays false until onActivityResult stores true after a newdappurl page returns
        // RESULT_OK; setActionGo sends it as the canSave query value.
        return SPUtils.getBoolean(getActivity(),"save_otc",false);
    }

    public String getmToken() {
        return activity.getmToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1707 is the request code setActionGo uses for newdappurl pages, so only those results
        // are handled here.
        if (requestCode == 1707 && resultCode == Activity.RESULT_OK) {
            // The flag is saved before the room check, so it turns true even when no room id comes
            // back.
            SPUtils.putBoolean(getActivity(),"save_otc",true);
            //进入对应的房间
            if (data != null && data.hasExtra("roomid")) {
                L.v("======\u8fdb\u5165\u623f\u95f4" + data.getStringExtra("roomid"));
                String roomid = data.getStringExtra("roomid");
                // A room opens only when the result carries a non-blank roomid extra.
                if (!StringUtils.isBlank(roomid)) {
                    activity.openRoom(roomid);
                }
            }
        }

    }

    @OnClick({R.id.frist_image, R.id.action_go, R.id.second_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frist_image://固定轮播图
                if (!StringUtils.isBlank(fristurl)){
                    setActionGo(toptype,fristurl);
                }
                break;
            case R.id.action_go://输入框的跳转
                // Taps within 2000 ms of the last accepted one are ignored: with an accepted tap
                // at 10000, a tap at 11500 does nothing and one at 12100 passes. The time is
                // stored before the address is checked, so a rejected address also starts the
                // window.
                if (System.currentTimeMillis() - mLastClickPubTS > 2000) {
                    mLastClickPubTS = System.currentTimeMillis();
                    L.v("=====" + getmwebUlr());
                    // Blank input is passed with the url_null string to T.showShort and the tap
                    // ends.
                    if (StringUtils.isBlank(getmwebUlr())) {
                        T.showShort(getActivity(), getString(R.string.url_null));
                        return;
                    }
                    // Stringstate.isWeburl decides whether the typed text is opened; any other
                    // text goes to T.showShort with the url_zhengque string.
                    if (Stringstate.isWeburl(getmwebUlr())) {
                        //a typed address may be any site: it opens without the token and user id in its query
                        Intent intent=new Intent("im.noah.acroyalwallet.flutterpageactivity");
                        intent.setPackage(getActivity().getPackageName());
                        intent.putExtra("action","dappurl");
                        intent.putExtra("language",getmLanguage());
                        intent.putExtra("weburl",getmwebUlr());
                        intent.putExtra("token",getmToken());
                        getActivity().startActivity(intent);
                    } else {
                        T.showShort(getActivity(), getString(R.string.url_zhengque));
                    }
                }
                break;
            case R.id.second_image://游戏图片
                // The game address comes from the host activity, and the tap does nothing while it
                // is null.
                if (activity.getmGamemurl()!=null){
                    startActivity(new Intent(getActivity(), CreatWebActivity.class)
                            .putExtra("shopurl",activity.getmGamemurl()));
                }
                break;
        }
    }


    public String getmwebUlr() {
        // The text is trimmed before use; blank text yields a single space instead of an empty
        // string.
        if (StringUtils.isBlank(jumpurlEd.getText().toString().trim())) {
            return " ";
        }
        return jumpurlEd.getText().toString().trim();
    }

    /***
     * 直接跳转h5的
     * 加载动态的
     * @param action 跳转类型
     * @param url 跳转地址
     */
    private void setActionGo(String action, String url) {
        L.v("============="+action+"============="+url);
        // dappurl, newdappurl and staticurl all send the same intent action to this app's package,
        // differing in the action extra and the query; for type dappurl, link page and language en
        // the weburl is page?token=<token>&userId=<id>&language=en.
        if (action.equals("dappurl")) {
            String weburl = url +
                    "?token=" + getmToken() +
                    "&userId=" + activity.getUserId_2() +
                    "&language=" + getmLanguage();
            // setPackage limits the implicit action to components inside this app.
            Intent intent=new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action","dappurl");
            intent.putExtra("language",getmLanguage());
            intent.putExtra("weburl",weburl);
            intent.putExtra("token",getmToken());
            getActivity().startActivity(intent);
        } else if (action.equals("newdappurl")) {
            String weburl = url +
                    "?token=" + getmToken() +
                    "&userId=" + activity.getUserId_2() +
                    "&language=" + getmLanguage() +
                    "&canSave=" + getOtcstate();
            Intent intent=new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action","newdappurl");
            intent.putExtra("language",getmLanguage());
            intent.putExtra("weburl",weburl);
            intent.putExtra("token",getmToken());
            startActivityForResult(intent,1707);
        } else if (action.equals("staticurl")) {
            String weburl = url +
                    "?token=" + getmToken() +
                    "&userId=" + activity.getUserId_2() +
                    "&language=" + getmLanguage();

            L.v("============="+url);

            Intent intent=new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action","staticurl");
            intent.putExtra("language",getmLanguage());
            intent.putExtra("weburl",weburl);
            intent.putExtra("token",getmToken());
            getActivity().startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), ShopwebActivity.class)
                    .putExtra("shopurl",url));
        }
    }
}
