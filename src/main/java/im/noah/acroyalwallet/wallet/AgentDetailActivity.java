package im.noah.acroyalwallet.wallet;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.noah.R;
import im.noah.acroyalwallet.util.UnitUtil;
import im.noah.activity.MXCActionBarActivity;

/**
 * Shows one downline row, from the extras GameHistoryActivity puts in its intent.
 */
public class AgentDetailActivity extends MXCActionBarActivity {
    /** The extras' keys, in the order of the labels in R.array.agent_detail_labels. */
    private static final String[] KEYS = {"userid", "level", "levelRate", "side", "sideRate", "count",
            "betAmount", "resultAmount", "realResult", "totalResult", "rolling", "rollingAmount",
            "PayRolling", "payLevel", "backAmount", "backRate"};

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
            Object value = extras.get(KEYS[i]);
            TextView row = new TextView(this);
            row.setText(labels[i] + ": " + (value instanceof Double ? UnitUtil.formatMoney((Double) value) : value));
            detailList.addView(row);
        }
    }
}
