package com.tt.travel_and_driver.base.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money.
 */
public class ArithUtil {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
