/*
 * Tests PhotoPoint height rounding and copy/equality, and whether a Tuban shape counts as simple.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PhotoPointTest {

    @Test
    void heightsAreRoundedToTwoDecimals() {
        PhotoPoint point = new PhotoPoint();
        // 12.345 is stored rounded half-up to two decimals, as 12.35.
        point.setXdgd(12.345);
        // The value -9999 stays unchanged after rounding.
        point.setJdgd(-9999);

        assertEquals(12.35, point.getXdgd());
        assertEquals(-9999, point.getJdgd());
    }

    @Test
    void copyEqualsItsSource() {
        PhotoPoint point = new PhotoPoint();
        point.setId("p1");
        point.setLon(120.19);
        point.setLat(30.41);
        point.setYuntai(-45);
        point.setOrientation(90);
        point.setTakeOffAltitude(12.5);
        // A NaN field must still let the copy equal its source, which comparing doubles with ==
        // would not allow.
        point.setTakeOffLon(Double.NaN);

        PhotoPoint copy = point.copy();
        assertEquals(point, copy);
        // Changing the copy must leave the source alone, so the two are separate objects.
        copy.setLat(30.42);
        assertFalse(point.equals(copy));
    }

    @Test
    void multiPolygonTubanIsNotSimple() {
        Tuban tuban = new Tuban();
        tuban.setWkt("MULTIPOLYGON (((120 30, 120.01 30, 120.01 30.01, 120 30)))");
        // Any MULTIPOLYGON counts as not simple, even when it has only one part.
        assertFalse(tuban.isShapeSimple());

        tuban.setWkt("POLYGON ((120 30, 120.01 30, 120.01 30.01, 120 30))");
        assertTrue(tuban.isShapeSimple());
    }
}
