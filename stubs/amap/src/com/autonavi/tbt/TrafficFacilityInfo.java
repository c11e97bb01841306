/*
 * Stand-in for the Amap navi SDK's TrafficFacilityInfo (the navi SDK served is another version whose listener
 * differs and which ships only Arm native code): a plain model, only what the app names.
 */
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
