/*
 * Shows orders as cards in a RecyclerView, each with call time, a status label, start and end
 * points and the amount. The list comes in through notifyData, and card taps go to a listener set
 * with setOnItemClickListener, which gets the card and its current position. The row count comes
 * from the same list, so a list that was never set shows no rows.
 */
package com.tt.travel_and_driver.newenergy.adapter;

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

public class NewEnergyOrderListAdapter extends RecyclerView.Adapter<NewEnergyOrderListAdapter.NewEnergyOrderListViewHolder> {

    /**
     * Null until notifyData runs; read by getItemCount and onBindViewHolder.
     */
    private List<QueryNewEnergyOrderListBean.ListBean> orderList;
    private Context context;
    private NewEnergyOrderListAdapter.OnItemClickListener onItemClickListener;

    public NewEnergyOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference: the caller must still call a notify method such as
     * notifyDataSetChanged for rows to redraw, and later changes to the passed list show up here
     * since it is not copied.
     */
    public void notifyData(List<QueryNewEnergyOrderListBean.ListBean> orderListBeans) {
        this.orderList = orderListBeans;
    }


    @Override
    public NewEnergyOrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R
                .layout.item_xrclv_new_energy_order_list, parent, false);
        return new NewEnergyOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewEnergyOrderListViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so this is only reached once a list is set.
        Logger.e(orderList.size() + "======");
        if (orderList.size() > 0) {
            long orderCalltime = orderList.get(position).getOrderCalltime();//订单发起时间
            // The call time is read as epoch milliseconds and shown in the device's time zone to
            // the minute, with seconds dropped.
            Date date = new Date(orderCalltime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            holder.tvTime.setText(sdf.format(date));
            String orderStatus = orderList.get(position).getOrderStatus();//订单状态
            // Status arrives as text with decimal steps, so matching is by exact string. "2.2" and
            // "2.5" share one label, and a status not listed shows no text.
            if (OrderStatus.WAIT_ORDER.equals(orderStatus)) {
                holder.tvStatus.setText("等待出发");
            } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {
                holder.tvStatus.setText("待上车");
            } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
                holder.tvStatus.setText("待上车");
            } else if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
                holder.tvStatus.setText("行程中");
            } else if (OrderStatus.ARRIVE_DESTINATION.equals(orderStatus)) {
                holder.tvStatus.setText(context.getString(R.string.tv_my_main_order_status_arrive_destination));
            } else if (OrderStatus.WAIT_PAY.equals(orderStatus)) {
                holder.tvStatus.setText(context.getString(R.string.tv_my_main_order_status_pending_payment));
            } else if (OrderStatus.COMPLETE_PAY.equals(orderStatus)) {
                holder.tvStatus.setText(context.getString(R.string.tv_my_main_order_status_complete));
            } else if (OrderStatus.PASSENGER_CANCEL.equals(orderStatus)) {
                holder.tvStatus.setText(context.getString(R.string.tv_my_main_order_status_cancel));
            } else {
                // Holders are reused, so an unknown status must clear the label or the previous
                // row's text would remain.
                holder.tvStatus.setText("");
            }
            holder.tvStartLocation.setText(orderList.get(position).getOrderStart());//起点
            holder.tvEndLocation.setText(orderList.get(position).getOrderEnd());
            double orderAmount = orderList.get(position).getOrderAmount();//价格
            // The double is joined as text, so 25 shows as ¥25.0 and 12.5 as ¥12.5, with no fixed
            // number of decimal places.
            holder.tvPrice.setText("¥" + orderAmount);
            // A new listener replaces the old one on each bind.
            holder.cvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time, not taken from the bind call, so it
                        // follows the holder if rows have moved since binding.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.cvCard, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    public void setOnItemClickListener(NewEnergyOrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped card and its layout position, which indexes the list passed to
     * notifyData.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class NewEnergyOrderListViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;   //时间
        public TextView tvPrice;  //价格
        public TextView tvStatus; //订单状态
        public TextView tvStartLocation;  //起点
        public TextView tvEndLocation;  //终点
        public TextView tvFlighrNum;  //航班号
        public CardView cvCard;     //卡片

        /**
         * Views are looked up once per holder here so binding avoids repeated searches.
         */
        public NewEnergyOrderListViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_item_rv_new_energy_order_list_time);
            tvPrice = view.findViewById(R.id.tv_item_rv_new_energy_order_list_price);
            tvStatus = view.findViewById(R.id.tv_item_new_energy_order_list_status);
            tvStartLocation = view.findViewById(R.id.tv_item_rv_new_energy_order_list_start_point);
            tvEndLocation = view.findViewById(R.id.tv_item_rv_new_energy_order_list_end_point);
            tvFlighrNum = view.findViewById(R.id.tv_item_rv_new_energy_order_list_flight_num);
            cvCard = view.findViewById(R.id.cv_item_rv_new_energy_order_list);
        }
    }
}
