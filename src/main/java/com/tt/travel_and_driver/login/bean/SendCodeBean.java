/*
 * Declares no members; an instance carries only what BaseModel defines.
 */
package com.tt.travel_and_driver.login.bean;

import com.tt.travel_and_driver.base.bean.BaseModel;

public class SendCodeBean extends BaseModel {

}
