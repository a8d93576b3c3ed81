/*
 * Drives the exchange-record and fee lists through a real RecyclerView on a bare Robolectric
 * activity and checks each row's texts, colours, marks and taps. Both tests build rows from beans
 * filled by the two factory helpers, lay the list out through list(), and read the rows back with
 * texts() from WalletTestBase. The exchange test changes the default time zone, and the After hook
 * puts it back so later tests format times as before.
 */
package im.noah.acroyalwallet.wallet.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.noah.R;
import im.noah.WalletTestBase;
import im.noah.acroyalwallet.wallet.ExchangeDetailActivity;
import im.noah.acroyalwallet.wallet.m.CurrencyTypeEntity.DataBean.GWeiConfigsBean;
import im.noah.acroyalwallet.wallet.m.ExchangeCodeEntity.DataBean.TransferBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ExchangeAndFeeTest extends WalletTestBase {
    /**
     * Captured when the test instance is made, before the test body changes the default, so
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Plain host activity: it gives the adapters a context and, through shadowOf, records the
     * activities the rows start.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Laid out before returning, because the tests read rows with getChildAt at once and a
        // RecyclerView that has not been laid out has no children.
        layout(list);
        return list;
    }

    private static TransferBean transfer(String mark, String from, String to, double vol, double targetVol) {
        TransferBean bean = new TransferBean();
        // Fixed epoch second: 1700000000 is 2023-11-14 22:13:20 UTC, which shows as 2023-11-15
        // 06:13:20 once the zone is Asia/Shanghai (UTC+8).
        bean.timeStamp = 1700000000L;
        bean.mark = mark;
        bean.accountName = from;
        bean.targetAccountName = to;
        bean.vol = vol;
        bean.targetVol = targetVol;
        return bean;
    }

    @Test
    public void exchangeRowsShowTheirSideAndOpenTheirDetails() {
        // Fixes the zone so the row times come out the same on any machine; restoreZone resets it
        // afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        RecyclerView list = list(new ExchangeCodeAdapter(host, Arrays.asList(
                transfer("+", "usdt", "eth", 25, 0.0123456789), transfer("-", "btc", "usdt", 0.5, 30000))));
        List<String> plus = texts(list.getChildAt(0));
        // A "+" row repeats the target currency and shows targetVol rounded to eight places, so
        // 0.0123456789 becomes +0.01234568, in the yellow colour.
        assertEquals(Arrays.asList("2023-11-15 06:13:20", "USDT", "ETH", "ETH", "+0.01234568"), plus);
        TextView plusAmount = list.getChildAt(0).findViewById(R.id.currency_quantity);
        assertEquals(ContextCompat.getColor(host, R.color.color_yellow0), plusAmount.getCurrentTextColor());
        // A "-" row repeats the source currency instead and shows vol, so 0.5 becomes -0.50000000,
        // in a different colour.
        assertEquals(Arrays.asList("2023-11-15 06:13:20", "BTC", "USDT", "BTC", "-0.50000000"), texts(list.getChildAt(1)));
        TextView minusAmount = list.getChildAt(1).findViewById(R.id.currency_quantity);
        assertEquals(ContextCompat.getColor(host, R.color.color_6c), minusAmount.getCurrentTextColor());

        // Tapping must start ExchangeDetailActivity, and the detail screen built from that same
        // intent must show the same texts as the row.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ExchangeDetailActivity.class.getName(), intent.getComponent().getClassName());
        ExchangeDetailActivity detail = Robolectric.buildActivity(ExchangeDetailActivity.class, intent).setup().get();
        assertEquals(texts(list.getChildAt(1)), texts(detail.findViewById(R.id.detail_list)));
    }

    private static GWeiConfigsBean fee(String remark, double gWei, int minute, double min, double max) {
        GWeiConfigsBean bean = new GWeiConfigsBean();
        bean.remark = remark;
        bean.gWei = gWei;
        bean.minute = minute;
        bean.minFeeVol = min;
        bean.maxFeeVol = max;
        return bean;
    }

    @Test
    public void feeRowsMarkOnlyTheChosenOneAndReportTaps() {
        FeeAdapter adapter = new FeeAdapter(host, Arrays.asList(fee("Slow", 5.5, 30, 0.2, 0.4),
                fee("Normal", 10, 10, 0.5, 1), fee("Fast", 20.456, 3, 1, 2.5)));
        List<Integer> taps = new ArrayList<>();
        adapter.setListener(taps::add);
        // The middle row is chosen before layout, so only row 1 gets the tick and the others keep
        // the grey dot.
        adapter.setIndexpostion(1);
        RecyclerView list = list(adapter);

        int[] marks = {R.drawable.dot_gray_white, R.mipmap.ic_otc_big_ok, R.drawable.dot_gray_white};
        for (int i = 0; i < marks.length; i++) {
            ImageView mark = list.getChildAt(i).findViewById(R.id.fee_image);
            assertEquals(marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        // Row 2 shows gWei rounded to two places (20.456 becomes 20.46) and both fee bounds to two
        // places; the minutes follow "< " with a fixed suffix.
        assertEquals(Arrays.asList("Fast", "< 3\u5206\u949f", "20.46 GWEI", "1.00~2.50 USDT"), texts(list.getChildAt(2)));
        list.getChildAt(2).performClick();
        // The listener receives the tapped position, once for the one tap.
        assertEquals(Arrays.asList(2), taps);
    }
}
