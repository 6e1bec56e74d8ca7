/*
 * Copies every attribute name and value of the tag the parser is on into a map, so they stay
 * readable after parsing moves on.
 */
package sydalio.sdk;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of one Navigation tag in sydalio_meta.xml.
 */
public class NavigationModel {
    public final Map<String, String> attributes = new HashMap<>();

    public NavigationModel(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }
}
