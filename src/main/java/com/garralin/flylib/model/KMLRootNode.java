/*
 * Wraps a document of any KMLDocument type in a kml element, with the KML and wpml namespace URIs
 * written by XStream as attributes of that root.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import lombok.Data;

@Data
@XStreamAlias("kml")
public class KMLRootNode<T extends KMLDocument> {
    @XStreamAlias("Document")
    private T document;

    @XStreamAlias("xmlns")
    @XStreamAsAttribute
    private String xmlns = "http://www.opengis.net/kml/2.2";

    @XStreamAlias("xmlns:wpml")
    @XStreamAsAttribute
    private String xmlns_wpml = "http://www.dji.com/wpmz/1.0.5";
}
