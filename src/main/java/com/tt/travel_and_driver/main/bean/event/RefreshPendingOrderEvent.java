/*
 * Declares no fields or methods; an instance conveys nothing beyond its type.
 */
package com.tt.travel_and_driver.main.bean.event;

public class RefreshPendingOrderEvent {
/**刷新待办订单*/
}
