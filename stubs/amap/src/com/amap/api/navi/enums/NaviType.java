/*
 * Stand-in for the Amap navi SDK's NaviType: guidance from the device's GPS or emulated.
 */
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
}
