/*
 * Wires FindHomeFragment's address box, go button and grid to the views in its inflated layout,
 * and undoes that on unbind. The constructor throws if a required view is missing or has the wrong
 * type. The go button gets a DebouncingOnClickListener that forwards the clicked view to
 * onViewClicked.
 */
package im.noah.acroyalwallet.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.noah.R;

public class FindHomeFragment_ViewBinding implements Unbinder {
  private FindHomeFragment target;

  /**
   * Kept here because unbind nulls the target's actionGo field before it has to detach the
   * listener from this same view.
   */
  private View actionGoView;

  @UiThread
  public FindHomeFragment_ViewBinding(final FindHomeFragment target, View source) {
    this.target = target;

    target.jumpurlEd = Utils.findRequiredViewAsType(source, R.id.jumpurl_ed, "field 'jumpurlEd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_go, "field 'actionGo' and method 'onViewClicked'");
    target.actionGo = Utils.castView(view, R.id.action_go, "field 'actionGo'", ImageView.class);
    actionGoView = view;
    // Forwards to onViewClicked, which applies its own 2000 ms check on top of this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.other_recycler, "field 'otherRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpurlEd = null;
    target.actionGo = null;
    target.otherRecycler = null;

    // Removing the listener drops its reference to the fragment, so the button cannot call
    // onViewClicked after unbinding.
    actionGoView.setOnClickListener(null);
    actionGoView = null;
  }
}
