/*
 * Holds six string fields naming an order's status, id and type together with the driver and
 * vehicle tied to it. Each field is read and written only through a plain getter and setter pair,
 * with no checks or defaults, so any field stays null until it is set.
 */
package com.tt.travel_and_driver.main.bean.event;

public class OrderNowEvent {

    /**
     * Status is kept as text like every other field; no format or allowed values are enforced
     * here.
     */
    private String order_status;
    private String driver_id;
    private String driver_type;
    private String order_id;
    private String order_type;
    private String vehicle_id;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
