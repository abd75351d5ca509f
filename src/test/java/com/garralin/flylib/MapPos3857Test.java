/*
 * Tests MapPos3857 conversion from longitude/latitude to Web Mercator metres and back, and its
 * fallback position when a value is missing.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;

class MapPos3857Test {

    @Test
    void convertsLonLatToWebMercatorAndBack() {
        MapPos3857 pos = MapPos3857.fromGeography(120.0, 30.0);

        // x = 6378137 · π · 120/180 ≈ 13358338.90 m.
        assertEquals(13358338.90, pos.getX(), 0.01);
        assertEquals(3503549.84, pos.getY(), 0.01);
        Coordinate back = pos.get4490Coordinate();
        // The inverse conversion must return the input within 1e-9 degrees.
        assertEquals(120.0, back.getX(), 1e-9);
        assertEquals(30.0, back.getY(), 1e-9);
    }

    @Test
    void missingValueFallsBackToDefaultPosition() {
        // A null longitude makes the whole position fall back to (118, 30); the given latitude of
        // 31 is ignored.
        MapPos3857 pos = MapPos3857.fromGeography(null, 31.0);

        assertEquals(MapPos3857.fromGeography(118.0, 30.0).getX(), pos.getX(), 1e-6);
        assertEquals(MapPos3857.fromGeography(118.0, 30.0).getY(), pos.getY(), 1e-6);
    }
}
