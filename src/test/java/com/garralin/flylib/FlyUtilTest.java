/*
 * Tests FlyUtil's ordering of tubans into a round trip and the photo points it generates around
 * each tuban's centre. Small helpers build two-point lines and tubans with fixed altitude, rise
 * and angle, then pick oblique points and compare headings. Each test calls the public FlyUtil
 * method and checks point counts, positions, gimbal angles, headings and heights against the
 * geometry it sets up.
 */
package com.garralin.flylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garralin.flylib.util.DrawWayPointUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

class FlyUtilTest {

    private static final GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * Shared centre for the single-tuban cases, given as longitude then latitude.
     */
    private static final Coordinate CENTER = new Coordinate(120.19, 30.41);
    // 远离所有图斑的返程线
    private static final LineString FAR_BACK_LINE = line(120.10, 30.30, 120.11, 30.30);

    /**
     * Builds a straight segment from (x1, y1) to (x2, y2) in degrees.
     */
    private static LineString line(double x1, double y1, double x2, double y2) {
        return geometryFactory.createLineString(new Coordinate[]{new Coordinate(x1, y1), new Coordinate(x2, y2)});
    }

    /**
     * Every tuban gets altitude 40 and rise 10, which the height checks expect as 50. Angle 0.3 is
     * in radians and later appears in degrees on the vertical photo point.
     */
    private static Tuban tuban(String id, double lon, double lat) {
        Tuban tuban = new Tuban();
        tuban.setId(id);
        tuban.setCenterLon(lon);
        tuban.setCenterLat(lat);
        tuban.setAltitude(40);
        tuban.setRise(10);
        tuban.setAngle(0.3);
        return tuban;
    }

    /**
     * Length of the closed tour start → tubans → start, measured in raw degrees rather than
     * metres. It is only used to compare two orders, so the units cancel out.
     */
    private static double rawLength(Coordinate start, List<Tuban> tubans) {
        List<Coordinate> coordinates = tubans.stream().map(Tuban::getCoordinate).collect(Collectors.toList());
        coordinates.add(0, start);
        coordinates.add(start);
        return geometryFactory.createLineString(coordinates.toArray(new Coordinate[0])).getLength();
    }

    /**
     * Collects the oblique photo points, those that are not straight down, produced for one tuban
     * across all groups.
     */
    private static List<PhotoPoint> xiePoints(List<GroupPhotoPoint> groups, String tbId) {
        return groups.stream().flatMap(g -> g.getPhotoPoints().stream())
                .filter(p -> !p.isZheng() && p.getGenFromTbId().equals(tbId)).collect(Collectors.toList());
    }

    /**
     * Smallest angle between two headings; for example 170 and -170 give a difference of 340,
     * which folds to 20.
     */
    private static double angleBetween(PhotoPoint a, PhotoPoint b) {
        double diff = Math.abs(a.getOrientation() - b.getOrientation());
        return diff > 180 ? 360 - diff : diff;
    }

    /**
     * An oblique point must have the gimbal at -45, fly at 50 m and sit 50 m (±0.5) from the tuban
     * centre.
     */
    private static void assertFacesCenterAtHeight(PhotoPoint point, Tuban tuban) {
        assertEquals(-45, point.getYuntai());
        assertEquals(50, point.getAltitude());
        assertEquals(50, DrawWayPointUtil2.calculateLineDistance(tuban.getCoordinate(),
                new Coordinate(point.getLon(), point.getLat())), 0.5);
    }

    @Test
    void sortCoordinateAbleIsNoLongerThanNearestNeighbour() {
        Coordinate start = new Coordinate(120.06, 30.04);
        List<Tuban> tubans = new ArrayList<>();
        // Offsets in hundredths of a degree from (120, 30), placed so that a greedy
        // nearest-neighbour order is not the shortest.
        double[][] stops = {{7, 5}, {0, 8}, {8, 2}, {1, 6}, {8, 0}, {8, 6}};
        for (double[] stop : stops) {
            tubans.add(tuban("t" + tubans.size(), 120 + stop[0] / 100, 30 + stop[1] / 100));
        }
        // The nearest-neighbour baseline gets its own copy because sortCoordinateAble empties the
        // list it is given, as the next assertions check.
        List<Tuban> nearest = FlyUtil.simpleSortCoordinateAble(start, new ArrayList<>(tubans));
        List<Tuban> input = new ArrayList<>(tubans);

        List<Tuban> sorted = FlyUtil.sortCoordinateAble(start, input, start);

        assertTrue(input.isEmpty());
        assertEquals(tubans.size(), sorted.size());
        assertTrue(sorted.containsAll(tubans));
        // The 1e-12 slack absorbs floating-point differences when both orders have the same
        // length.
        assertTrue(rawLength(start, sorted) <= rawLength(start, nearest) + 1e-12);
    }

    @Test
    void photoPointsOnRouteLineCrossingTheCircle() {
        Tuban tuban = tuban("t1", CENTER.x, CENTER.y);
        // East-west segment running straight through the centre, so it crosses the circle on the
        // west and east sides.
        LineString throughCenter = line(120.185, 30.41, 120.195, 30.41);

        List<GroupPhotoPoint> groups = FlyUtil.generateGroupPhotoPoints2(new ArrayList<>(List.of(tuban)),
                List.of(throughCenter), FAR_BACK_LINE, 60);

        // Three groups for one tuban: the vertical point plus the two oblique points.
        assertEquals(3, groups.size());
        PhotoPoint zheng = groups.stream().flatMap(g -> g.getPhotoPoints().stream())
                .filter(PhotoPoint::isZheng).findFirst().orElseThrow();
        assertEquals(-90, zheng.getYuntai());
        assertEquals(CENTER.x, zheng.getLon());
        assertEquals(CENTER.y, zheng.getLat());
        // The vertical point's heading is the tuban angle of 0.3 rad, about 17.19°, stored as
        // float.
        assertEquals((float) Math.toDegrees(0.3), zheng.getOrientation());
        List<PhotoPoint> xie = xiePoints(groups, "t1");
        assertEquals(2, xie.size());
        for (PhotoPoint point : xie) {
            assertFacesCenterAtHeight(point, tuban);
            // 西侧点朝东（90），东侧点朝西（-90）
            assertEquals(point.getLon() < CENTER.x ? 90 : -90, point.getOrientation(), 1);
        }
        // Each oblique point records the tuban it was generated for.
        assertEquals(List.of("t1"), xie.get(0).getLinkTbIds());
    }

    @Test
    void photoPointsAreComputedWhenNoLineCrossesTheCircle() {
        Tuban tuban = tuban("t1", CENTER.x, CENTER.y);
        Tuban grid = tuban("t2", 120.20, 30.40);
        // Marks t2 as a grid tuban, which is expected to get a single oblique point instead of
        // two.
        grid.setGrid(true);
        // Both lines lie about 1 km or more from either tuban, so no line reaches a 50 m circle.
        List<LineString> farLines = List.of(line(120.20, 30.42, 120.21, 30.42), line(120.21, 30.39, 120.22, 30.39));

        List<GroupPhotoPoint> groups = FlyUtil.generateGroupPhotoPoints2(new ArrayList<>(List.of(tuban, grid)),
                farLines, FAR_BACK_LINE, 60);

        // Five groups: two oblique points and one vertical point for t1, and one oblique point
        // plus one vertical point for t2.
        assertEquals(5, groups.size());
        List<PhotoPoint> xie = xiePoints(groups, "t1");
        assertEquals(2, xie.size());
        xie.forEach(point -> assertFacesCenterAtHeight(point, tuban));
        // 第一个点沿航线方向（正东），第二个点在其对侧
        assertEquals(180, angleBetween(xie.get(0), xie.get(1)), 1);
        assertEquals(1, xiePoints(groups, "t2").size());
        assertFacesCenterAtHeight(xiePoints(groups, "t2").get(0), grid);
    }

    @Test
    void obliquePointsKeepTheMinimumAngle() {
        Tuban tuban = tuban("t1", CENTER.x, CENTER.y);
        // 航线从圆心以北45米穿过，两个交点只相隔约52度
        double north = 45 / 111000.0;
        LineString chord = line(120.185, CENTER.y + north, 120.195, CENTER.y + north);

        List<GroupPhotoPoint> groups = FlyUtil.generateGroupPhotoPoints2(new ArrayList<>(List.of(tuban)),
                List.of(chord), FAR_BACK_LINE, 60);

        List<PhotoPoint> xie = xiePoints(groups, "t1");
        assertEquals(2, xie.size());
        // The 60° required here equals the last argument given to generateGroupPhotoPoints2.
        assertTrue(angleBetween(xie.get(0), xie.get(1)) >= 60);
    }
}
