/*
 * Lists the driver's carpool trip records in a RecyclerView, one row per
 * CarpoolTripListBean.RecordsBean handed in through notifyData. Each bound row shows the latest
 * time, a status label taken from the trip status code, the first and last site names of the
 * trip's site list, and the order amount. A tap on a row goes to the OnItemClickListener set on
 * the adapter, together with the row's current layout position.
 */
package com.tt.travel_and_driver.carpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description:拼车接单记录
 */
public class CarpoolTripListAdapter extends RecyclerView.Adapter<CarpoolTripListAdapter.CarpoolTripListViewHolder> {

    /**
     * Null until notifyData is called; getItemCount reports 0 rows meanwhile.
     */
    private List<CarpoolTripListBean.RecordsBean> orderList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CarpoolTripListAdapter(Context context){
        this.context=context;
    }

    /**
     * Only stores the reference; this method itself does not tell the RecyclerView that the data
     * changed.
     */
    public void notifyData(List<CarpoolTripListBean.RecordsBean> orderList){
        this.orderList=orderList;
    }

    @Override
    public CarpoolTripListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_xrclv_carpool_trip_list, viewGroup, false);
        return new CarpoolTripListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CarpoolTripListViewHolder holder, int position) {
        // Logs the list size on every bind, so it appears once per row drawn.
        Logger.e(orderList.size()+"======");
        if (orderList.size() > 0) {
            // Latest time in epoch milliseconds, shown as yyyy-MM-dd HH:mm in the device's time
            // zone.
            long timeLong = orderList.get(position).getLatestTime();
            Date d0 = new Date(timeLong);
            SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            holder.tvTime.setText(sdf0.format(d0));

            //行程状态
            //10-->待发车，20-->已发车，30-->途中遇到故障，40-->到达终点，50-->过时
            int status=orderList.get(position).getTripStatus();
            // Status codes outside 10 to 50 leave the status view's text as it was.
            if (status==10) {
                holder.tvStatus.setText("待发车");
            }else if(status==20){
                holder.tvStatus.setText("已发车");
            }else if(status==30){
                holder.tvStatus.setText("途中遇到故障");
            }else if(status==40){
                holder.tvStatus.setText("到达终点");
            }else if (status==50){
                holder.tvStatus.setText("过时");
            }
            //行程起点终点
            holder.tvStartLocation.setText(orderList.get(position).getSiteIdList().get(0).getSiteName());
            int length=orderList.get(position).getSiteIdList().size();
            holder.tvEndLocation.setText(orderList.get(position).getSiteIdList().get(length-1).getSiteName());

            //价格
            double price = orderList.get(position).getOrderAmount();
            // Java's double-to-string conversion gives "¥25.0" for 25 and "¥25.5" for 25.5, with
            // no fixed two decimals.
            holder.tvPrice.setText("¥" + price);

            // Tapping the row reports it to the listener set on the adapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read at tap time, so the reported index reflects
                        // the row's position then rather than the position it was bound at.
                        onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any records arrive.
        return orderList==null ? 0 : orderList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * item中回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class CarpoolTripListViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTime,tvPrice,tvStatus,tvStartLocation,tvEndLocation,tvFlighrNum;

        public CarpoolTripListViewHolder(View view){
            super(view);
            tvTime=view.findViewById(R.id.tv_item_rv_carpool_trip_list_time);
            tvPrice=view.findViewById(R.id.tv_item_rv_carpool_trip_list_price);
            tvStatus = view.findViewById(R.id.tv_item_carpool_trip_list_status);
            tvStartLocation = view.findViewById(R.id.tv_item_rv_carpool_trip_list_start_point);
            tvEndLocation=view.findViewById(R.id.tv_item_rv_carpool_trip_list_end_point);
            tvFlighrNum=view.findViewById(R.id.tv_item_rv_carpool_trip_list_flight_num);

        }
    }
}
