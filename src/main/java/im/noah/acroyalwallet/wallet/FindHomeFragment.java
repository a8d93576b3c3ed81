/*
 * Shows a four-column grid of discovery entries loaded through a presenter, plus an address box
 * whose go button opens a typed link. initView sets up the grid over an empty shared list and
 * starts the fetch through FindHomePresenter. setfresh replaces the list with the entity's entries
 * and installs the tap listener. Grid taps go through setActionGo and typed links through
 * onViewClicked; both build intents with the token, user id and language taken from the host
 * VectorHomeActivity. Results for request 1707 set the save_otc flag and can open a returned room.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import im.noah.R;
import im.noah.acperfect.util.L;
import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;
import im.noah.acroyalwallet.CreatWebActivity;
import im.noah.acroyalwallet.request.GetModelImpl;
import im.noah.acroyalwallet.util.Stringstate;
import im.noah.acroyalwallet.wallet.adapter.FindHomeAdapter;
import im.noah.acroyalwallet.wallet.m.FindHomeEntity;
import im.noah.acroyalwallet.wallet.p.FindHomePresenter;
import im.noah.acroyalwallet.wallet.v.FindHomeImpl;
import im.noah.acroyalwallet.wallet.widget.T;
import im.noah.activity.VectorHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class FindHomeFragment extends Fragment {

    @BindView(R.id.jumpurl_ed)
    EditText jumpurlEd;
    @BindView(R.id.action_go)
    ImageView actionGo;
    @BindView(R.id.other_recycler)
    RecyclerView otherRecycler;

    private VectorHomeActivity activity;
    private Unbinder unbind;
    /**
     * List shared with the adapter; setfresh changes it in place so the adapter keeps the same
     * reference.
     */
    private List<FindHomeEntity.DataBean> data;
    private FindHomeAdapter findHomeAdapter;
    private FindHomePresenter findHomePresenter;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same host cast as FindFragment: any other host type makes it throw ClassCastException.
        activity = (VectorHomeActivity) context;
    }

    public static FindHomeFragment newInstance() {
        return new FindHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_home, null);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Four entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        otherRecycler.setLayoutManager(layoutManager);

        data = new ArrayList<>();
        findHomeAdapter = new FindHomeAdapter(getActivity(), data);
        otherRecycler.setAdapter(findHomeAdapter);

        findHomePresenter = new FindHomePresenter();
        // The presenter is given a model and a FindHomeImpl that holds this fragment before
        // GetFindData is called.
        findHomePresenter.setModelView(new GetModelImpl<>(), new FindHomeImpl(this));
        findHomePresenter.GetFindData();

    }


    public void setfresh(FindHomeEntity listsEntity) {
        // Clears all old entries before adding listsEntity.data, so the grid never mixes two
        // loads.
        data.clear();
        data.addAll(listsEntity.data);
        findHomeAdapter.notifyDataSetChanged();

        //点击事件
        findHomeAdapter.setListener(new FindHomeAdapter.OnDialogListener() {
            @Override
            public void Select(int Pos) {
                setActionGo(data.get(Pos).type,
                        data.get(Pos).link);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }

    private String mLanguage;

    public String getmLanguage() {
        mLanguage = SPUtils.getString(getActivity(), "current_languge");
        if (!mLanguage.equals("en") && !mLanguage.equals("zh") && !mLanguage.equals("my") && !mLanguage.equals("km") && !mLanguage.equals("vi")) {
            mLanguage = "zh";
        }
        return mLanguage;
    }

    public boolean getOtcstate() {
        return SPUtils.getBoolean(getActivity(), "save_otc", false);
    }

    public String getmToken() {
        return activity.getmToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1707 && resultCode == Activity.RESULT_OK) {
            SPUtils.putBoolean(getActivity(), "save_otc", true);
            if (data != null && data.hasExtra("roomid")) {
                L.v("======进入房间" + data.getStringExtra("roomid"));
                String jrroomid = data.getStringExtra("roomid");
                if (!StringUtils.isBlank(jrroomid)) {
                    activity.openRoom(jrroomid);
                }
            }
        }
    }

    /**
     * Time of the last accepted go tap, in milliseconds; zero lets the first tap through.
     */
    private long mLastClickPubTS = 0;

    @OnClick(R.id.action_go)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_go:
                // Taps within 2000 ms of the last accepted one are ignored. For example, after a
                // tap accepted at 10000, a tap at 12000 returns and one at 12001 proceeds.
                if (System.currentTimeMillis() - mLastClickPubTS <= 2000) {
                    return;
                }
                mLastClickPubTS = System.currentTimeMillis();
                L.v("=====" + getmwebUlr());
                if (StringUtils.isBlank(getmwebUlr())) {
                    T.showShort(getActivity(), getString(R.string.url_null));
                } else if (Stringstate.isWeburl(getmwebUlr())) {//判断合法
                    //a typed address may be any site: it opens without the token and user id in its query
                    Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("action", "dappurl");
                    intent.putExtra("language", getmLanguage());
                    intent.putExtra("weburl", getmwebUlr());
                    intent.putExtra("token", getmToken());
                    getActivity().startActivity(intent);
                } else {
                    T.showShort(getActivity(), getString(R.string.url_zhengque));
                }
                break;
        }
    }

    /**
     * Trims the box's text and returns a single space instead of a blank result, so callers never
     * get an empty string.
     */
    public String getmwebUlr() {//获取链接
        if (StringUtils.isBlank(jumpurlEd.getText().toString().trim())) {
            return " ";
        } else {
            return jumpurlEd.getText().toString().trim();
        }
    }

    //前往链接
    private void setActionGo(String weblinktype, String enturl) {
        // Chooses the target by entry type. dappurl, newdappurl and staticurl go to the
        // flutterpageactivity action with token, user id and language appended; newdappurl also
        // adds canSave and waits for result 1707. game opens the host's game URL in
        // CreatWebActivity when that URL is set. Everything else, including game without a URL,
        // opens the raw link in ShopwebActivity. A null type throws at equals.
        L.v("=============" + weblinktype + "=============" + enturl);
        if (weblinktype.equals("dappurl")) {
            String weburl = enturl + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage();
            Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action", "dappurl");
            intent.putExtra("language", getmLanguage());
            intent.putExtra("weburl", weburl);
            intent.putExtra("token", getmToken());
            getActivity().startActivity(intent);
        } else if (weblinktype.equals("newdappurl")) {//和dappurl请求参数不一样，结果返回本页面
            String weburl = enturl + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage()
                    + "&canSave=" + getOtcstate();
            Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action", "newdappurl");
            intent.putExtra("language", getmLanguage());
            intent.putExtra("weburl", weburl);
            intent.putExtra("token", getmToken());
            // Started from the fragment, so this fragment's onActivityResult receives request
            // 1707.
            startActivityForResult(intent, 1707);
        } else if (weblinktype.equals("staticurl")) {
            String weburl = enturl + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage();
            L.v("=============" + enturl);
            Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("action", "staticurl");
            intent.putExtra("language", getmLanguage());
            intent.putExtra("weburl", weburl);
            intent.putExtra("token", getmToken());
            getActivity().startActivity(intent);
        } else if (weblinktype.equals("game") && activity.getmGamemurl() != null) {
            startActivity(new Intent(getActivity(), CreatWebActivity.class)
                    .putExtra("shopurl", activity.getmGamemurl()));
        } else {
            startActivity(new Intent(getActivity(), ShopwebActivity.class)
                    .putExtra("shopurl", enturl));
        }
    }
}
