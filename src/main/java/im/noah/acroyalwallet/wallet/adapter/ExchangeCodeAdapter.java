/*
 * Shows a list of transfer records in a RecyclerView, one item_exchange_code row per TransferBean.
 * onBindViewHolder fills in the time, the source and target account names and a signed amount, and
 * the record's mark decides which colour, currency name and volume are used. Tapping a row turns
 * that record into JSON with Gson and opens ExchangeDetailActivity with it under the "data" extra.
 * The list is kept by reference, so the caller must notify the adapter after changing it.
 */
package im.noah.acroyalwallet.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import im.noah.R;
import im.noah.acperfect.util.TimeUtils;
import im.noah.acroyalwallet.util.UnitUtil;
import im.noah.acroyalwallet.wallet.ExchangeDetailActivity;
import im.noah.acroyalwallet.wallet.m.ExchangeCodeEntity;

import java.util.List;

public class ExchangeCodeAdapter extends RecyclerView.Adapter<ExchangeCodeAdapter.ViewHolder> {
    private Context context;
    private List<ExchangeCodeEntity.DataBean.TransferBean> data;
    /**
     * One Gson instance shared by every row's click handler to serialize the tapped record.
     */
    private Gson gson = new Gson();

    public ExchangeCodeAdapter(Context context, List<ExchangeCodeEntity.DataBean.TransferBean> data){
        this.context = context;
        this.data = data;
    }

    /**
     * Defers to super, so every row has the same view type and uses the one layout inflated below.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // timeStamp is joined with "" to make the string that TimeUtils.utcfromLocal expects; both
        // account names are upper-cased before display.
        holder.codeTime.setText(TimeUtils.utcfromLocal(data.get(position).timeStamp+""));//转账时间
        holder.coinSource.setText(data.get(position).accountName.toUpperCase());//交易币源
        holder.coinTarget.setText(data.get(position).targetAccountName.toUpperCase());//目标币源
        // A mark of "+" shows the amount in color_yellow0 with the target account's name and
        // targetVol; any other mark uses color_6c with the source account and vol. The mark is put
        // in front of the number that UnitUtil.formateight returns, so "+" gives "+" followed by
        // the formatted targetVol.
        if(data.get(position).mark.equals("+")){
            //交易数量
            holder.currencyQuantity.setTextColor(ContextCompat.getColor(context, R.color.color_yellow0));
            holder.currencyname.setText(data.get(position).targetAccountName.toUpperCase());
            holder.currencyQuantity.setText(String.format("%s%s", data.get(position).mark,UnitUtil.formateight(data.get(position).targetVol)));
        }else {
            holder.currencyQuantity.setTextColor(ContextCompat.getColor(context, R.color.color_6c));
            holder.currencyname.setText(data.get(position).accountName.toUpperCase());
            holder.currencyQuantity.setText(String.format("%s%s", data.get(position).mark,UnitUtil.formateight(data.get(position).vol)));
        }


        // Captures the position given to this bind; a rebind of the row installs a fresh listener
        // with the new position.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ExchangeDetailActivity.class).putExtra("data", gson.toJson(data.get(position))));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //交易时间
        TextView codeTime;
        //交易币源
        TextView coinSource;
        //目标币源
        TextView coinTarget;
        //交易数量
        TextView currencyQuantity;
        //币名
        TextView currencyname;

        RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            codeTime = itemView.findViewById(R.id.code_time);
            coinSource = itemView.findViewById(R.id.coin_source);
            coinTarget = itemView.findViewById(R.id.coin_target);
            currencyQuantity = itemView.findViewById(R.id.currency_quantity);
            currencyname = itemView.findViewById(R.id.currency_name);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
