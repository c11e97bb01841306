/*
 * Shows new-energy orders as cards in a RecyclerView, each with the call time, a status label, and
 * the start and end of one QueryNewEnergyOrderListBean.ListBean. notifyData stores the list by
 * reference and getItemCount sizes the view from it. onBindViewHolder maps the order's status
 * string against OrderStatus constants to choose the label. A tap on a card reaches the
 * OnItemClickListener with the row's current position.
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
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainNewEnergyOrderAdapter extends RecyclerView.Adapter<MainNewEnergyOrderAdapter.MainNewEnergyOrderViewHolder> {
    private List<QueryNewEnergyOrderListBean.ListBean> orderList;
    private Context context;


    /**
     * Read at tap time rather than at bind time, so it may be set before or after the rows are
     * bound.
     */
    private OnItemClickListener onItemClickListener;


    public MainNewEnergyOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object without notifying the RecyclerView; the caller has to request
     * a refresh, and later changes to the same list appear on the next bind.
     */
    public void notifyData(List<QueryNewEnergyOrderListBean.ListBean> orderList) {
        this.orderList = orderList;
    }

    @Override
    public MainNewEnergyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xrclv_home_new_energy_orders, parent, false);
        return new MainNewEnergyOrderAdapter.MainNewEnergyOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainNewEnergyOrderViewHolder holder, int position) {
        Logger.e(orderList.size() + "======");
        // getItemCount is 0 while no list is stored, so rows are only bound once notifyData has
        // supplied a list.
        if (orderList.size() > 0) {
            //时间戳转时间date
            long timestamp = orderList.get(position).getOrderCalltime();
            // The call time is milliseconds since the epoch, shown in the default time zone with
            // the full year, unlike the booking adapter, which drops it.
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            holder.tvTime.setText(sdf.format(date));

            // The status is a string compared constant-first, so a null status matches no branch
            // and shows no text.
            String status = orderList.get(position).getOrderStatus();
            if (OrderStatus.WAIT_ORDER.equals(status)) {
                holder.tvDetail.setText("等待出发");
            }
            else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(status)) {
                holder.tvDetail.setText("待上车");
            }
            else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(status)) {
                holder.tvDetail.setText("待上车");
            }
            else if (OrderStatus.PROGRESS_ORDER.equals(status)) {
                holder.tvDetail.setText("行程中");
            }
            else {
                holder.tvDetail.setText("");
            }

            holder.tvStartLocation.setText(orderList.get(position).getOrderStart());
            holder.tvEndLocation.setText(orderList.get(position).getOrderEnd());
            // The whole card takes the tap, and each bind replaces the listener left by this
            // holder's previous row.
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

    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    public void setOnItemClickListener(MainNewEnergyOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MainNewEnergyOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStatus,  tvTime,  tvDetail, tvStartLocation, tvEndLocation;

        public CardView cvCard;

        public MainNewEnergyOrderViewHolder(View itemView) {
            super(itemView);
            cvCard = itemView.findViewById(R.id.cv_item_xrclv_home_new_energy_order_time);
            tvTime = itemView.findViewById(R.id.tv_item_xrclv_home_new_energy_order_time);
            tvDetail = itemView.findViewById(R.id.tv_item_xrclv_home_new_energy_order_detail);
            tvStartLocation = itemView.findViewById(R.id.tv_item_xrclv_home_new_energy_order_start_point);
            tvEndLocation = itemView.findViewById(R.id.tv_item_xrclv_home_new_energy_order_end_point);
        }
    }
}
