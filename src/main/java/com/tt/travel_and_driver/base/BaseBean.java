package com.tt.travel_and_driver.base;

import java.io.Serializable;

/**
 * Base of the beans parsed from the server's data.
 */
public class BaseBean implements Serializable {
}
