package sydalio.sdk;

import org.xmlpull.v1.XmlPullParser;

/**
 * One menu item of a Menu tag in sydalio_meta.xml: the menu layout it belongs to, the item id and
 * the string keys of its title and condensed title.
 */
public class MenuModel {
    public String layout;
    public String id;
    public String title;
    public String condensedTitle;

    public MenuModel(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String value = parser.getAttributeValue(i);
            switch (parser.getAttributeName(i)) {
                case "layout":
                    layout = value;
                    break;
                case "id":
                    id = value;
                    break;
                case "title":
                    title = value;
                    break;
                case "titleCondensed":
                    condensedTitle = value;
                    break;
            }
        }
    }

    public String getLayout() {
        return layout;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCondensedTitle() {
        return condensedTitle;
    }
}
