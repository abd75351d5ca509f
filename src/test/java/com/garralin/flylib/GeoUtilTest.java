/*
 * Tests GeoUtil conversions among WKT text, WKB bytes and JTS geometries, the splitting of
 * multi-part shapes, building a line from GPS points, and null results for bad input. The
 * geometries are from the older com.vividsolutions JTS package.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vividsolutions.jts.geom.Geometry;

import java.util.List;

import org.junit.jupiter.api.Test;

class GeoUtilTest {

    /**
     * Closed square of 0.01° per side with five vertices, the last repeating the first.
     */
    private static final String POLYGON = "POLYGON ((120 30, 120.01 30, 120.01 30.01, 120 30.01, 120 30))";
    /**
     * Two closed triangles of four vertices each, so eight points once flattened.
     */
    private static final String MULTI_POLYGON = "MULTIPOLYGON (((120 30, 120.01 30, 120.01 30.01, 120 30)),"
            + " ((121 31, 121.01 31, 121.01 31.01, 121 31)))";

    @Test
    void wktAndWkbRoundTrip() {
        byte[] wkb = GeoUtil.getWkbFromWkt(POLYGON);

        assertTrue(GeoUtil.getGeoFromWkb(wkb).equalsExact(GeoUtil.getGeoFromWkt(POLYGON)));
        assertTrue(GeoUtil.getGeoFromWkt(GeoUtil.getWktFromWkb(wkb)).equalsExact(GeoUtil.getGeoFromWkt(POLYGON)));
        // Comparing WKT text exactly means the writer's number format must reproduce the input,
        // for example 120 and not 120.0.
        assertEquals(POLYGON, GeoUtil.getJtsGeoWkt(GeoUtil.getGeoFromWkt(POLYGON)));
    }

    @Test
    void multiPolygonSplitsIntoPolygons() {
        // The multipolygon splits into one Polygon per part.
        List<Geometry> parts = GeoUtil.getSimpleGeometries(MULTI_POLYGON);

        assertEquals(2, parts.size());
        assertEquals("Polygon", parts.get(1).getGeometryType());
        assertEquals(2, GeoUtil.getSimpleGeomListFromGeom(GeoUtil.getGeoFromWkt(MULTI_POLYGON)).size());
        assertEquals(8, GeoUtil.getListPointsFromWkt(MULTI_POLYGON).size());
    }

    @Test
    void twoGpsPointsMakeALine() {
        // Point values are degrees scaled by 1e6, so 30000000 is 30°.
        Geometry line = GeoUtil.getGeometryFromGps(List.of(new GeoPoint(30000000, 120000000), new GeoPoint(30010000, 120010000)));

        assertEquals("LineString", line.getGeometryType());
        assertEquals(2, line.getNumPoints());
    }

    @Test
    void unparsableInputGivesNull() {
        // Each malformed or truncated text yields null instead of an exception.
        assertNull(GeoUtil.getGeoFromWkt("POLYGON ((120 30"));
        assertNull(GeoUtil.getSimpleGeometries("not a geometry"));
        assertNull(GeoUtil.getWkbFromWkt("POINT (1"));
    }
}
