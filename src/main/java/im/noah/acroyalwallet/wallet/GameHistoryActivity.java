/*
 * Shows a paged list of entries for one period, whose id arrives as the periodId extra, with
 * pull-to-refresh, load-more and a clear action per row. GameDownNodePresenter fetches a page
 * using parameters built from the current Page, and setfresh replaces the list on page 1 or
 * appends to it on later pages. Refresh and load-more only set Page and post a delayed message;
 * the handler then runs the request and closes the refresh or load-more indicator. Clearing a row
 * stores its billId, asks for confirmation in nohideDialog, and after the clear succeeds reloads
 * page 1.
 */
package im.noah.acroyalwallet.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import im.noah.Matrix;
import im.noah.R;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.adapter.GameHistoryAdapter;
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;
import im.noah.acroyalwallet.wallet.p.GameClearPresenter;
import im.noah.acroyalwallet.wallet.p.GameDownNodePresenter;
import im.noah.acroyalwallet.wallet.v.GameClearlmpl;
import im.noah.acroyalwallet.wallet.v.GameDownNodelmpl;
import im.noah.acroyalwallet.wallet.widget.Myrefreshview;
import im.noah.acroyalwallet.wallet.widget.NormalNohideDialog;
import im.noah.acroyalwallet.wallet.widget.OnDialogButtonClick;
import im.noah.activity.MXCActionBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.matrix.androidsdk.MXSession;

/***
 * 某个游戏中的下级数据
 */
public class GameHistoryActivity extends MXCActionBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.use_search)
    TextView useSearch;
    @BindView(R.id.close_activity)
    ImageView closeActivity;
    @BindView(R.id.collect_recycler)
    RecyclerView collectRecycler;
    @BindView(R.id.collect_refresh)
    BGARefreshLayout collectRefresh;
    @BindView(R.id.data_tv)
    TextView dataTv;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;
    @BindView(R.id.data_value)
    TextView dataValue;
    private GameHistoryAdapter downAdapter;
    private List<DownNodeListEntity.DataBean.ListBean> data;
    private GameDownNodePresenter gameDownNodePresenter;
    private GameClearPresenter clearPresenter;
    private MXSession mSession;
    /**
     * Last response; load-more reads its totalPage to decide whether another page exists, and it
     * stays null until the first response.
     */
    private DownNodeListEntity entity;
    private Myrefreshview refreshViewHolder = null;
    /**
     * 1-based page that getParameters sends as pageNo; refresh and clear success reset it to 1,
     * load-more raises it before the request, and Onfail lowers it when above 1.
     */
    private int Page = 1;
    private NormalNohideDialog nohideDialog;
    /**
     * mClearid holds the billId of the row whose clear button was tapped until the dialog
     * confirms; mPeriodId is read once from the intent and defaults to -1.
     */
    private int mClearid, mPeriodId;

    @Override
    public void initUiAndData() {
        super.initUiAndData();
        initView();
    }


    private void initView() {
        mSession = Matrix.getInstance(this).getDefaultSession();
        nohideDialog = new NormalNohideDialog(this);
        nohideDialog.setMsg(getString(R.string.clear_tip));
        // Without the extra, -1 is both shown and sent as periodId.
        mPeriodId = getIntent().getIntExtra("periodId", -1);
        dataValue.setText(String.format("%d", mPeriodId));
        // For period 12 the title reads bill_no, then 12, then bill_period, joined with no spaces.
        dataTv.setText(String.format("%s%d%s", getString(R.string.bill_no), mPeriodId, getString(R.string.bill_period)));
        collectRecycler.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        collectRefresh.setDelegate(this);
        refreshViewHolder = new Myrefreshview(this, true, true);
        collectRefresh.setRefreshViewHolder(refreshViewHolder);
        downAdapter = new GameHistoryAdapter(this, data);
        collectRecycler.setAdapter(downAdapter);
        gameDownNodePresenter = new GameDownNodePresenter();
        gameDownNodePresenter.setModelView(new UploadModelImpl<DownNodeListEntity>(), new GameDownNodelmpl(new ViewCallBack<DownNodeListEntity>() {
            @Override
            public void onSuccess(DownNodeListEntity entity) {
                setfresh(entity);
            }

            @Override
            public Map<String, Object> getParameters() {
                // Built on every request, so pageNo is the value of Page at the moment the handler
                // runs; pageSize is fixed at 10.
                Map<String, Object> params = new HashMap<>();
                params.put("token", mSession.getCredentials().accessToken);
                params.put("pageNo", getPage());
                params.put("pageSize", 10);
                params.put("userId", "");
                params.put("periodId", mPeriodId);
                return params;
            }

            @Override
            public Context getContext() {
                return GameHistoryActivity.this;
            }

            @Override
            public void Onfail(String status, String message) {
                //the page that failed is asked for again on the next load
                if (Page > 1) {
                    Page--;
                }
            }
        }));
        // Loads page 1 right away, before any refresh gesture.
        gameDownNodePresenter.GetDownNodeList();

        clearPresenter = new GameClearPresenter();
        clearPresenter.setModelView(new UploadModelImpl<BaseEntity>(), new GameClearlmpl(new ViewCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // After a clear, the list restarts at page 1 one second later through message 0,
                // as a pull-to-refresh would.
                Page = 1;
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> map = new HashMap<>();
                map.put("token", mSession.getCredentials().accessToken);
                // getmClearid returns the billId that SelectClear stored just before showing the
                // dialog.
                map.put("id", getmClearid());
                return map;
            }

            @Override
            public Context getContext() {
                return GameHistoryActivity.this;
            }

            @Override
            public void Onfail(String status, String message) {

            }
        }));
        nohideDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onRightButtonClick() {
                clearPresenter.OprateClear();
            }

            @Override
            public void onLeftButtonClick() {

            }
        });
    }

    public int getmClearid() {
        return mClearid;
    }

    public void setmClearid(int mClearid) {
        this.mClearid = mClearid;
    }

    public int getPage() {
        return Page;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_history;
    }

    @OnClick({R.id.close_activity, R.id.use_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_activity:
                finish();
                break;
            case R.id.use_search:
                startActivity(new Intent(GameHistoryActivity.this, SearchUserActivity.class));
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 0 and 1 both fetch with the Page their sender already set; message 2 only
            // closes the load-more footer because no request is needed.
            switch (msg.what) {
                case 0://下拉刷新
                    gameDownNodePresenter.GetDownNodeList();
                    // The indicator closes right after the request is sent, not when its result
                    // arrives.
                    if (collectRefresh != null) {
                        collectRefresh.endRefreshing();
                    }
                    break;
                case 1://加载更多
                    gameDownNodePresenter.GetDownNodeList();
                    if (collectRefresh != null) {
                        collectRefresh.endLoadingMore();
                    }
                    break;
                case 2:
                    if (collectRefresh != null) {
                        collectRefresh.endLoadingMore();
                    }
                    break;
            }
        }
    };

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The footer text and image are restored here because the end-of-list branch in load-more
        // changes them.
        refreshViewHolder.updateLoadingMoreText("\u52a0\u8f7d\u66f4\u591a......");
        refreshViewHolder.showLoadingMoreImg();
        Page = 1;
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (entity != null) {
            // With totalPage 3, Page 3 stops here and shows the end text, while Page 2 goes on to
            // fetch page 3; before the first response entity is null and the count is not checked.
            if (Page >= entity.data.totalPage) {
                refreshViewHolder.updateLoadingMoreText("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                refreshViewHolder.hideLoadingMoreImg();
                handler.sendEmptyMessageDelayed(2, 1000);
                // true is returned in both branches, and the handler message a second later closes
                // the load-more state.
                return true;
            }
        }
        Page++;
        handler.sendEmptyMessageDelayed(1, 1000);
        return true;
    }


    public void setfresh(DownNodeListEntity entity) {
        this.entity = entity;
        if (nullLayout != null && collectRecycler != null) {
            // Page 1 replaces the whole list; later pages only append, and an empty later page
            // changes nothing.
            if (Page == 1) {
                data.clear();
                if (entity != null) {
                    // An empty first page swaps the list for nullLayout, and a non-empty one swaps
                    // back.
                    if (entity.data.list.size() == 0) {
                        nullLayout.setVisibility(View.VISIBLE);
                        collectRecycler.setVisibility(View.GONE);
                    } else {
                        nullLayout.setVisibility(View.GONE);
                        collectRecycler.setVisibility(View.VISIBLE);
                        data.addAll(entity.data.list);
                        downAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                if (entity.data.list != null && entity.data.list.size() > 0) {
                    data.addAll(entity.data.list);
                    downAdapter.notifyDataSetChanged();
                }
            }
        }

        // The listener is set again on every response; both callbacks look rows up by position in
        // the shared data list.
        downAdapter.setListener(new GameHistoryAdapter.Onclicklistener() {

            @Override
            public void SelectClear(int pos) {
                // The billId is stored before the dialog shows because the clear request reads it
                // only when the right button is tapped.
                setmClearid(data.get(pos).billId);
                nohideDialog.show();
            }

            @Override
            public void OnclickJump(int pos) {
                startActivity(AgentDetailActivity.rowIntent(GameHistoryActivity.this, data.get(pos)));
            }
        });

    }




}
