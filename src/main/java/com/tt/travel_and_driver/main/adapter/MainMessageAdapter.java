/*
 * Lists pushed messages as cards in a RecyclerView, each showing the title, push time and content
 * of one MessageListBean.ListBean. notifyData stores the list by reference, getItemCount reports
 * its size or 0 when none is set, and onBindViewHolder fills a recycled holder from the entry at
 * its position. A tap on a card reaches the OnItemClickListener with the row's current position.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.main.bean.MessageListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainMessageAdapter extends RecyclerView.Adapter<MainMessageAdapter.MainMessageViewHolder> {
    private List<MessageListBean.ListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;


    public MainMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the stored reference without notifying the RecyclerView, so the caller must
     * request a redraw for the new messages to show.
     */
    public void notifyData(List<MessageListBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public MainMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xrclv_main_message_list, parent, false);
        return new MainMessageAdapter.MainMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainMessageViewHolder holder, int position) {
        // Unlike the order adapters there is no size check here; a null list never gets this far,
        // because getItemCount then reports 0 and no row is bound.
        Logger.e(list.size() + "======");
        holder.tvTitle.setText(list.get(position).getMessageTitle());
        //时间戳转时间date
        long timestamp = list.get(position).getPushTime();
        // The push time is treated as milliseconds since the epoch and shown in the default time
        // zone as month-day and 24-hour time, without the year.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        holder.tvTime.setText(sdf.format(date));

        holder.tvContent.setText(list.get(position).getMessageContent());

        // Each bind replaces the previous listener on the recycled card, and the listener field is
        // read only at tap time.
        holder.cvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    //此方法会获取到点击位置信息
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.cvCard, pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(MainMessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MainMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvContent, tvTime;
        public CardView cvCard;

        public MainMessageViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_item_rv_main_message_time);
            tvTitle = itemView.findViewById(R.id.tv_item_rv_main_message_title);
            tvContent = itemView.findViewById(R.id.tv_item_rv_main_message_content);
            cvCard = itemView.findViewById(R.id.cv_item_rv_main_message);
        }
    }
}
