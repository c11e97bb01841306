/*
 * Has no fields, so an instance carries only its type.
 */
package com.tt.travel_and_driver.main.bean.event;

public class RefreshMainDataEvent {
}
