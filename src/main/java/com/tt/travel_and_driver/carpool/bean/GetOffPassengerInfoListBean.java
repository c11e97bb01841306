package com.tt.travel_and_driver.carpool.bean;

/**
 * The passengers of a trip in drop-off order.
 */
public class GetOffPassengerInfoListBean {
}
