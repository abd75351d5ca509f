/*
 * Represents a group of photos, or a route point when isPhoto is false, placed at a longitude and
 * latitude, with its own icon position, altitude, elevation, orientation, zoom factor and optional
 * flight points. It satisfies CoordinateAble by returning the group position, not the icon
 * position, as a JTS coordinate, and getGeoPoint gives the same position in micro-degrees.
 * Equality covers only id, position, altitude and the member photos, so state such as subIndex,
 * the flags, elevation, icon position and flight points never affects it.
 */
package com.garralin.flylib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

public class GroupPhotoPoint extends CoordinateAble implements Serializable {
    private String id;
    private double lon;
    private double lat;
    private double tbLon;//组的图标位置
    private double tbLat;    //组的图标位置
    private double altitude;
    private double elevation;
    private double orientation;

    private List<PhotoPoint> photoPoints = new ArrayList<>();//一个中心点下聚集的照片，用于预览组下的图片
    private long subIndex = -1;//每个组的唯一标识，根据此值来判断之前是否已经合并过
    private boolean isOverRadius = false;//是否超出半径距离
    private boolean isManual = false;// 手动选择的点
    private boolean isPhoto = true;//是否图片点,或者是航线点

    private List<FlightPoint> flightPoints;// 航线点的航点,没有航线的时候为空

    public List<FlightPoint> getFlightPoints() {
        return flightPoints;
    }

    public void setFlightPoints(List<FlightPoint> flightPoints) {
        this.flightPoints = flightPoints;
    }

    private double zoom = 1; // 压缩比、缩放比

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public boolean isManual() {
        return isManual;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public List<PhotoPoint> getPhotoPoints() {
        return photoPoints;
    }

    public void setPhotoPoints(List<PhotoPoint> photoPoints) {
        this.photoPoints = photoPoints;
    }

    public long getSubIndex() {
        return subIndex;
    }

    public void setSubIndex(long subIndex) {
        this.subIndex = subIndex;
    }

    public boolean isOverRadius() {
        return isOverRadius;
    }

    public void setOverRadius(boolean overRadius) {
        isOverRadius = overRadius;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public GeoPoint getGeoPoint() {
        // Scaling by 1E6 truncates toward zero: lat 30.1234567 becomes 30123456.
        return new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    public double getTbLon() {
        return tbLon;
    }

    public void setTbLon(double tbLon) {
        this.tbLon = tbLon;
    }

    public double getTbLat() {
        return tbLat;
    }

    public void setTbLat(double tbLat) {
        this.tbLat = tbLat;
    }

    public double getOrientation() {
        return orientation;
    }

    public void setOrientation(double orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Exact class comparison means a subclass instance is never equal to a plain
        // GroupPhotoPoint.
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        GroupPhotoPoint gpp = (GroupPhotoPoint) obj;
        // Position and altitude are compared as Double strings, so values match only when their
        // decimal text does, and 0.0 and -0.0 differ. Photos are matched by equal count plus
        // containsAll, so their order is ignored and each PhotoPoint's own equals decides
        // membership.
        return Objects.equals(this.id, gpp.getId()) &&
                Objects.equals(String.valueOf(this.lon), String.valueOf(gpp.getLon())) &&
                Objects.equals(String.valueOf(this.lat), String.valueOf(gpp.getLat())) &&
                Objects.equals(String.valueOf(this.altitude), String.valueOf(gpp.getAltitude())) &&
                this.photoPoints.size() == gpp.getPhotoPoints().size() &&
                this.photoPoints.containsAll(gpp.getPhotoPoints());
    }

    @Override
    public Coordinate getCoordinate() {
        // Built from lon and lat, never tbLon and tbLat, so geometry on a group uses its position
        // rather than its icon.
        return new Coordinate(lon, lat);
    }
}
