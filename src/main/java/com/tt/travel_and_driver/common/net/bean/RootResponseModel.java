/*
 * Holds the fields shared by every server response. The defaults of 0 and empty strings stay in
 * place when a response omits a field, and toString leaves out flag.
 */
package com.tt.travel_and_driver.common.net.bean;

import com.tt.travel_and_driver.base.bean.BaseModel;

/*
    Basic beans.
 */
public class RootResponseModel extends BaseModel {

    public int code = 0;
    public String msg = "";
    public long timestamp = 0;
    public String flag = "";

    @Override
    public String toString() {
        return "RootResponseModel{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
