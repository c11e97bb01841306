/*
 * Stand-in for the Amap search SDK's GeocodeResult: the type the app's geocode listener names.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
