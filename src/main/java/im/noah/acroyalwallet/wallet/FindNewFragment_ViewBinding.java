/*
 * Connects FindNewFragment's annotated fields to views in an inflated layout and routes taps on
 * the banner, go button and game image to its onViewClicked. The constructor finds each required
 * view by id, casts it, stores it on the fragment and keeps the three clickable views so unbind
 * can detach their listeners. unbind may run once, after which the fragment's view fields are
 * null.
 */
package im.noah.acroyalwallet.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import im.noah.R;

public class FindNewFragment_ViewBinding implements Unbinder {
  private FindNewFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View fristImageClickView;
  private View actionGoClickView;
  private View secondImageClickView;

  public FindNewFragment_ViewBinding(final FindNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.frist_image, "field 'fristImage' and method 'onViewClicked'");
    target.fristImage = Utils.castView(view, R.id.frist_image, "field 'fristImage'", SimpleDraweeView.class);
    fristImageClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely before
    // onViewClicked is reached; the go button also has its own 2000 ms check in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpurlEd = Utils.findRequiredViewAsType(source, R.id.jumpurl_ed, "field 'jumpurlEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.action_go, "field 'actionGo' and method 'onViewClicked'");
    target.actionGo = Utils.castView(view, R.id.action_go, "field 'actionGo'", ImageView.class);
    actionGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_image, "field 'secondImage' and method 'onViewClicked'");
    target.secondImage = Utils.castView(view, R.id.second_image, "field 'secondImage'", ImageView.class);
    secondImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.other_recycler, "field 'otherRecycler'", RecyclerView.class);
    target.recomLy = Utils.findRequiredViewAsType(source, R.id.recom_ly, "field 'recomLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindNewFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fristImage = null;
    target.jumpurlEd = null;
    target.actionGo = null;
    target.secondImage = null;
    target.otherRecycler = null;
    target.recomLy = null;

    // Removing the listeners drops the fragment reference the anonymous listener classes hold.
    fristImageClickView.setOnClickListener(null);
    fristImageClickView = null;
    actionGoClickView.setOnClickListener(null);
    actionGoClickView = null;
    secondImageClickView.setOnClickListener(null);
    secondImageClickView = null;
  }
}
