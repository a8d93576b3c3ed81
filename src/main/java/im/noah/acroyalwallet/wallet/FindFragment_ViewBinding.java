/*
 * Connects FindFragment's two view fields to the shop_web and null_layout views in the inflated
 * layout, and clears them again on unbind. The constructor runs from ButterKnife.bind and throws
 * if either view is missing or has the wrong type. A second unbind throws because target is
 * already null.
 */
package im.noah.acroyalwallet.wallet;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.noah.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shop_web, "field 'shopWeb'", WebView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopWeb = null;
    target.nullLayout = null;
  }
}
