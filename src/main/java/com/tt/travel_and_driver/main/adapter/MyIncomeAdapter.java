/*
 * Holds its own copy of the day rows and binds each one to a three-text item view. notifyData
 * replaces the whole copy and redraws every row.
 */
package com.tt.travel_and_driver.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.main.bean.IncomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a day: the date, the amount, the orders and the hours online.
 */
public class MyIncomeAdapter extends RecyclerView.Adapter<MyIncomeAdapter.IncomeViewHolder> {
    private final List<IncomeBean.ListBean> days = new ArrayList<>();

    public void notifyData(List<IncomeBean.ListBean> list) {
        // Clearing first replaces the rows rather than appending to them. Because the rows are
        // copied into this list, later changes to the caller's list do not reach the adapter. The
        // argument must not be null, since addAll rejects it.
        days.clear();
        days.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public IncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xrclv_my_income, parent, false));
    }

    @Override
    public void onBindViewHolder(IncomeViewHolder holder, int position) {
        IncomeBean.ListBean day = days.get(position);
        holder.tvDate.setText(day.getDateStr());
        // The amount prints as a double, so 35 shows as ¥35.0.
        holder.tvAmount.setText("¥" + day.getAmount());
        // The order count and the online time, rounded to one decimal, go into
        // tv_my_income_day_detail; 3.46 becomes 3.5, and the device's default locale picks the
        // decimal separator.
        holder.tvDetail.setText(holder.itemView.getContext().getString(R.string.tv_my_income_day_detail,
                day.getOrderNumber(), String.format("%.1f", day.getOnlineTime())));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class IncomeViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvAmount;
        final TextView tvDetail;

        IncomeViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_item_my_income_date);
            tvAmount = itemView.findViewById(R.id.tv_item_my_income_amount);
            tvDetail = itemView.findViewById(R.id.tv_item_my_income_detail);
        }
    }
}
