/*
 * Wraps an order list whose entries are typed only as Object, so whoever reads an entry must know
 * its shape; toString prints the list as it is.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * The answer of queryorderlist.api as MainService.queryorderlist types it.
 */
public class QueryOrderListBean {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "QueryOrderListBean{list=" + list + "}";
    }
}
