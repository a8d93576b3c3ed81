/*
 * Lists downstream node records, one item_node_history row per ListBean. onBindViewHolder maps the
 * numeric level to a badge and level text and shows the user id without its server suffix. It
 * formats levelRate and sideRate as percentages and names the gain side. It then uses the
 * hasClean, inviterClean and userClean flags to choose the row background and which settlement
 * views are visible. Two taps are reported to Onclicklistener with the row position: userSet as
 * SelectClear and waterLyout as OnclickJump.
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
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;

import java.util.List;

public class GameHistoryAdapter extends RecyclerView.Adapter<GameHistoryAdapter.ViewHolder> {
    private Context context;
    private List<DownNodeListEntity.DataBean.ListBean> data;
    public GameHistoryAdapter(Context context, List<DownNodeListEntity.DataBean.ListBean> data){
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_node_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //节点等级
        if(data.get(position).level==1){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_one);
            holder.userLevel.setText(context.getString(R.string.level_one));
        }else if (data.get(position).level==2){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_two);
            holder.userLevel.setText(context.getString(R.string.level_two));
        }else if (data.get(position).level==3){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_three);
            holder.userLevel.setText(context.getString(R.string.level_three));
        }else if (data.get(position).level==4){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_four);
            holder.userLevel.setText(context.getString(R.string.level_four));
        }else if (data.get(position).level==5){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_five);
            holder.userLevel.setText(context.getString(R.string.level_five));
        }else if (data.get(position).level==100){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_six);
            holder.userLevel.setText(context.getString(R.string.level_six));
        }else if (data.get(position).level==101){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_seven);
            holder.userLevel.setText(context.getString(R.string.level_seven));
        }else if (data.get(position).level==102){
            holder.imageLevel.setVisibility(View.VISIBLE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_eight);
            holder.userLevel.setText(context.getString(R.string.level_eignt));
        }else {
            holder.imageLevel.setVisibility(View.GONE);
            holder.imageLevel.setImageResource(R.mipmap.ic_pledge_vip_one);
            holder.userLevel.setText("--");
        }
        //用户ID
        String selfuserId = data.get(position).userId.replace(":im.server.example","");
        holder.userId.setText(selfuserId.substring(1));

        //节点比例
        if(data.get(position).levelRate>0.0000){
            holder.userLevelValue.setText(String.format("%s %%", UnitUtil.formatMoney(data.get(position).levelRate* 100)));
        }else {
            holder.userLevelValue.setText("--");
        }
        //收益类型
        if(data.get(position).side.equals("single_w")){
            holder.userGain.setText(context.getString(R.string.single_win));
        }else if (data.get(position).side.equals("single_l")){
            holder.userGain.setText(context.getString(R.string.single_lose));
        }else if(data.get(position).side.equals("double")){
            holder.userGain.setText(context.getString(R.string.double_win));
        }else {
            holder.userGain.setText("--");
        }
        //收益比例
        if(data.get(position).sideRate>0.0000){
            holder.userGainValue.setText(String.format("%s %%", UnitUtil.formatMoney(data.get(position).sideRate* 100)));
        }else {
            holder.userGainValue.setText("--");
        }

        // With hasClean the row starts with bg_gameset_3 and all four rate views visible. Then
        // inviterClean and userClean both set show only userClear on bg_gameok_3. inviterClean
        // alone shows userNoclear and userState. inviterClean unset shows only userSet. Without
        // hasClean every status and rate view is hidden on bg_gameok_3. Each branch sets all four
        // status views so that a recycled row shows no stale state.
        if (data.get(position).hasClean) {
            holder.waterLyout.setBackgroundResource(R.drawable.bg_gameset_3);
            holder.userLevel.setVisibility(View.VISIBLE);
            holder.userLevelValue.setVisibility(View.VISIBLE);
            holder.userGain.setVisibility(View.VISIBLE);
            holder.userGainValue.setVisibility(View.VISIBLE);
            if (data.get(position).inviterClean){
                if(data.get(position).userClean){
                    // Overrides the bg_gameset_3 set above, so a fully cleared row ends with
                    // bg_gameok_3.
                    holder.waterLyout.setBackgroundResource(R.drawable.bg_gameok_3);
                    holder.userNoclear.setVisibility(View.GONE);
                    holder.userState.setVisibility(View.GONE);
                    holder.userClear.setVisibility(View.VISIBLE);
                    holder.userSet.setVisibility(View.GONE);
                }else {
                    holder.userNoclear.setVisibility(View.VISIBLE);
                    holder.userState.setVisibility(View.VISIBLE);
                    holder.userClear.setVisibility(View.GONE);
                    holder.userSet.setVisibility(View.GONE);
                }
            }
            else {
                holder.userClear.setVisibility(View.GONE);
                holder.userNoclear.setVisibility(View.GONE);
                holder.userSet.setVisibility(View.VISIBLE);
                holder.userState.setVisibility(View.GONE);
            }
        } else {
            holder.waterLyout.setBackgroundResource(R.drawable.bg_gameok_3);
            holder.userClear.setVisibility(View.GONE);
            holder.userNoclear.setVisibility(View.GONE);
            holder.userState.setVisibility(View.GONE);
            holder.userSet.setVisibility(View.GONE);
            holder.userLevel.setVisibility(View.GONE);
            holder.userLevelValue.setVisibility(View.GONE);
            holder.userGain.setVisibility(View.GONE);
            holder.userGainValue.setVisibility(View.GONE);
        }

        // userSet is visible only when hasClean is set and inviterClean is not, so SelectClear can
        // only come from rows in that state; the listener is read at tap time and must be set
        // before then.
        holder.userSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SelectClear(position);//清算
            }
        });
        // Taps on waterLyout report OnclickJump with the position of this bind.
        holder.waterLyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclickJump(position);//流水
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Holds every view of the row, found once when the row is inflated so that binding only
     * updates them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView userId;
        //等级标示
        ImageView imageLevel;
        //等级
        TextView userLevel ;
        //收益类型
        TextView userGain;
        //等级比例
        TextView userLevelValue;
        //收益比例
        TextView userGainValue;

        //总流水
        TextView totleWater;
        //向上分流
        TextView upWater;
        //向下分流
        TextView downWater;
        //是否清算
        TextView userSet;
        //是否清算
        TextView userNoclear;
        //是否清算
        TextView userState;
        //是否清算
        ImageView userClear;

        LinearLayout waterLyout;

        public ViewHolder(View itemView) {
            super(itemView);
            userId = itemView.findViewById(R.id.user_id);
            imageLevel = itemView.findViewById(R.id.image_level);
            userLevel  = itemView.findViewById(R.id.user_level);
            userGain = itemView.findViewById(R.id.user_gain);
            userLevelValue = itemView.findViewById(R.id.user_level_value);
            userGainValue = itemView.findViewById(R.id.user_gain_value);
            totleWater = itemView.findViewById(R.id.totle_water);
            upWater = itemView.findViewById(R.id.up_water);
            downWater = itemView.findViewById(R.id.down_water);
            userSet = itemView.findViewById(R.id.user_set);
            userNoclear = itemView.findViewById(R.id.user_noclear);
            userState = itemView.findViewById(R.id.user_state);
            userClear = itemView.findViewById(R.id.user_clear);
            waterLyout = itemView.findViewById(R.id.water_lyout);
        }
    }


    /**
     * One listener for all rows, registered with setListener; each click handler reads it when the
     * tap happens.
     */
    private Onclicklistener listener;

    public void setListener(Onclicklistener listener) {
        this.listener = listener;
    }

    public interface Onclicklistener {
        void OnclickJump(int position);
        void SelectClear(int position);
    }
}
