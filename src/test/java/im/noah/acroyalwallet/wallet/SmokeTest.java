package im.noah.acroyalwallet.wallet;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import im.noah.R;
import im.noah.WalletTestBase;
import im.noah.activity.VectorHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SmokeTest extends WalletTestBase {
    @Test
    public void home() {
        VectorHomeActivity activity = Robolectric.buildActivity(VectorHomeActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.other_recycler);
        await(() -> grid.getAdapter().getItemCount() == 5);
        layout(activity.getWindow().getDecorView());
        System.out.println(texts(activity.getWindow().getDecorView()));
    }
}
