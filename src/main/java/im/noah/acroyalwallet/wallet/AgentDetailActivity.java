/*
 * Shows a downline row's sixteen values as labelled text lines. rowIntent writes each field of a
 * DownNodeListEntity row under a key, and initUiAndData reads the keys back in KEYS order, pairing
 * each with the label at the same index. KEYS, the label array and the extras must therefore stay
 * aligned.
 */
package im.noah.acroyalwallet.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.noah.R;
import im.noah.acroyalwallet.util.UnitUtil;
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;
import im.noah.activity.MXCActionBarActivity;

/**
 * Shows one downline row, from the extras GameHistoryActivity and SearchUserActivity put in its
 * intent.
 */
public class AgentDetailActivity extends MXCActionBarActivity {
    /** The extras' keys, in the order of the labels in R.array.agent_detail_labels. */
    private static final String[] KEYS = {"userid", "level", "levelRate", "side", "sideRate", "count",
            "betAmount", "resultAmount", "realResult", "totalResult", "rolling", "rollingAmount",
            "PayRolling", "payLevel", "backAmount", "backRate"};

    /** The intent that shows a row here, with its values under the keys above. */
    public static Intent rowIntent(Context context, DownNodeListEntity.DataBean.ListBean row) {
        Intent intent = new Intent(context, AgentDetailActivity.class);
        // Each key must match an entry of KEYS exactly, case included (PayRolling, for example); a
        // mismatch makes extras.get return null for that line.
        intent.putExtra("backAmount", row.backAmount);
        intent.putExtra("count", row.count);
        intent.putExtra("rolling", row.rolling);
        intent.putExtra("rollingAmount", row.rollingAmount);
        intent.putExtra("resultAmount", row.resultAmount);
        intent.putExtra("betAmount", row.betAmount);
        intent.putExtra("side", row.side);
        intent.putExtra("sideRate", row.sideRate);
        intent.putExtra("level", row.level);
        intent.putExtra("levelRate", row.levelRate);
        intent.putExtra("userid", row.userId);
        intent.putExtra("realResult", row.realResult);
        intent.putExtra("PayRolling", row.payRolling);
        intent.putExtra("payLevel", row.payLevel);
        intent.putExtra("totalResult", row.totalResult);
        intent.putExtra("backRate", row.backRate);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_detail;
    }

    @Override
    public void initUiAndData() {
        LinearLayout detailList = findViewById(R.id.detail_list);
        String[] labels = getResources().getStringArray(R.array.agent_detail_labels);
        Bundle extras = getIntent().getExtras();
        for (int i = 0; i < KEYS.length; i++) {
            // Values boxed by putExtra come back as Double for doubles, Integer for ints and
            // String for text.
            Object value = extras.get(KEYS[i]);
            TextView row = new TextView(this);
            // This matches levelRate, sideRate and backRate. A rate of 0.125 becomes the String
            // 12.50 %, so the next line leaves it unformatted.
            if (KEYS[i].endsWith("Rate")) {
                // Rates are shown as the list row shows them, in percent.
                value = String.format("%s %%", UnitUtil.formatMoney((Double) value * 100));
            }
            // Other doubles get two decimals with separators, so 1234.5 shows as 1,234.50; ints
            // and strings print as they are.
            row.setText(labels[i] + ": " + (value instanceof Double ? UnitUtil.formatMoney((Double) value) : value));
            detailList.addView(row);
        }
    }
}
