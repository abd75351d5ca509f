/*
 * Holds one flight point as longitude, latitude, altitude and elevation doubles set through plain
 * setters, with value equality over all four. getCoordinate builds a new two-dimensional JTS
 * coordinate from longitude and latitude only, so altitude and elevation never reach geometry code
 * through it. equals and hashCode both work on exact bit patterns, via Double.compare and
 * doubleToLongBits, so they stay consistent with each other: NaN equals NaN, while 0.0 and -0.0
 * differ.
 */
package com.garralin.flylib;

import org.locationtech.jts.geom.Coordinate;

/**
 * 定义飞行点的类
 */
public class FlightPoint {
    private double lon;
    private double lat;
    private double altitude;
    private double elevation;

    public Coordinate getCoordinate() {
        return new Coordinate(lon, lat);
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getElevation() {
        return elevation;
    }

    public void setLon(final double lon) {
        this.lon = lon;
    }

    public void setLat(final double lat) {
        this.lat = lat;
    }

    public void setAltitude(final double altitude) {
        this.altitude = altitude;
    }

    public void setElevation(final double elevation) {
        this.elevation = elevation;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FlightPoint)) return false;
        final FlightPoint other = (FlightPoint) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain FlightPoint, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (Double.compare(this.getLon(), other.getLon()) != 0) return false;
        if (Double.compare(this.getLat(), other.getLat()) != 0) return false;
        if (Double.compare(this.getAltitude(), other.getAltitude()) != 0) return false;
        if (Double.compare(this.getElevation(), other.getElevation()) != 0) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FlightPoint;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $lon = Double.doubleToLongBits(this.getLon());
        // Each double is folded from 64 to 32 bits by XORing its high and low halves, then
        // accumulated as result * 59 plus that value, so swapping the values of two fields changes
        // the hash.
        result = result * PRIME + (int) ($lon >>> 32 ^ $lon);
        final long $lat = Double.doubleToLongBits(this.getLat());
        result = result * PRIME + (int) ($lat >>> 32 ^ $lat);
        final long $altitude = Double.doubleToLongBits(this.getAltitude());
        result = result * PRIME + (int) ($altitude >>> 32 ^ $altitude);
        final long $elevation = Double.doubleToLongBits(this.getElevation());
        result = result * PRIME + (int) ($elevation >>> 32 ^ $elevation);
        return result;
    }

    @Override
    public String toString() {
        return "FlightPoint(lon=" + this.getLon() + ", lat=" + this.getLat() + ", altitude=" + this.getAltitude() + ", elevation=" + this.getElevation() + ")";
    }
}
