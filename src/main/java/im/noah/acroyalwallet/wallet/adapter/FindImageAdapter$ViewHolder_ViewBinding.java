/*
 * Binds the advisory_image view of a FindImageAdapter row into its holder's advisoryImage field,
 * and Utils.findRequiredViewAsType fails if that view is missing or of another type. unbind clears
 * the field and may run only once; a second call throws IllegalStateException.
 */
package im.noah.acroyalwallet.wallet.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import im.noah.R;

public class FindImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindImageAdapter.ViewHolder target;

  public FindImageAdapter$ViewHolder_ViewBinding(FindImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.advisoryImage = Utils.findRequiredViewAsType(source, R.id.advisory_image, "field 'advisoryImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FindImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advisoryImage = null;
  }
}
