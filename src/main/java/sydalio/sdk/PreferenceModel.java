/*
 * Copies each attribute of the tag the parser is positioned on into a name-to-value map at
 * construction, so the values outlive the parser's position.
 */
package sydalio.sdk;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of one Preference tag in sydalio_meta.xml.
 */
public class PreferenceModel {
    public final Map<String, String> attributes = new HashMap<>();

    public PreferenceModel(Context context, XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }
}
