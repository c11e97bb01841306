/*
 * Has no fields, so an instance conveys only its own type.
 */
package com.tt.travel_and_driver.main.bean.event;

public class FillDriverInfoSuccessEvent {
}
