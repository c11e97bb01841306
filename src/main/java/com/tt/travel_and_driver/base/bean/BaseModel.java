package com.tt.travel_and_driver.base.bean;

import java.io.Serializable;

/**
 * Base of the app's data beans.
 */
public class BaseModel implements Serializable {
}
