/*
 * Tests PhotoRangeCalculate ground footprints for a camera over a fixed aircraft position: the
 * straight-down rectangle, a tilted footprint ahead of the heading, and null results when the
 * gimbal is level or raised.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garralin.flylib.util.GeoUtils;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;

class PhotoRangeCalculateTest {

    /**
     * Aircraft position in Web Mercator, built from CGCS2000 longitude/latitude.
     */
    private static final MapPos3857 AIRCRAFT = MapPos3857.fromGeography(120.19, 30.41);
    private static final double ALTITUDE = 100;
    private static final double VIEW = 71;
    // R = altitude·tan(angleOfView/2)/zoom
    private static final double R = ALTITUDE * Math.tan(Math.toRadians(VIEW / 2));

    @Test
    void straightDownFootprintIsRectangle() {
        // With zoom 2 the half-width is R/2, so the width is about 71.33 m and the height, at
        // ratio 0.75, about 53.5 m.
        Envelope envelope = PhotoRangeCalculate.getObverseEnvelope(AIRCRAFT, ALTITUDE, VIEW, 0.75, 2);

        assertEquals(2 * (R / 2), envelope.getWidth(), 0.01);
        assertEquals(2 * (R / 2) * 0.75, envelope.getHeight(), 0.01);
        List<Coordinate> corners = PhotoRangeCalculate.get4490Coordinates(AIRCRAFT, ALTITUDE, 0, -90, VIEW, 0.75, 2);
        // The corner ring is closed: four corners plus the first one repeated.
        assertEquals(5, corners.size());
        assertEquals(corners.get(0), corners.get(4));
    }

    @Test
    void tiltedFootprintLiesAheadAlongHeading() {
        // EPSG 4549 is the zone getPlaneSrid picks for longitude 120.19.
        Point aircraft = (Point) GeoUtils.toPlane(new GeometryFactory().createPoint(AIRCRAFT.get4490Coordinate()), 4549);
        double tilt = Math.toRadians(45);
        // Half of the vertical view angle: the image height is 0.75 of its width.
        double halfHeight = Math.atan(R * 0.75 / ALTITUDE);

        // 航向正东：前方为东
        List<Coordinate> plane = PhotoRangeCalculate.getPlaneCoordinates(AIRCRAFT, ALTITUDE, 90, -45, VIEW, 0.75, 1);

        // Heading 90 points east, so the near and far edges are the smallest and largest eastward
        // offsets.
        double near = plane.stream().mapToDouble(c -> c.x - aircraft.getX()).min().orElseThrow();
        double far = plane.stream().mapToDouble(c -> c.x - aircraft.getX()).max().orElseThrow();
        // The near edge lies at altitude · tan(45° − half angle), the far edge at altitude ·
        // tan(45° + half angle).
        assertEquals(ALTITUDE * Math.tan(tilt - halfHeight), near, 0.01);
        assertEquals(ALTITUDE * Math.tan(tilt + halfHeight), far, 0.01);
        // The y offsets of the four corners cancel out, so the footprint is symmetric about the
        // east-west line through the aircraft.
        double middle = plane.subList(0, 4).stream().mapToDouble(c -> c.y - aircraft.getY()).sum();
        assertEquals(0, middle, 0.01);
    }

    @Test
    void levelOrRaisedGimbalHasNoFootprint() {
        // A gimbal at 0° or above never hits the ground, so both methods return null.
        assertNull(PhotoRangeCalculate.get4490Coordinates(AIRCRAFT, ALTITUDE, 0, 0, VIEW, 0.75, 1));
        assertNull(PhotoRangeCalculate.getPhoto3857RangePosList(AIRCRAFT, ALTITUDE, 0, 10, VIEW, 0.75f, 1));
    }
}
