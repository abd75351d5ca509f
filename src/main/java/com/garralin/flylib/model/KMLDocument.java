package com.garralin.flylib.model;

/**
 * Marker type for the document node held by {@link KMLRootNode}.
 */
public interface KMLDocument {}
