/*
 * Tests Spatialcalculate spherical distance and its metre-to-radian conversion, and the PosInfo
 * parser for "lon,lat" text.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpatialcalculateTest {

    @Test
    void metersBetweenGeoPoints() {
        GeoPoint a = GeoPointEx.Double2GeoPoint(116.0, 39.0);
        GeoPoint b = GeoPointEx.Double2GeoPoint(116.0, 40.0);

        // one degree of latitude on a sphere of radius 6378137 m
        assertEquals(111319.49, Spatialcalculate.toMeters(a, b), 0.1);
        // Identical points give exactly 0 m.
        assertEquals(0, Spatialcalculate.toMeters(a, a));
        // Converting back, 111319.49 / 6378137 ≈ 0.017453 rad, which is 1°.
        assertEquals(Math.toRadians(1.0), Spatialcalculate.meterToRad(Spatialcalculate.toMeters(a, b)), 1e-8);
    }

    @Test
    void posInfoParsesLonLatText() {
        Spatialcalculate.PosInfo info = new Spatialcalculate.PosInfo();

        // Text splits at the comma into longitude, then latitude.
        assertTrue(info.parse("116.5,39.9"));
        assertEquals(116.5, info.mLon);
        assertEquals(39.9, info.mLat);
        // Without a latitude, parsing fails and the info stays invalid.
        assertFalse(info.parse("116.5"));
        assertFalse(info.isValid());
    }
}
