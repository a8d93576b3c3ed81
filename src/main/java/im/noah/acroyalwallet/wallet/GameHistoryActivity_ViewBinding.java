/*
 * Binds GameHistoryActivity's views to its fields and routes clicks on the search and close views
 * to onViewClicked. The constructor needs every id to be present in the layout, and unbind clears
 * the fields and listeners and may run only once.
 */
package im.noah.acroyalwallet.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import im.noah.R;

public class GameHistoryActivity_ViewBinding implements Unbinder {
  private GameHistoryActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields are cleared.
   */
  private View useSearchView;
  private View closeActivityView;

  @UiThread
  public GameHistoryActivity_ViewBinding(final GameHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the exception thrown when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.use_search, "field 'useSearch' and method 'onViewClicked'");
    target.useSearch = Utils.castView(view, R.id.use_search, "field 'useSearch'", TextView.class);
    useSearchView = view;
    // DebouncingOnClickListener drops further clicks, on any of its listeners, until the main
    // thread runs the re-enable it posts, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_activity, "field 'closeActivity' and method 'onViewClicked'");
    target.closeActivity = Utils.castView(view, R.id.close_activity, "field 'closeActivity'", ImageView.class);
    closeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectRecycler = Utils.findRequiredViewAsType(source, R.id.collect_recycler, "field 'collectRecycler'", RecyclerView.class);
    target.collectRefresh = Utils.findRequiredViewAsType(source, R.id.collect_refresh, "field 'collectRefresh'", BGARefreshLayout.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
    target.dataValue = Utils.findRequiredViewAsType(source, R.id.data_value, "field 'dataValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call throws above instead of nulling the fields twice.
    this.target = null;

    target.useSearch = null;
    target.closeActivity = null;
    target.collectRecycler = null;
    target.collectRefresh = null;
    target.dataTv = null;
    target.nullLayout = null;
    target.dataValue = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it alive.
    useSearchView.setOnClickListener(null);
    useSearchView = null;
    closeActivityView.setOnClickListener(null);
    closeActivityView = null;
  }
}
