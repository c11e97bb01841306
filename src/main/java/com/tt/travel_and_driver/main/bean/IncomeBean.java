/*
 * Holds a set of income summaries: a count plus a list of per-date rows, each row a set of amounts
 * and order counts. The count is its own field, not derived from the list, so it can differ from
 * list.size(). Both classes only store and print values.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

public class IncomeBean {

    /**
     * totalCount defaults to 0 and the list to null; neither setter updates the other field, so
     * callers must keep the two consistent.
     */
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Printing the list calls each row's toString, so one row gives IncomeBean{totalCount=1,
     * list=[ListBean{totalAmount=...}]}, and an unset list prints as list=null.
     */
    @Override
    public String toString() {
        return "IncomeBean{" +
                "totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested, so rows can be created and read without an IncomeBean instance; each value in
     * a row is independent, and none is computed from the others.
     */
    public static class ListBean {

        private double totalAmount;
        private double amount;
        private int orderNumber;
        private String dateStr;
        /**
         * tripAmount is an int, so it holds only whole numbers, unlike amount and totalAmount,
         * which are doubles.
         */
        private int tripAmount;
        private double onlineTime;
        private int ftTripOrderNumber;
        private double ftTripAmount;
        /**
         * totalOrderNumber is stored on its own; nothing here adds orderNumber and
         * ftTripOrderNumber into it, so whatever fills the row must supply it.
         */
        private int totalOrderNumber;

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public int getTripAmount() {
            return tripAmount;
        }

        public void setTripAmount(int tripAmount) {
            this.tripAmount = tripAmount;
        }

        public double getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(double onlineTime) {
            this.onlineTime = onlineTime;
        }

        public int getFtTripOrderNumber() {
            return ftTripOrderNumber;
        }

        public void setFtTripOrderNumber(int ftTripOrderNumber) {
            this.ftTripOrderNumber = ftTripOrderNumber;
        }

        public double getFtTripAmount() {
            return ftTripAmount;
        }

        public void setFtTripAmount(double ftTripAmount) {
            this.ftTripAmount = ftTripAmount;
        }

        public int getTotalOrderNumber() {
            return totalOrderNumber;
        }

        public void setTotalOrderNumber(int totalOrderNumber) {
            this.totalOrderNumber = totalOrderNumber;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "totalAmount=" + totalAmount +
                    ", amount=" + amount +
                    ", orderNumber=" + orderNumber +
                    ", dateStr='" + dateStr + '\'' +
                    ", tripAmount=" + tripAmount +
                    ", onlineTime=" + onlineTime +
                    ", ftTripOrderNumber=" + ftTripOrderNumber +
                    ", ftTripAmount=" + ftTripAmount +
                    ", totalOrderNumber=" + totalOrderNumber +
                    '}';
        }
    }
}
