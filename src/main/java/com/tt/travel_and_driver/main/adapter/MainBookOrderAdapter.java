/*
 * Shows booking orders as cards in a RecyclerView, where each row displays the call time, start
 * and end of one OpenOrderBean.ListBean. A tap on the row's accept text goes to an
 * OnItemClickListener along with the row's position. The list arrives through notifyData and is
 * held by reference. getItemCount sizes the view from that list, and onBindViewHolder fills each
 * recycled holder from the entry at its position.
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
import com.tt.travel_and_driver.main.bean.OpenOrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainBookOrderAdapter extends RecyclerView.Adapter<MainBookOrderAdapter.MainBookOrderViewHolder> {
    private List<OpenOrderBean.ListBean> orderList;
    private Context context;
    private MainBookOrderAdapter.OnItemClickListener onItemClickListener;


    public MainBookOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the stored reference and does not notify the RecyclerView, so the caller has to
     * request a refresh before new rows appear; later edits to the same list object show up on the
     * next bind.
     */
    public void notifyData(List<OpenOrderBean.ListBean> orderList) {
        this.orderList = orderList;
    }

    @Override
    public MainBookOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xrclv_home_book_orders, parent, false);
        return new MainBookOrderAdapter.MainBookOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainBookOrderViewHolder holder, int position) {
        Logger.e(orderList.size() + "======");
        // getItemCount reports 0 while no list is set, so the RecyclerView only binds rows once
        // notifyData has supplied one.
        if (orderList.size() > 0) {
            //时间戳转时间date
            long timestamp = orderList.get(position).getOrderCalltime();
            // The call time is read as milliseconds since the epoch and printed in the device's
            // default time zone as a two-digit month and day followed by 24-hour time.
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            holder.tvTime.setText(sdf.format(date));

            holder.tvStartLocation.setText(orderList.get(position).getOrderStart());
            holder.tvEndLocation.setText(orderList.get(position).getOrderEnd());

            // Each bind installs a new listener in place of the one left on this recycled view;
            // the listener field is read at tap time, so a listener set after binding is still
            // reached.
            holder.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        //此方法会获取到点击位置信息
                        int pos = holder.getLayoutPosition();
                        // Only the accept text reacts to taps, but the callback is handed the card
                        // view rather than the tapped text.
                        onItemClickListener.onItemClick(holder.cvCard, pos);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    public void setOnItemClickListener(MainBookOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MainBookOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStatus, tvTime, tvStartLocation, tvEndLocation,
                tvDetail, tvAccept;
        public CardView cvCard;

        public MainBookOrderViewHolder(View itemView) {
            super(itemView);
            cvCard = itemView.findViewById(R.id.cv_item_xrclv_home_book_order_time);
            tvTime = itemView.findViewById(R.id.tv_item_xrclv_home_book_order_time);
            tvStartLocation = itemView.findViewById(R.id.tv_item_xrclv_home_book_order_start_point);
            tvEndLocation = itemView.findViewById(R.id.tv_item_xrclv_home_book_order_end_point);
            tvAccept = itemView.findViewById(R.id.tv_item_xrclv_home_book_order_accept);
        }
    }
}
