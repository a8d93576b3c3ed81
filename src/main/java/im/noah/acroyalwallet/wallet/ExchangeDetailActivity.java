/*
 * Parses the transfer from the extra and renders it through ExchangeCodeAdapter's own create and
 * bind steps over a one-item list, so the detail looks exactly like its list row. The resulting
 * row view is added straight to the detail layout rather than shown in a RecyclerView.
 */
package im.noah.acroyalwallet.wallet;

import android.widget.LinearLayout;

import com.google.gson.Gson;

import im.noah.R;
import im.noah.acroyalwallet.wallet.adapter.ExchangeCodeAdapter;
import im.noah.acroyalwallet.wallet.m.ExchangeCodeEntity;
import im.noah.activity.MXCActionBarActivity;

import java.util.Collections;

/**
 * Shows the transfer of the "data" extra (JSON) as its row in the exchange list shows it.
 */
public class ExchangeDetailActivity extends MXCActionBarActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_detail;
    }

    @Override
    public void initUiAndData() {
        ExchangeCodeEntity.DataBean.TransferBean transfer = new Gson().fromJson(getIntent().getStringExtra("data"),
                ExchangeCodeEntity.DataBean.TransferBean.class);
        LinearLayout detailList = findViewById(R.id.detail_list);
        ExchangeCodeAdapter adapter = new ExchangeCodeAdapter(this, Collections.singletonList(transfer));
        // detailList serves only as the parent for inflation; view type 0 and position 0 address
        // the single item.
        ExchangeCodeAdapter.ViewHolder holder = adapter.onCreateViewHolder(detailList, 0);
        adapter.onBindViewHolder(holder, 0);
        // This is already the transfer's own screen, so the row opens nothing more.
        holder.itemView.setOnClickListener(null);
        detailList.addView(holder.itemView);
    }
}
