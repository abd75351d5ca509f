package com.garralin.flylib.model;

/**
 * Marker type for KML folder nodes.
 */
public interface KMLFolder {}
