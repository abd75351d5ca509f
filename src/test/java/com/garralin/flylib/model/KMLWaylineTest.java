/*
 * Builds a small wayline model, serializes it with XStream using its annotations, then reparses
 * the XML with DOM and checks the output. The checks cover element names with the wpml prefix, the
 * namespace attribute on the root, default values from the model classes, the order of placemarks,
 * and that implicit action lists are written straight under their group.
 */
package com.garralin.flylib.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class KMLWaylineTest {

    /**
     * Annotation detection makes the XStreamAlias and XStreamImplicit markers apply. Aliasing the
     * system attribute "class" to null keeps XStream from writing class attributes when a field's
     * runtime type differs from its declared type, as with the generic document.
     */
    private static XStream xStream() {
        XStream xStream = new XStream();
        xStream.autodetectAnnotations(true);
        xStream.aliasSystemAttribute(null, "class");
        return xStream;
    }

    /**
     * The factory is left non-namespace-aware, so prefixed names such as "wpml:payloadInfo" are
     * plain tag names that getElementsByTagName matches literally.
     */
    private static Element parse(String xml) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return document.getDocumentElement();
    }

    /**
     * Returns the first matching descendant in document order, at any depth, not only a direct
     * child.
     */
    private static Element child(Element parent, String name) {
        return (Element) parent.getElementsByTagName(name).item(0);
    }

    private static KMLPlacemark placemark(String coordinates) {
        KMLPoint point = new KMLPoint();
        point.setCoordinates(coordinates);
        KMLPlacemark placemark = new KMLPlacemark();
        placemark.setPoint(point);
        return placemark;
    }

    @Test
    void waylineIsWrittenAsWpmlKml() throws Exception {
        WaylineActionGroup group = new WaylineActionGroup();
        // Two actions, to check the implicit list writes both without a wrapping element.
        group.setActions(new ArrayList<>(List.of(new WaylineAction(), new WaylineAction())));
        KMLPlacemark first = placemark("120.18,30.40");
        first.setActionGroups(new ArrayList<>(List.of(group)));
        KMLWaylineFolder folder = new KMLWaylineFolder();
        folder.setPlacemarks(new ArrayList<>(List.of(first, placemark("120.19,30.41"))));
        KMLWayline wayline = new KMLWayline();
        // Default mission config, so the payload info and its default values are written.
        wayline.setMissionConfig(new WaylineMissionConfig());
        wayline.setFolder(folder);
        KMLRootNode<KMLWayline> root = new KMLRootNode<>();
        root.setDocument(wayline);

        Element kml = parse(xStream().toXML(root));

        assertEquals("kml", kml.getTagName());
        assertEquals("http://www.dji.com/wpmz/1.0.5", kml.getAttribute("xmlns:wpml"));
        Element document = child(kml, "Document");
        // DOM returns an empty string for an absent attribute, which shows no class attribute was
        // written.
        assertEquals("", document.getAttribute("class"));
        Element payloadInfo = child(child(document, "wpml:missionConfig"), "wpml:payloadInfo");
        // Expects the default payload value that the model writes.
        assertEquals("81", child(payloadInfo, "wpml:payloadEnumValue").getTextContent());
        Element folderElement = child(document, "Folder");
        assertEquals(2, folderElement.getElementsByTagName("Placemark").getLength());
        // The first Point under the folder belongs to the first placemark, so document order is
        // kept.
        assertEquals("120.18,30.40", child(child(folderElement, "Point"), "coordinates").getTextContent());
        Element second = (Element) folderElement.getElementsByTagName("Placemark").item(1);
        assertEquals("120.19,30.41", child(child(second, "Point"), "coordinates").getTextContent());
        Element actionGroup = child(folderElement, "wpml:actionGroup");
        // The trigger type was never set, so its default appears.
        assertEquals("reachPoint", child(child(actionGroup, "wpml:actionTrigger"), "wpml:actionTriggerType").getTextContent());
        assertEquals(2, actionGroup.getElementsByTagName("wpml:action").getLength());
        // The second action's parent is the group itself, so no list element sits in between.
        assertEquals(actionGroup, actionGroup.getElementsByTagName("wpml:action").item(1).getParentNode());
    }

    @Test
    void templateFolderWritesCoordinateSystem() throws Exception {
        // A freshly built template folder must write its coordinate system parameters with
        // defaults.
        Element folder = parse(xStream().toXML(new KMLTemplateFolder()));

        Element param = child(folder, "wpml:waylineCoordinateSysParam");
        assertEquals("WGS84", child(param, "wpml:coordinateMode").getTextContent());
    }
}
