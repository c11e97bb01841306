/*
 * Shows carpool orders as cards in a RecyclerView, one row per CarpoolOrderListBean.RecordsBean,
 * with its departure time window, a chartered or pooled label, and the names of its first and last
 * sites. notifyData stores the list by reference, getItemCount sizes the view from it, and
 * onBindViewHolder fills a recycled holder from the entry at its position. A tap anywhere on a
 * card is passed to an OnItemClickListener with the row's current position.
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
import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainCarpoolOrderAdapter extends RecyclerView.Adapter<MainCarpoolOrderAdapter.MainCarpoolOrderViewHolder> {
    private List<CarpoolOrderListBean.RecordsBean> orderList;
    private Context context;
    private MainCarpoolOrderAdapter.OnItemClickListener onItemClickListener;


    public MainCarpoolOrderAdapter(Context context) {
        this.context = context;
    }

    public void notifyData(List<CarpoolOrderListBean.RecordsBean> orderList) {
        this.orderList = orderList;
    }

    @Override
    public MainCarpoolOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xrclv_home_carpool_orders, parent, false);
        return new MainCarpoolOrderAdapter.MainCarpoolOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainCarpoolOrderViewHolder holder, int position) {
        Logger.e(orderList.size() + "======");
        // getItemCount returns 0 until a list is supplied, so binding only reaches this point once
        // notifyData has been called.
        if (orderList.size() > 0) {
            //时间戳转时间date
            long startTimeTimestamp = orderList.get(position).getEarliestTime();
            long endTimeTimestamp = orderList.get(position).getLatestTime();
            Date startTime = new Date(startTimeTimestamp);
            Date endTime = new Date(endTimeTimestamp);
            SimpleDateFormat startSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            SimpleDateFormat endSdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
            // The start keeps its full date but the end keeps only hour and minute, so a window
            // from 08:30 to 09:15 reads as the start date, then 08:30-09:15; a latest time on a
            // later day loses its date in the text.
            holder.tvTime.setText(startSdf.format(startTime) + "-" + endSdf.format(endTime));

            // An isChartered of exactly 1 gives the fixed chartered label; any other value shows
            // the size of the piece-order list, so three pooled orders put 3 in the label, and
            // that list must then be non-null.
            if (orderList.get(position).getIsChartered() == 1) {//包车
                holder.tvDetail.setText("包车");
            }
            else {
                holder.tvDetail.setText("已拼" + orderList.get(position).getFtPieceOrderlists().size() + "单");
            }
            // The first site is the start and the last is the end, so a route with one site shows
            // the same name twice, and an empty site list makes get(0) throw.
            holder.tvStartLocation.setText(orderList.get(position).getSiteIdList().get(0).getSiteName());
            holder.tvEndLocation.setText(orderList.get(position).getSiteIdList().get(orderList.get(position).getSiteIdList().size() - 1).getSiteName());

            // A new listener on the whole card replaces the one from this holder's previous row at
            // every bind.
            holder.cvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        //此方法会获取到点击位置信息
                        int pos = holder.getLayoutPosition();
                        // The position comes from the holder at tap time, so it follows the row
                        // even after the list shifts.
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

    public void setOnItemClickListener(MainCarpoolOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MainCarpoolOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStatus, tvTime,  tvDetail, tvStartLocation, tvEndLocation;

        public CardView cvCard;

        public MainCarpoolOrderViewHolder(View itemView) {
            super(itemView);
            cvCard = itemView.findViewById(R.id.cv_item_xrclv_home_carpool_order_time);
            tvTime = itemView.findViewById(R.id.tv_item_xrclv_home_carpool_order_time);
            tvDetail = itemView.findViewById(R.id.tv_item_xrclv_home_carpool_order_detail);
            tvStartLocation = itemView.findViewById(R.id.tv_item_xrclv_home_carpool_order_start_point);
            tvEndLocation = itemView.findViewById(R.id.tv_item_xrclv_home_carpool_order_end_point);
        }
    }
}
