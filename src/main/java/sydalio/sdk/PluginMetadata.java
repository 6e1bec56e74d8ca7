/*
 * Lookups only see data after loadMeta has run. It lists the root assets and hands each name
 * ending in sydalio_meta.xml to parseMetaFile, which walks the XML with a pull parser and adds
 * into the collections on this object. findMenuById, getReferenceString and the getters then read
 * those collections. Nothing is ever cleared, so a second loadMeta appends the same menus,
 * preferences and navigations again.
 */
package sydalio.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Accumulates the contents of every sydalio_meta.xml asset: reference strings, allow strings,
 * module versions, menu, preference and navigation models, and the package name.
 */
public class PluginMetadata {
    /**
     * Maps a normalized language code from the lang attribute to that language's key-to-text map.
     */
    public final Map referenceStrings = new HashMap();
    public final Set allowStrings = new HashSet();
    /**
     * Holds ModuleVersion entries parsed from PluginVersion text.
     */
    public final Set pluginVersions = new HashSet();
    public final ArrayList menus = new ArrayList();
    public final ArrayList preferences = new ArrayList();
    public final ArrayList navigations = new ArrayList();

    /**
     * Element names compared against parser tags; as constant values they can serve as case labels
     * in parseMetaFile.
     */
    public final String referenceStringsTag = "ReferenceStrings";
    public final String referenceStringTag = "ReferenceString";
    public final String allowStringsTag = "AllowStrings";
    public final String pluginVersionTag = "PluginVersion";
    public final String packageNameTag = "PackageName";
    public final String menuTag = "Menu";
    public final String preferenceTag = "Preference";
    public final String navigationTag = "Navigation";

    /**
     * Stays null when no root meta provides PackageName text. If several PackageName texts appear,
     * the last one read wins.
     */
    public String packageName;

    /**
     * Becomes true as soon as a matching asset name is found, even if parsing that file then
     * fails.
     */
    public boolean metaFound = false;

    public MenuModel findMenu(String text) {
        return findMenuById(null, text);
    }


    /**
     * Prefers a menu whose layout and id both match. Otherwise it logs warning 32, also whenever
     * layout is null, and returns the first menu with a matching id from any layout, or null. text
     * must not be null, since it is the receiver of equals.
     */
    public MenuModel findMenuById(String layout, String text) {
        //first try to find with layout
        if (layout != null) {
            for (MenuModel m : (ArrayList<MenuModel>) menus) {
                if (layout.equals(m.getLayout()) && text.equals(m.getId())) {
                    return m;
                }
            }
        }
        //then only with id but give a warning
        Logger2.warning("Warning 32 - MenuModel not found for id: " + text + " in layout: " + layout + " - searching through all menu files. Please contact Sydalio support.");
        for (MenuModel m : (ArrayList<MenuModel>) menus) {
            if (text.equals(m.getId())) {
                return m;
            }
        }
        return null;
    }

    public String getReferenceString(String language, String message, String baseLanguage) {
        // A request in the base language is redirected to the baselanguage key, and language must
        // not be null. The result is null when that language has no map or the map lacks the
        // message.
        if (language.equals(baseLanguage))
            language = "baselanguage";

        Map referencedMessages = (Map) referenceStrings.get(language);
        if (referencedMessages != null) {
            String referenceMessage = (String) referencedMessages.get(message);
            return referenceMessage;
        }
        return null;
    }

    public void loadMeta(Context context) {
        try {
            AssetManager am = context.getAssets();
            // Every root asset ending in sydalio_meta.xml is parsed into the same collections.
            // Only the file named exactly sydalio_meta.xml may set packageName.
            String[] all = am.list("");
            // A null listing is logged as error 300, or as a warning for React Native or Flutter
            // apps, and nothing is loaded.
            if (all == null) {
                if (SdkUtils.isReactNativeApp() || SdkUtils.isFlutterApp()) {
                    Logger2.warning("Error 300 - No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                } else {
                    Logger2.error("Error 300 - No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                }
                return;
            }
            for (String name : all) {
                if (name.endsWith("sydalio_meta.xml")) {
                    boolean packageMeta = true;
                    if (!name.equals("sydalio_meta.xml")) {
                        packageMeta = false;
                    }
                    metaFound = true;
                    Logger2.info("sydalio_meta found : " + name);
                    // Files are parsed in listing order into the same collections. An exception in
                    // one file ends the loop, so later files are skipped.
                    parseMetaFile(context, name, packageMeta);
                }
            }

        } catch (Exception e) {
            // Any failure, including a malformed PluginVersion entry, is logged as error 301 and
            // swallowed; the checks below still run on whatever was loaded.
            Logger2.error("Error 301 - Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
        }

        // These warnings inspect the accumulated state, so they fire only when no parsed file
        // supplied the item.
        if (allowStrings.isEmpty()) {
            Logger2.warning("%s not found! Is the sydalio plugin running correctly?", "allow strings");
        }
        if (pluginVersions.isEmpty()) {
            Logger2.warning("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
        }
        if (packageName == null) {
            Logger2.warning("%s not found! Is the sydalio plugin running correctly?", "package name");
        }

    }

    public final void parseMetaFile(Context context, String filename, boolean rootMeta) throws IOException, XmlPullParserException {
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(filename);

            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(inputStream, null);

            int eventType = xmlPullParser.getEventType();

            // lastTag routes TEXT events. It is set on each start tag and reset on each end tag,
            // so only text following a start tag and before the next end tag is read, and
            // whitespace after a closing tag is ignored.
            String lastTag = "";
            String language = "";
            String key = "";
            Map currentReferenceMessages = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        lastTag = xmlPullParser.getName();
                        switch (lastTag) {
                            case menuTag:
                                menus.add(new MenuModel(xmlPullParser));
                                break;
                            case preferenceTag:
                                preferences.add(new PreferenceModel(context, xmlPullParser));
                                break;
                            case navigationTag:
                                navigations.add(new NavigationModel(xmlPullParser));
                                // no break: a navigation tag also runs the reference strings handling below
                            case referenceStringsTag:
                                if (language == null) {
                                    Logger2.error("SydalioMeta: parse reference strings no language found?");
                                } else {
                                    for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                                        if ("lang".equals(xmlPullParser.getAttributeName(i))) {
                                            language = SdkUtils.normalizeLanguage(xmlPullParser.getAttributeValue(i));
                                        }
                                    }
                                    // Reuses the existing map for a language seen before, so
                                    // several blocks or files for one language merge. The map is
                                    // stored into referenceStrings only at the block's end tag.
                                    currentReferenceMessages = referenceStrings.get(language) != null ? (Map) referenceStrings.get(language) : new HashMap();
                                }
                                break;
                            case referenceStringTag:
                                // Only records the key; the value arrives with the following TEXT
                                // event.
                                for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                                    if ("key".equals(xmlPullParser.getAttributeName(i))) {
                                        key = xmlPullParser.getAttributeValue(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (referenceStringsTag.equals(xmlPullParser.getName())) {
                            // Example: ReferenceStrings lang="de" holding ReferenceString key="k"
                            // with text v stores v under k in the map for the normalized form of
                            // de.
                            referenceStrings.put(language, currentReferenceMessages);
                            language = "";
                            currentReferenceMessages = null;
                        }
                        xmlPullParser.getText();
                        lastTag = "";
                        break;
                    case XmlPullParser.TEXT:
                        switch (lastTag) {
                            case referenceStringTag:
                                String value = xmlPullParser.getText();
                                if (key != null && value != null && currentReferenceMessages != null) {
                                    currentReferenceMessages.put(key, value);
                                    // Clearing key means a second text chunk for the same element,
                                    // or text under a later element without a key attribute, is
                                    // not stored.
                                    key = null;
                                }
                                break;
                            case allowStringsTag:
                                parseAllowStrings(xmlPullParser.getText());
                                break;
                            case pluginVersionTag:
                                parsePluginVersions(xmlPullParser.getText());
                                break;
                            case packageNameTag:
                                if (rootMeta) {
                                    packageName = xmlPullParser.getText();
                                }
                                break;
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }

        } finally {
            // The stream is closed even when parsing throws, and the exception still reaches
            // loadMeta.
            if (inputStream != null) {
                inputStream.close();
            }
        }

    }

    public Set getAllowStrings() {
        // Returns the field itself, not a copy.
        return allowStrings;
    }

    public Set getPluginVersions() {
        return pluginVersions;
    }


    /**
     * Splits on commas without trimming and skips empty pieces: 'a,,bc' adds a (start 0, length
     * 1), skips the empty piece, then adds bc from start 3.
     */
    public final void parseAllowStrings(String value) {
        int start = 0, len = 0;
        for (char c : value.toCharArray()) {
            if (c == ',') {
                if (len > 0)
                    allowStrings.add(new String(value.toCharArray(), start, len));
                start += (len + 1);
                len = 0;
            } else {
                len++;
            }
        }
        if (len > 0) {
            allowStrings.add(new String(value.toCharArray(), start, len));
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public final void parsePluginVersions(String value) {
        // Each comma-separated entry is split at its first colon: 'core:1.2,ui:3' gives core/1.2
        // and ui/3. An entry without a colon makes substring throw, which aborts the file.
        String[] entries = value.split(",");
        for (String v : entries) {
            ModuleVersion m = new ModuleVersion();
            m.name = v.substring(0, v.indexOf(":"));
            m.version = v.substring(v.indexOf(":") + 1, v.length());
            pluginVersions.add(m);
        }
    }

    public boolean isMetaFound() {
        return metaFound;
    }

    @Override
    public String toString() {
        return "SydalioMeta : allowStrings: " +
                allowStrings.size() +
                "; modules : " +
                pluginVersions.size() +
                " package name : " +
                packageName +
                "; referenced strings: (languages: " + referenceStrings.keySet().size() + "; references: " + countReferences() + ")";
    }

    /**
     * Sums the entry counts of every language map, so a key present in two languages counts twice.
     */
    public final int countReferences()
    {
        int size = 0;
        for (Object value : referenceStrings.entrySet()) {
            size += ((Map) ((HashMap.Entry) value).getValue()).size();
        }
        return size;
    }
}
