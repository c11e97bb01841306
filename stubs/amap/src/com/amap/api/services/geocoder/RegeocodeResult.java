/*
 * Stand-in for the Amap search SDK's RegeocodeResult: the type the app's geocode listener names.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
