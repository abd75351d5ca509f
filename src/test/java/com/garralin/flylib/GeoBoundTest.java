/*
 * Tests GeoBound as a box in integer micro-degrees, covering union and overlap, and GeoPointEx
 * formatting of degrees as degrees, minutes and seconds.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GeoBoundTest {

    /**
     * Builds a box from its bottom-left and top-right corners. The list is a mutable ArrayList
     * rather than the fixed List.of result.
     */
    private static GeoBound bound(double left, double bottom, double right, double top) {
        return new GeoBound(new ArrayList<>(List.of(GeoPointEx.Double2GeoPoint(left, bottom),
                GeoPointEx.Double2GeoPoint(right, top))));
    }

    @Test
    void sexagesimalStringOfDegrees() {
        assertEquals("116°30′0.0″", GeoPointEx.toSexagesimalString(116.5));
        // The minus sign survives even though the whole-degree part is 0.
        assertEquals("-0°30′0.0″", GeoPointEx.toSexagesimalString(-0.5));
    }

    @Test
    void unionCoversBothBounds() {
        GeoBound bound = bound(116, 39, 117, 40);
        bound.union(bound(117.5, 38, 118, 39.5));

        // Edges are degrees times 1e6, so 116° reads 116000000.
        assertEquals(116000000, bound.getLeft());
        assertEquals(118000000, bound.getRight());
        assertEquals(40000000, bound.getTop());
        assertEquals(38000000, bound.getBottom());

        // A bound made from null takes the other box's edges on its first union.
        GeoBound empty = new GeoBound(null);
        empty.union(bound);
        assertEquals(bound.getTop(), empty.getTop());
        // A single point also widens the box, here to the right and upward.
        empty.union(GeoPointEx.Double2GeoPoint(119, 41));
        assertEquals(119000000, empty.getRight());
        assertEquals(41000000, empty.getTop());
    }

    @Test
    void intersectsOnlyOverlappingBounds() {
        GeoBound bound = bound(116, 39, 117, 40);

        assertTrue(bound.intersects(bound(116.5, 39.5, 118, 41)));
        // These boxes touch only at the corner (117, 40), which does not count as intersecting.
        assertFalse(bound.intersects(bound(117, 40, 118, 41)));
        assertFalse(bound.intersects(bound(118, 39, 119, 40)));
    }
}
