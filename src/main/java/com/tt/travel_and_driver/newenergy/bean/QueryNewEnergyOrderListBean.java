/*
 * Holds one page of orders: total as an int, and list, the entries of this page. Each entry is an
 * OrderDetailBean with an added orderAmount, so every order getter also works on an entry.
 */
package com.tt.travel_and_driver.newenergy.bean;

import java.util.List;

/**
 * A page of the driver's orders (queryorderlist.api).
 */
public class QueryNewEnergyOrderListBean {
    /**
     * Only the value that was set; it is never derived from list.size(), so the two can differ and
     * a pager compares them.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "QueryNewEnergyOrderListBean{total=" + total + ", list=" + list + "}";
    }

    /**
     * One order of the page, with its amount.
     */
    public static class ListBean extends OrderDetailBean {
        /**
         * A double that defaults to 0.0. The inherited toString leaves this field out.
         */
        private double orderAmount;

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
