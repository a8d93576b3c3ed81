/*
 * The isShowLoadingMoreImg choice is applied once, when the footer is first built. After that the
 * screen can switch the spinner or rewrite the footer text. Each call null-checks the footer
 * views, so it does nothing before the footer exists.
 */
package im.noah.acroyalwallet.wallet.widget;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

/**
 * BGA's normal refresh header and load-more footer, whose footer text and spinner image the
 * screen can change.
 */
public class Myrefreshview extends BGANormalRefreshViewHolder {
    private boolean isShowLoadingMoreImg;

    public Myrefreshview(Context context, boolean isLoadingMoreEnabled, boolean isShowLoadingMoreImg) {
        super(context, isLoadingMoreEnabled);
        this.isShowLoadingMoreImg = isShowLoadingMoreImg;
    }

    @Override
    public View getLoadMoreFooterView() {
        View footer = super.getLoadMoreFooterView();
        if (!isShowLoadingMoreImg) {
            // Hiding comes after super builds the footer, so the spinner view it hides already
            // exists.
            hideLoadingMoreImg();
        }
        return footer;
    }

    public void updateLoadingMoreText(String text) {
        // The text is stored in the holder and is also written into the footer label already on
        // screen, if there is one.
        setLoadingMoreText(text);
        if (mFooterStatusTv != null) {
            mFooterStatusTv.setText(text);
        }
    }

    public void showLoadingMoreImg() {
        if (mFooterChrysanthemumIv != null) {
            mFooterChrysanthemumIv.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingMoreImg() {
        if (mFooterChrysanthemumIv != null) {
            mFooterChrysanthemumIv.setVisibility(View.GONE);
        }
    }
}
