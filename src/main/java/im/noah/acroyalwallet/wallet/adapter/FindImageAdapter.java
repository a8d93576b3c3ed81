/*
 * Shows FindEntity.OthersBean entries as item_image_find rows that hold only an image, loaded from
 * each entry's img URI into a SimpleDraweeView. Tapping the image reports the row's position
 * through OnDialogListener.Select, which the owner registers with setListener before taps can be
 * handled.
 */
package im.noah.acroyalwallet.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import im.noah.R;
import im.noah.acroyalwallet.wallet.m.FindEntity;

import java.util.List;

public class FindImageAdapter extends RecyclerView.Adapter<FindImageAdapter.ViewHolder> {
    private Context context;
    private List<FindEntity.DataBean.OthersBean> data;

    public FindImageAdapter(Context context, List<FindEntity.DataBean.OthersBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_find, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The drawee loads the img string as a URI; only the image is given a click handler.
        holder.advisoryImage.setImageURI(data.get(position).img);
        holder.advisoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Select(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //图标
        @BindView(R.id.advisory_image)
        SimpleDraweeView advisoryImage;

        public ViewHolder(View itemView) {
            super(itemView);
            advisoryImage = itemView.findViewById(R.id.advisory_image);
        }
    }


    /**
     * One listener for every row, read at tap time, so replacing it also changes what rows that
     * are already bound report.
     */
    private OnDialogListener listener;

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void Select(final int position);
    }
}
