/*
 * Shows FindHomeEntity entries as item_home_find rows, each with an image that a Fresco
 * SimpleDraweeView loads from the entry's img URI and the entry's name under it. Only the image
 * reacts to taps, and it passes the row position to OnDialogListener.Select; the listener's owner
 * decides what the tap does.
 */
package im.noah.acroyalwallet.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import im.noah.R;
import im.noah.acroyalwallet.wallet.m.FindHomeEntity;

import java.util.List;

public class FindHomeAdapter extends RecyclerView.Adapter<FindHomeAdapter.ViewHolder> {
    private Context context;
    private List<FindHomeEntity.DataBean> data;

    public FindHomeAdapter(Context context, List<FindHomeEntity.DataBean> data){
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_find, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The img string is handed to the drawee as a URI, and the drawee loads it; the name text
        // is set on its own.
        holder.advisoryImage.setImageURI(data.get(position).img);
        holder.advisorytv.setText(data.get(position).name);
        // Only the image is clickable, not the whole row; the listener has to be set before the
        // first tap and is read when the tap happens.
        holder.advisoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Select(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //图标
        SimpleDraweeView advisoryImage;
        TextView advisorytv;
        public ViewHolder(View itemView) {
            super(itemView);
            advisoryImage = itemView.findViewById(R.id.advisory_image);
            advisorytv = itemView.findViewById(R.id.advisory_tv);
        }
    }


    private OnDialogListener listener;

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void Select(int position);
    }
}
