package com.tt.travel_and_driver.carpool.bean;

/**
 * The passengers of a trip in pick-up order.
 */
public class PickUpPassengerInfoListBean {
}
