/*
 * Holds one photo's capture point: position, altitude, elevation, heading, gimbal value, take-off
 * values, two values set through DigitUtil.format2, and selection and link state, all behind plain
 * accessors. The take-off getters turn NaN into 0, while equals, hashCode and copy read the raw
 * fields. equals and hashCode cover the ids, position, pose and take-off fields. Elevation, xdgd,
 * jdgd, isSel, zoom and linkTbIds stay out of both, and copy carries elevation but not the other
 * five.
 */
package com.garralin.flylib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoPoint implements Serializable {
    /**
     * The three ids start as empty strings rather than null. The setters accept null, and equals
     * copes with it through Objects.equals.
     */
    private String id = "";
    private String groupId = "";
    private String genFromTbId = "";
    private double lon;
    private double lat;
    private double altitude;
    private double elevation;
    private float orientation;
    private float yuntai;
    private double takeOffLon;
    private double takeOffLat;
    private double takeOffRelHeight;
    private double takeOffAltitude;

    /**
     * -9999 stays until setXdgd or setJdgd runs; unlike a set value, this default never passes
     * through DigitUtil.format2.
     */
    private double xdgd = -9999;
    private double jdgd = -9999;
    private boolean isZheng = false;
    /**
     * isSel and zoom take no part in copy, equals, hashCode or toString, so two points that differ
     * only here compare equal.
     */
    private boolean isSel = false;
    private double zoom = 1.0;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /**
     * Starts as an empty list. getLinkTbIds hands out this list itself, and setLinkTbIds stores
     * the caller's reference, so edits on either side show here. copy leaves the new point with
     * its own empty list.
     */
    private List<String> linkTbIds = new ArrayList<>();

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    public float getYuntai() {
        return yuntai;
    }

    public void setYuntai(float yuntai) {
        this.yuntai = yuntai;
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    /**
     * Only the amount above FlyUtil.YUNTAI_ZHENG_DEF is tested. A yuntai exactly 1 or 0.5 above it
     * gives true, and 1.5 above gives false. Any value below it gives a negative difference and so
     * true.
     */
    public boolean isYuntaiZheng(){
        if((yuntai-FlyUtil.YUNTAI_ZHENG_DEF) > 1f){
            return false;
        }
        return true;
    }
    /**
     * 照片ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 分组ID
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 来源图斑ID
     */
    public String getGenFromTbId() {
        return genFromTbId;
    }

    public void setGenFromTbId(String genFromTbId) {
        this.genFromTbId = genFromTbId;
    }

    public boolean isZheng() {
        return isZheng;
    }

    public void setZheng(boolean zheng) {
        isZheng = zheng;
    }

    /**
     * Reads NaN as 0, so callers of this getter and the three below never see NaN. copy, equals
     * and hashCode read the fields directly and keep NaN.
     */
    public double getTakeOffLon() {
        if (Double.isNaN(takeOffLon)) {
            return 0;
        }
        return takeOffLon;
    }

    public void setTakeOffLon(double takeOffLon) {
        this.takeOffLon = takeOffLon;
    }

    public double getTakeOffLat() {
        if (Double.isNaN(takeOffLat)) {
            return 0;
        }
        return takeOffLat;
    }

    public void setTakeOffLat(double takeOffLat) {
        this.takeOffLat = takeOffLat;
    }

    public double getTakeOffRelHeight() {
        if (Double.isNaN(takeOffRelHeight)) {
            return 0;
        }
        return takeOffRelHeight;
    }

    public void setTakeOffRelHeight(double takeOffRelHeight) {
        this.takeOffRelHeight = takeOffRelHeight;
    }

    public double getTakeOffAltitude() {
        if (Double.isNaN(takeOffAltitude)) {
            return 0;
        }
        return takeOffAltitude;
    }

    public void setTakeOffAltitude(double takeOffAltitude) {
        this.takeOffAltitude = takeOffAltitude;
    }


    public double getXdgd() {
        return xdgd;
    }

    /**
     * Stores DigitUtil.format2(xdgd), so getXdgd returns the formatted value rather than the
     * argument; setJdgd works the same way.
     */
    public void setXdgd(double xdgd) {
        this.xdgd = DigitUtil.format2(xdgd);
    }

    public double getJdgd() {
        return jdgd;
    }

    public void setJdgd(double jdgd) {
        this.jdgd = DigitUtil.format2(jdgd);
    }

    public GeoPoint getGeoPoint() {
        // Degrees are scaled by 1e6 and cast to int, which truncates toward zero: lat 39.9123456
        // gives 39912345, and -0.0000009 gives 0. GeoPoint takes latitude first.
        return new GeoPoint((int) (1e6 * lat), (int) (1e6 * lon));
    }

    /**
     * Copies every field that equals compares, plus elevation, and passes the raw take-off fields
     * so NaN survives. As a result copy().equals(this) holds unless altitude, yuntai or
     * orientation is NaN, since == fails on NaN. xdgd, jdgd, isSel and zoom keep their defaults.
     */
    public PhotoPoint copy() {
        PhotoPoint pp = new PhotoPoint();
        pp.setId(id);
        pp.setGroupId(groupId);
        pp.setGenFromTbId(genFromTbId);
        pp.setLon(lon);
        pp.setLat(lat);
        pp.setAltitude(altitude);

        pp.setElevation(elevation);
        pp.setOrientation(orientation);
        pp.setYuntai(yuntai);
        pp.setZheng(isZheng);
        pp.setTakeOffLon(takeOffLon);
        pp.setTakeOffLat(takeOffLat);
        pp.setTakeOffRelHeight(takeOffRelHeight);
        pp.setTakeOffAltitude(takeOffAltitude);
        return pp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses getClass equality rather than instanceof, so a subclass instance never equals a
        // plain PhotoPoint.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        PhotoPoint pp = (PhotoPoint) obj;
        // lon, lat and the take-off values are compared as text, so NaN equals NaN and 0.0 differs
        // from -0.0. The take-off values are the raw fields on both sides, as copy() passes them.
        return Objects.equals(id, pp.getId()) &&
                Objects.equals(groupId, pp.getGroupId()) &&
                Objects.equals(genFromTbId, pp.getGenFromTbId()) &&
                Objects.equals(String.valueOf(lon), String.valueOf(pp.getLon())) &&
                Objects.equals(String.valueOf(lat), String.valueOf(pp.getLat()))&&
                altitude == pp.getAltitude() &&
                yuntai == pp.getYuntai() &&
                orientation == pp.getOrientation() &&
                isZheng == pp.isZheng()&&
                Objects.equals(String.valueOf(takeOffLon), String.valueOf(pp.takeOffLon)) &&
                Objects.equals(String.valueOf(takeOffLat), String.valueOf(pp.takeOffLat))&&
                Objects.equals(String.valueOf(takeOffAltitude), String.valueOf(pp.takeOffAltitude))&&
                Objects.equals(String.valueOf(takeOffRelHeight), String.valueOf(pp.takeOffRelHeight))
                ;



    }

    // Only fields that equals compares exactly; altitude, yuntai and orientation use ==, where 0.0
    // equals -0.0, so they are left out.
    @Override
    public int hashCode() {
        return Objects.hash(id, groupId, genFromTbId, String.valueOf(lon), String.valueOf(lat), isZheng,
                String.valueOf(takeOffLon), String.valueOf(takeOffLat), String.valueOf(takeOffAltitude),
                String.valueOf(takeOffRelHeight));
    }

    @Override
    public String toString() {
        return "PhotoPoint{" +
                "id='" + id + '\'' +
                ", groupId='" + groupId + '\'' +
                ", genFromTbId='" + genFromTbId + '\'' +
                ", lon=" + lon +
                ", lat=" + lat +
                ", altitude=" + altitude +
                ", orientation=" + orientation +
                ", yuntai=" + yuntai +
                ", isZheng=" + isZheng +
                ", takeOffLon=" + takeOffLon +
                ", takeOffLat=" + takeOffLat +
                ", takeOffRelHeight=" + takeOffRelHeight +
                ", takeOffAltitude=" + takeOffAltitude +
                '}';
    }

    /**
     * Passes lat before lon to GeoUtil.checkGpsCoordination.
     */
    public boolean isLonLatValid() {
        return GeoUtil.checkGpsCoordination(lat, lon);
    }

    public List<String> getLinkTbIds() {
        return linkTbIds;
    }

    public void setLinkTbIds(List<String> linkTbIds) {
        this.linkTbIds = linkTbIds;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
