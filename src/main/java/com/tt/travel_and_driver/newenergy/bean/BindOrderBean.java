package com.tt.travel_and_driver.newenergy.bean;

/**
 * An order as the driver's actions on it answer (bindorder, bindbookorder, driverdeparture,
 * driverarrival): the same fields as its detail.
 */
public class BindOrderBean extends OrderDetailBean {
}
