/*
 * Integer payment-type codes 1 and 2, labelled by their inline notes.
 */
package com.tt.travel_and_driver.common.constant;

public class PayType {
    public static final int WX_PAY = 1;//微信支付

    public static final int ALI_PAY = 2;//支付宝支付

}
