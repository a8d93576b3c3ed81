/*
 * Lists fee options for selection: each GWeiConfigsBean row shows its remark, its gWei value with
 * " GWEI", a minute limit and a min~max USDT fee range. The marked row is the one whose position
 * equals indexpostion, which gets the ic_otc_big_ok image while every other row gets
 * dot_gray_white. A tap does not move the mark itself; it only reports the position through
 * OnDialogListener.Select, so the owner must call setIndexpostion and refresh the list.
 */
package im.noah.acroyalwallet.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.noah.R;
import im.noah.acroyalwallet.util.UnitUtil;
import im.noah.acroyalwallet.wallet.m.CurrencyTypeEntity;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.ViewHolder> {
    private Context context;
    private List<CurrencyTypeEntity.DataBean.GWeiConfigsBean> data;
    /**
     * Position of the marked row; it starts at 0, so the first row is marked until setIndexpostion
     * is called, and a value outside the list marks no row.
     */
    private int indexpostion;

    public FeeAdapter(Context context, List<CurrencyTypeEntity.DataBean.GWeiConfigsBean> data){
        this.context = context;
        this.data = data;
    }

    public int getIndexpostion() {
        return indexpostion;
    }//定位

    public void setIndexpostion(int indexpostion) {
        this.indexpostion = indexpostion;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fee_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.feeSpeed.setText( data.get(position).remark);
        // gWei and both fee bounds go through UnitUtil.formaTwoString; the price reads
        // minFeeVol~maxFeeVol followed by " USDT", and the minute value follows "< " with the 分钟
        // unit.
        holder.feeGwei.setText(UnitUtil.formaTwoString(data.get(position).gWei)+" GWEI");
        holder.feeTime.setText("< "+data.get(position).minute+"分钟");
        holder.feePrice.setText(UnitUtil.formaTwoString(data.get(position).minFeeVol)+"~"+UnitUtil.formaTwoString(data.get(position).maxFeeVol)+" USDT");
       //定位
        if(position==indexpostion){
            holder.feeImage.setImageResource(R.mipmap.ic_otc_big_ok);
        }else {
            holder.feeImage.setImageResource(R.drawable.dot_gray_white);
        }
        // Forwards the tap to the listener registered with setListener, which has to be set before
        // any row is tapped.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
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
        TextView feeSpeed;
        ImageView feeImage;
        TextView feeGwei;
        TextView feePrice;
        TextView feeTime;

        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            feeSpeed = itemView.findViewById(R.id.fee_speed);
            feeImage = itemView.findViewById(R.id.fee_image);
            feeGwei = itemView.findViewById(R.id.fee_gwei);
            feePrice = itemView.findViewById(R.id.fee_price);
            feeTime = itemView.findViewById(R.id.fee_time);

            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }


    /**
     * Read at tap time, so replacing it also affects rows that are already bound.
     */
    private OnDialogListener listener;

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void Select(int position);
    }
}
