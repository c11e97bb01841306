/*
 * Fills a RecyclerView with the passengers of a carpool trip, one row per CarpoolPassengerBean.
 * notifyData hands in the list and onCreateViewHolder inflates a row. onBindViewHolder then writes
 * into the holder's views the reservation time, the party and luggage counts, the start and end
 * points, an optional flight pickup block, an order status label and the phone tail. Taps on the
 * phone icon go to the single OnItemClickListener with the row's current layout position. So do
 * taps on the address area of the first row while its order is below ticket check.
 * getSectionForPosition and getPositionForSection map rows to their isSite marker and back.
 */
package com.tt.travel_and_driver.carpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.carpool.bean.CarpoolPassengerBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description:乘客列表适配器
 */
public class CarpoolPassengerAdapter extends RecyclerView.Adapter<CarpoolPassengerAdapter.CarpoolPassengerViewHolder> {

    /**
     * Null until notifyData is called; getItemCount reports 0 rows meanwhile.
     */
    private List<CarpoolPassengerBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CarpoolPassengerAdapter(Context context){
        this.context=context;
    }

    /**
     * Only stores the reference; this method itself does not tell the RecyclerView that the data
     * changed.
     */
    public void notifyData(List<CarpoolPassengerBean> list){
        this.list=list;
    }

    @Override
    public CarpoolPassengerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_carpool_passenger_list, viewGroup, false);
        return new CarpoolPassengerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CarpoolPassengerViewHolder holder, int position) {
        // Reservation time in epoch milliseconds, the unit new Date(long) expects.
        long timeLong = list.get(position).getData().getReservationTime();
        Date d0 = new Date(timeLong);
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // With 3 members and 2 bags the line reads "<yyyy-MM-dd HH:mm> · 3人  · 2件托运", the time
        // being formatted in the device's time zone.
        holder.time.setText(sdf0.format(d0)+" · "+list.get(position).getData().getMemberNum()+"人  · "+list.get(position).getData().getLuggageNum()+"件托运");
        holder.startPoint.setText(list.get(position).getData().getMemberStartPointName());
        holder.endPoint.setText(list.get(position).getData().getMemberEndPointName());
        int specialMark=list.get(position).getData().getSpecialMark();
        String flightNo=list.get(position).getData().getFlightNo();
        // Marks 1 and 3 show the flight pickup block with the flight number and the planned and
        // actual landing times. Mark 2 and any other mark hide that block.
        holder.rlCarpoolPassengerPickUp.setVisibility(View.GONE);
        switch (specialMark){
            case 1:
                holder.rlCarpoolPassengerPickUp.setVisibility(View.VISIBLE);
                holder.flightnum.setText("航班号："+flightNo);
                // The planned landing time is compared with null, so it can be absent; in that
                // case the text is cleared so that a recycled row does not keep another
                // passenger's time.
                if (list.get(position).getData().getFlightArrtimePlanDate()!=null){
                    Date d = new Date(list.get(position).getData().getFlightArrtimePlanDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    holder.predict.setText("预计"+"落地时间: "+sdf.format(d));
                } else {
                    holder.predict.setText("");
                }
                // A missing actual landing time shows 待定. A missing planned time shows none.
                if (list.get(position).getData().getFlightArrTimeActualDate()!=null){
                    Date d2 = new Date(list.get(position).getData().getFlightArrTimeActualDate());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    // Only the clock time is shown, so a landing on a different day from the
                    // reservation shows no date.
                    holder.practicalTime.setText(sdf2.format(d2));
                }else {
                    holder.practicalTime.setText("待定");
                }
                break;
            case 2:

                break;
            // Mark 3 repeats mark 1's steps exactly, so a change to the flight block has to be
            // made in both cases.
            case 3:
                holder.rlCarpoolPassengerPickUp.setVisibility(View.VISIBLE);
                holder.flightnum.setText("航班号："+flightNo);
                if (list.get(position).getData().getFlightArrtimePlanDate()!=null){
                    Date d = new Date(list.get(position).getData().getFlightArrtimePlanDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    holder.predict.setText("预计"+"落地时间: "+sdf.format(d));
                } else {
                    holder.predict.setText("");
                }
                if (list.get(position).getData().getFlightArrTimeActualDate()!=null){
                    Date d2 = new Date(list.get(position).getData().getFlightArrTimeActualDate());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    holder.practicalTime.setText(sdf2.format(d2));
                }else {
                    holder.practicalTime.setText("待定");
                }
                break;

        }

        int orderStatus=list.get(position).getData().getOrderStatus();
        //10-->未支付，20-->已支付，30-->已验票，40-->已完成，50-->乘客撤单，60-->客服撤单
        switch (orderStatus){
            // Status codes not listed in this switch leave the status view's text as it was.
            case 10:
                holder.status.setText("待支付");
                break;
            case 20:
                holder.status.setText("已支付");
                break;
            case 25:
                holder.status.setText("到达起点");
                break;
            case 30:
                holder.status.setText("已验票");
                break;
            case 40:
                holder.status.setText("已完成");
                break;
            case 50:
                holder.status.setText("乘客撤单");
                break;
            case 60:
                holder.status.setText("客服撤单");
                break;
            case 70:
                holder.status.setText("超时未支付");
                break;
            case 80:
                holder.status.setText("乘客迟到");
                break;

        }
        String customerPhone=list.get(position).getData().getMemberPhoneNumber();
        if (StringUtil.isNotEmpty(customerPhone)){
            // Everything from index 7 onward is shown, so an 11-digit mobile number displays its
            // last four digits.
            holder.tvPhone.setText("尾号: "+customerPhone.substring(7));
        }else{
            holder.tvPhone.setText("手机号异常");
        }

        // A new listener is attached on every bind. It reads getLayoutPosition at tap time, so the
        // index it reports is where the row sits then, not where it was bound.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.phone, pos);
                }
            }
        });

        //条目点击事件
        boolean isClickStartPoint=position==0&orderStatus<30;
        // Only the first row whose order status is below 30 (not yet ticket-checked) gets an
        // address click handler; a recycled row loses the one it had. The single & evaluates both
        // sides but gives the same result as &&.
        if (isClickStartPoint){
            holder.rlCarpoolPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.rlCarpoolPassenger, pos);
                    }
                }
            });
        } else {
            holder.rlCarpoolPassenger.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return list==null ? 0 : list.size();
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

    /**
     * @description 获取站点标记
     */
    public  int getSectionForPosition(int position) {
        // Reads the isSite marker stored on the bean at that position.
        return list.get(position).getIsSite();
    }

    /**
     * 根据站点标记获取第一次出现该标记的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan returns the first index whose isSite equals section, or -1 when none
        // matches. For markers [0, 0, 1, 1], a section of 1 gives 2.
        for (int i = 0; i < list.size(); i++) {
            int sortId =list.get(i).getIsSite();
            if (sortId == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every row view is looked up once when the holder is created, so binding only sets text,
     * visibility and listeners.
     */
    class CarpoolPassengerViewHolder extends RecyclerView.ViewHolder{
        public TextView time,tvPhone,startPoint,endPoint,status,flightnum,predict,practicalTime;
        public ImageView phone;
        public ImageView photo;
        public RelativeLayout rlCarpoolPassenger,rlCarpoolPassengerPickUp;

        public CarpoolPassengerViewHolder(View view){
            super(view);
            time=view.findViewById(R.id.tv_item_rv_carpool_passenger_list_time);
            tvPhone=view.findViewById(R.id.tv_item_rv_carpool_passenger_list_phone);
            startPoint=view.findViewById(R.id.tv_item_rv_carpool_passenger_list_start_point);
            endPoint=view.findViewById(R.id.tv_item_rv_carpool_passenger_list_end_point);
            status=view.findViewById(R.id.tv_item_carpool_passenger_list_status);
            flightnum=view.findViewById(R.id.item_tv_carpool_passenger_list_pick_up_flight_num);
            predict=view.findViewById(R.id.item_tv_carpool_passenger_list_pick_up_predict);
            practicalTime=view.findViewById(R.id.item_tv_carpool_passenger_list_pick_up_practical_time);
            phone=view.findViewById(R.id.iv_item_carpool_passenger_list_phone);
            photo=view.findViewById(R.id.iv_item_carpool_passenger_list_photo);
            rlCarpoolPassenger = view.findViewById(R.id.rl_item_carpool_passenger_list_address);
            rlCarpoolPassengerPickUp = view.findViewById(R.id.rl_item_carpool_passenger_list_pick_up_info);

        }
    }

}
