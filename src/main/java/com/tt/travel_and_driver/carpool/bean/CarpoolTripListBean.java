package com.tt.travel_and_driver.carpool.bean;

import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;

/**
 * A page of the driver's carpool trips (drivergettriplist.api): the same answer the home screen
 * reads as CarpoolOrderListBean.
 */
public class CarpoolTripListBean extends CarpoolOrderListBean {
}
