/*
 * Holds a list of open booking orders. Each entry is a nested ListBean with an order's id, call
 * time, start place and end place. The class has only getters and setters, and toString prints the
 * whole list through each entry's own toString.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * The open booking orders (orderlist_reserve.api).
 */
public class OpenOrderBean {
    /**
     * Null until setList is called, and getList returns it unchanged, so callers must handle both
     * null and an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OpenOrderBean{list=" + list + "}";
    }

    /**
     * One order of the list. The long fields read 0 and the strings read null until they are set.
     */
    public static class ListBean {
        private long id;
        private long orderCalltime;
        private String orderStart;
        private String orderEnd;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOrderCalltime() {
            return orderCalltime;
        }

        public void setOrderCalltime(long orderCalltime) {
            this.orderCalltime = orderCalltime;
        }

        public String getOrderStart() {
            return orderStart;
        }

        public void setOrderStart(String orderStart) {
            this.orderStart = orderStart;
        }

        public String getOrderEnd() {
            return orderEnd;
        }

        public void setOrderEnd(String orderEnd) {
            this.orderEnd = orderEnd;
        }

        @Override
        public String toString() {
            return "ListBean{id=" + id + ", orderCalltime=" + orderCalltime + ", orderStart=" + orderStart + ", orderEnd=" + orderEnd + "}";
        }
    }
}
