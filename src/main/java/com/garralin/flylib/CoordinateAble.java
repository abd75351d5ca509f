/*
 * Declares the single abstract hook by which subclasses expose a JTS coordinate.
 */
package com.garralin.flylib;

import org.locationtech.jts.geom.Coordinate;

/**
 * (CoordinateAble)抽象类
 */
public abstract class CoordinateAble {
    abstract Coordinate getCoordinate();
}
