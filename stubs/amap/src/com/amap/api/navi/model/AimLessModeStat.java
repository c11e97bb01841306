/*
 * Stand-in for the Amap navi SDK's AimLessModeStat (the navi SDK served is another version whose listener
 * differs and which ships only Arm native code): a plain model, only what the app names.
 */
package com.amap.api.navi.model;

public class AimLessModeStat {
}
