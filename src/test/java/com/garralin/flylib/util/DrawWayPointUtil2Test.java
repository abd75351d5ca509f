/*
 * Tests DrawWayPointUtil2: the spacing between photos that gives the wanted overlap, and the
 * back-and-forth flight lines it draws over a small rectangle at a given spacing and angle.
 */
package com.garralin.flylib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.WKTReader;

class DrawWayPointUtil2Test {

    /**
     * Closed axis-aligned rectangle about 0.00337° wide and 0.00163° tall, so it fits several 32 m
     * passes.
     */
    private static final String RECTANGLE = "POLYGON ((106.57546018700003 29.288830714000028, 106.57546018700003 29.290461203000064, "
            + "106.57883087700009 29.290461203000064, 106.57883087700009 29.288830714000028, 106.57546018700003 29.288830714000028))";

    @Test
    void nonOverlapDistance() {
        // The result matches 100 · 15.6 / 25 = 62.4 m of ground, times (1 − 0.8), giving 12.48 m.
        assertEquals(12.48, DrawWayPointUtil2.calcNonOverlapDistance(100, 15.6, 25, 0.8), 1e-9);
        // 焦距为0时按25计算
        assertEquals(12.48, DrawWayPointUtil2.calcNonOverlapDistance(100, 15.6, 0, 0.8), 1e-9);
    }

    @Test
    void flyLinesGoBackAndForthInsideThePolygon() throws Exception {
        Polygon polygon = (Polygon) new WKTReader().read(RECTANGLE);
        Envelope envelope = polygon.getEnvelopeInternal();

        // Spacing 32 m at angle 0 gives east-west passes; each pair of coordinates is one pass.
        Coordinate[] points = DrawWayPointUtil2.drawFlyLines(polygon, 32, 0).getCoordinates();

        assertTrue(points.length >= 4);
        for (int i = 0; i < points.length; i += 2) {
            // Both ends of every pass stay inside the rectangle's bounding box.
            assertTrue(envelope.contains(points[i]) && envelope.contains(points[i + 1]));
            assertEquals(points[i].y, points[i + 1].y);
            // 奇数条航线由东向西，偶数条由西向东
            assertEquals(i % 4 == 0, points[i].x > points[i + 1].x);
            if (i > 0) {
                // The end of one pass and the start of the next are one line spacing, 32 m (±0.5),
                // apart.
                assertEquals(32, DrawWayPointUtil2.calculateLineDistance(points[i - 1], points[i]), 0.5);
            }
        }
    }

    @Test
    void routeAngleTurnsTheLines() throws Exception {
        Polygon polygon = (Polygon) new WKTReader().read(RECTANGLE);
        Envelope envelope = polygon.getEnvelopeInternal();
        // The tiny margin keeps endpoints on the boundary counted as inside despite rounding.
        envelope.expandBy(1e-9);

        // An angle of 90 turns the passes north-south, so both ends of each pass share one x
        // within 1e-9.
        LineString lines = DrawWayPointUtil2.drawFlyLines(polygon, 32, 90);

        Coordinate[] points = lines.getCoordinates();
        assertTrue(points.length >= 4);
        for (int i = 0; i < points.length; i += 2) {
            assertTrue(envelope.contains(points[i]) && envelope.contains(points[i + 1]));
            assertEquals(points[i].x, points[i + 1].x, 1e-9);
        }
    }
}
