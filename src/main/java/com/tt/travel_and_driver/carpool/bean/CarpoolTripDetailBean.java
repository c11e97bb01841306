package com.tt.travel_and_driver.carpool.bean;

import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;

/**
 * One carpool trip with its passengers' orders (tripdetail.api and the driver's actions on the
 * trip): the trip as the trip list has it.
 */
public class CarpoolTripDetailBean extends CarpoolOrderListBean.RecordsBean {
}
