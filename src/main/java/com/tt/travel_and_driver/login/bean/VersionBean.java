/*
 * Holds six values behind plain getters and setters and prints all of them through toString. It
 * extends BaseBean, not the BaseModel used by the other beans in this package.
 */
package com.tt.travel_and_driver.login.bean;

import com.tt.travel_and_driver.base.BaseBean;

public class VersionBean extends BaseBean {

    /**
     * Typed as Object, so any value or null can be stored; toString prints it via its own
     * toString.
     */
    private Object create_by;
    private String status_;
    /**
     * Primitive long and int fields default to 0 until their setters are called.
     */
    private long create_time;
    private int id_;
    private String url_;
    private String version_;

    public Object getCreate_by() {
        return create_by;
    }

    public void setCreate_by(Object create_by) {
        this.create_by = create_by;
    }

    public String getStatus_() {
        return status_;
    }

    public void setStatus_(String status_) {
        this.status_ = status_;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getId_() {
        return id_;
    }

    public void setId_(int id_) {
        this.id_ = id_;
    }

    public String getUrl_() {
        return url_;
    }

    public void setUrl_(String url_) {
        this.url_ = url_;
    }

    public String getVersion_() {
        return version_;
    }

    public void setVersion_(String version_) {
        this.version_ = version_;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while create_by, create_time and id_ are not;
        // a null String prints as null inside the quotes.
        return "VersionBean{" +
                "create_by=" + create_by +
                ", status_='" + status_ + '\'' +
                ", create_time=" + create_time +
                ", id_=" + id_ +
                ", url_='" + url_ + '\'' +
                ", version_='" + version_ + '\'' +
                '}';
    }
}
