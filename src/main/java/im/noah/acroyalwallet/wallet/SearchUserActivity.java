/*
 * Searches by user id and lists the matching downline rows. The search button runs
 * GameDownNodePresenter, whose view reads its parameters from this screen's callback, and
 * onSuccess then replaces the list through setfresh. Tapping clear on a row stores its bill id and
 * asks for confirmation. After that, GameClearPresenter sends the clear and, on success, repeats
 * the search.
 */
package im.noah.acroyalwallet.wallet;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.noah.Matrix;
import im.noah.R;
import im.noah.acperfect.util.StringUtils;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.adapter.GameHistoryAdapter;
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;
import im.noah.acroyalwallet.wallet.p.GameClearPresenter;
import im.noah.acroyalwallet.wallet.p.GameDownNodePresenter;
import im.noah.acroyalwallet.wallet.v.GameClearlmpl;
import im.noah.acroyalwallet.wallet.v.GameDownNodelmpl;
import im.noah.acroyalwallet.wallet.widget.NormalNohideDialog;
import im.noah.acroyalwallet.wallet.widget.OnDialogButtonClick;
import im.noah.acroyalwallet.wallet.widget.T;
import im.noah.activity.MXCActionBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a downline user's rows, of every period, by the user id typed in. A row opens its details
 * and clears its bill as in GameHistoryActivity.
 */
public class SearchUserActivity extends MXCActionBarActivity {
    private EditText searchEd;
    private RecyclerView searchRecycler;
    private LinearLayout nullLayout;
    private List<DownNodeListEntity.DataBean.ListBean> data = new ArrayList<>();
    private GameHistoryAdapter adapter;
    private GameDownNodePresenter presenter;
    private GameClearPresenter clearPresenter;
    private NormalNohideDialog nohideDialog;
    /**
     * The billId of the row awaiting confirmation. The clear request reads it when it runs, so the
     * last row tapped wins.
     */
    private int mClearid;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_user;
    }

    @Override
    public void initUiAndData() {
        searchEd = findViewById(R.id.search_ed);
        searchRecycler = findViewById(R.id.search_recycler);
        nullLayout = findViewById(R.id.null_layout);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the data list itself, so setfresh refills that list in place and
        // notifies the adapter instead of making a new one.
        adapter = new GameHistoryAdapter(this, data);
        // The listener refers to nohideDialog, which is created further down; this works because
        // rows can only be tapped after initUiAndData returns.
        adapter.setListener(new GameHistoryAdapter.Onclicklistener() {
            @Override
            public void OnclickJump(int pos) {
                startActivity(AgentDetailActivity.rowIntent(SearchUserActivity.this, data.get(pos)));
            }

            @Override
            public void SelectClear(int pos) {
                mClearid = data.get(pos).billId;
                nohideDialog.show();
            }
        });
        searchRecycler.setAdapter(adapter);
        presenter = new GameDownNodePresenter();
        // The model posts through UploadModelImpl, so these requests go to the default base with
        // the api_url setting applied.
        presenter.setModelView(new UploadModelImpl<DownNodeListEntity>(), new GameDownNodelmpl(new ViewCallBack<DownNodeListEntity>() {
            @Override
            public void onSuccess(DownNodeListEntity entity) {
                setfresh(entity);
            }

            @Override
            public Map<String, Object> getParameters() {
                // Built on each request, so the current text and token are used. Only the first
                // page of ten rows is requested, and the typed id is trimmed, so " 42 " sends
                // "42".
                Map<String, Object> params = new HashMap<>();
                params.put("token", Matrix.getInstance(SearchUserActivity.this).getDefaultSession().getCredentials().accessToken);
                params.put("pageNo", 1);
                params.put("pageSize", 10);
                params.put("userId", searchEd.getText().toString().trim());
                return params;
            }

            @Override
            public Context getContext() {
                return SearchUserActivity.this;
            }

            // Failures leave the current rows in place and show nothing.
            @Override
            public void Onfail(String status, String message) {
            }
        }));
        clearPresenter = new GameClearPresenter();
        clearPresenter.setModelView(new UploadModelImpl<BaseEntity>(), new GameClearlmpl(new ViewCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Refreshes with the search box's current text, which may differ from the search
                // that showed the cleared row.
                presenter.GetDownNodeList();
            }

            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> map = new HashMap<>();
                map.put("token", Matrix.getInstance(SearchUserActivity.this).getDefaultSession().getCredentials().accessToken);
                // Read when OprateClear runs, which is after the dialog's confirm.
                map.put("id", mClearid);
                return map;
            }

            @Override
            public Context getContext() {
                return SearchUserActivity.this;
            }

            @Override
            public void Onfail(String status, String message) {
            }
        }));
        nohideDialog = new NormalNohideDialog(this);
        nohideDialog.setMsg(getString(R.string.clear_tip));
        // Only the right button sends the clear.
        nohideDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onRightButtonClick() {
                clearPresenter.OprateClear();
            }

            @Override
            public void onLeftButtonClick() {
            }
        });
        findViewById(R.id.search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isBlank trims, so whitespace alone counts as empty and shows the hint instead of
                // searching.
                if (StringUtils.isBlank(searchEd.getText().toString())) {
                    T.showShort(SearchUserActivity.this, getString(R.string.search_user_null));
                } else {
                    presenter.GetDownNodeList();
                }
            }
        });
    }

    private void setfresh(DownNodeListEntity entity) {
        data.clear();
        // Replaces rather than appends, so each search shows only its own first page.
        data.addAll(entity.data.list);
        adapter.notifyDataSetChanged();
        // The empty layout and the list swap visibility, so exactly one of them shows.
        nullLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        searchRecycler.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
