// Stands in for Contentful's delivery and preview APIs and its asset host (images, HLS video and audio), as the Contentful Java SDK and the app read them, serving stubs/contentful.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The data file maps each id to an entry {"$type": content type, field: value, ...} or an asset
 * {"$type": "Asset", "title", "file"}; a string "@id" links to the entry or asset of that id. The
 * content types are made from the fields the entries hold.
 */
public final class ContentfulStub {
    static final Map<String, JsonObject> items = load(Path.of(System.getProperty("stubs.contentful", "stubs/contentful.json")));

    static Map<String, JsonObject> load(Path data) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        try {
            JsonParser.parseString(Files.readString(data)).getAsJsonObject().entrySet()
                    .forEach(e -> items.put(e.getKey(), e.getValue().getAsJsonObject()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    /** Puts the entries back to the data file's. */
    public static void reset() {
        items.clear();
        items.putAll(load(Path.of(System.getProperty("stubs.contentful", "stubs/contentful.json"))));
    }

    /** Sets one field of an entry, for a test's own call (for instance the maintenance switch). */
    public static void put(String id, String field, Object value) {
        items.get(id).add(field, new Gson().toJsonTree(value));
    }

    /**
     * No access token is checked and any space id is answered, unlike Contentful's delivery and
     * preview APIs, which reject a request without a valid token with 401.
     */
    public static void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        if (path.length < 3 || !path[1].equals("spaces")) {
            String file = path[path.length - 1];
            boolean playlist = file.endsWith(".m3u8"), segment = file.endsWith(".aac");
            int seconds = playlist ? seconds("https://images.ctfassets.net" + ex.getRequestURI().getPath()) : 0;
            if (playlist && seconds == 0) {
                StubServer.reply(ex, 404, null);
                return;
            }
            // Every asset path other than a playlist or .aac segment gets the same grey PNG,
            // whatever its file name or image parameters such as w or fm, unlike Contentful's
            // asset host, which serves the uploaded file.
            byte[] body = playlist ? playlist(seconds) : segment ? silence() : png();
            ex.getResponseHeaders().set("Content-Type", playlist ? "application/vnd.apple.mpegurl" : segment ? "audio/aac" : "image/png");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            return;
        }
        // /spaces/{space} or /spaces/{space}/environments/{environment}/{entries|assets|content_types|locales}
        String space = path[2], kind = path.length == 3 ? "space" : path[path.length - 1];
        JsonObject out;
        if (kind.equals("space")) {
            out = sys("Space", space);
            out.addProperty("name", space);
            out.add("locales", locales());
        } else if (kind.equals("locales")) {
            out = array(locales(), 0, 1000, 1);
        } else if (kind.equals("content_types")) {
            JsonArray types = contentTypes();
            out = array(types, 0, 1000, types.size());
        } else {
            // A single-item path such as /entries/{id} lands here too and gets a collection of
            // every entry, unlike Contentful, which answers with that one entry.
            out = query(space, kind.equals("assets"), StubServer.query(ex));
        }
        StubServer.reply(ex, 200, out.toString());
    }

    static JsonObject query(String space, boolean assets, Map<String, String> q) {
        List<String> found = new ArrayList<>();
        items.forEach((id, item) -> {
            if (assets != isAsset(item)) return;
            for (Map.Entry<String, String> p : q.entrySet()) if (!matches(id, item, p.getKey(), p.getValue())) return;
            found.add(id);
        });
        if (q.containsKey("order")) {
            List<String> keys = new ArrayList<>(List.of(q.get("order").split(",")));
            Collections.reverse(keys);
            for (String o : keys) {
                // A sys field other than sys.id, such as sys.createdAt, gives every item the same
                // key here, so it leaves the order unchanged, unlike Contentful.
                Comparator<String> c = Comparator.comparing(id -> sortKey(value(id, o.replaceFirst("^-", ""))));
                found.sort(o.startsWith("-") ? c.reversed() : c);
            }
        }
        // Neither limit nor include is bounded here, unlike Contentful, which rejects a limit
        // above 1000 or an include above 10.
        int skip = Integer.parseInt(q.getOrDefault("skip", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "100"));
        String locale = q.getOrDefault("locale", "en-US");
        List<String> page = found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()));
        JsonArray list = new JsonArray();
        page.forEach(id -> list.add(resource(space, id, locale)));
        JsonObject out = array(list, skip, limit, found.size());
        // The linked entries and assets, as many levels deep as "include" asks (1 unless given).
        List<String> linked = new ArrayList<>(), level = page;
        for (int depth = Integer.parseInt(q.getOrDefault("include", "1")); depth > 0 && !level.isEmpty(); depth--) {
            List<String> next = new ArrayList<>();
            for (String id : level) links(items.get(id), next);
            // Links to ids missing from the data are dropped silently, unlike Contentful, which
            // lists each under errors as notResolvable.
            next.removeIf(id -> page.contains(id) || linked.contains(id) || !items.containsKey(id));
            next = new ArrayList<>(next.stream().distinct().toList());
            linked.addAll(next);
            level = next;
        }
        JsonObject includes = new JsonObject();
        for (String id : linked) {
            String group = isAsset(items.get(id)) ? "Asset" : "Entry";
            if (!includes.has(group)) includes.add(group, new JsonArray());
            includes.getAsJsonArray(group).add(resource(space, id, locale));
        }
        out.add("includes", includes);
        return out;
    }

    /** content_type, sys.id and fields.x with the operators the app uses: equality ([equals]), [in], [match], [exists]. */
    static boolean matches(String id, JsonObject item, String key, String wanted) {
        if (key.equals("content_type")) return item.get("$type").getAsString().equals(wanted);
        // Other parameters such as query or select are ignored, and fields.x is accepted without
        // content_type, unlike Contentful, which applies the former and rejects the latter.
        if (!key.startsWith("fields.") && !key.equals("sys.id")) return true;
        String op = key.contains("[") ? key.substring(key.indexOf('[') + 1, key.length() - 1) : "equals";
        JsonElement v = value(id, key.replaceFirst("\\[.*", ""));
        List<String> values = new ArrayList<>();
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(e -> values.add(e.getAsString()));
        else if (v != null) values.add(v.getAsString());
        // Any other operator, such as [ne] or [lt], is tested as plain equality, and [match] is a
        // case-insensitive substring test, unlike Contentful's operators and full-text match.
        switch (op) {
            case "in": return values.stream().anyMatch(List.of(wanted.split(","))::contains);
            case "match": return values.stream().anyMatch(s -> s.toLowerCase().contains(wanted.toLowerCase()));
            case "exists": return values.isEmpty() != Boolean.parseBoolean(wanted);
            default: return values.contains(wanted);
        }
    }

    static JsonElement value(String id, String path) {
        if (path.equals("sys.id")) return new JsonPrimitive(id);
        return path.startsWith("fields.") ? items.get(id).get(path.substring(7)) : null;
    }

    static Comparable sortKey(JsonElement v) {
        return v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? (Comparable) v.getAsDouble() : String.valueOf(v);
    }

    static void links(JsonElement e, List<String> into) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> links(x, into));
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> links(x.getValue(), into));
        else if (link(e) != null) into.add(link(e));
    }

    /** The id that a "@id" string links to, or null. */
    static String link(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsString().startsWith("@") ? e.getAsString().substring(1) : null;
    }

    static boolean isAsset(JsonObject item) {
        return item != null && item.get("$type").getAsString().equals("Asset");
    }

    static JsonObject resource(String space, String id, String locale) {
        JsonObject item = items.get(id), out = new JsonObject(), fields = new JsonObject();
        JsonObject sys = sys(isAsset(item) ? "Asset" : "Entry", id).getAsJsonObject("sys");
        sys.add("space", linkTo("Space", space));
        sys.addProperty("locale", locale);
        sys.addProperty("revision", 1);
        sys.addProperty("createdAt", "2024-01-01T00:00:00.000Z");
        sys.addProperty("updatedAt", "2024-01-01T00:00:00.000Z");
        if (isAsset(item)) {
            String name = item.get("file").getAsString();
            JsonObject file = new JsonObject(), details = new JsonObject(), image = new JsonObject();
            // Every asset is described as a 64 x 64 PNG whatever its file, unlike Contentful,
            // which gives the uploaded file's own type and size.
            image.addProperty("width", 64);
            image.addProperty("height", 64);
            details.addProperty("size", png().length);
            details.add("image", image);
            file.addProperty("url", "//images.ctfassets.net/" + space + "/" + id + "/" + name);
            file.addProperty("fileName", name);
            file.addProperty("contentType", "image/png");
            file.add("details", details);
            fields.add("title", item.get("title"));
            fields.add("file", file);
        } else {
            sys.add("contentType", linkTo("ContentType", item.get("$type").getAsString()));
            item.entrySet().forEach(f -> {
                if (!f.getKey().equals("$type")) fields.add(f.getKey(), linked(f.getValue()));
            });
        }
        out.add("sys", sys);
        out.add("fields", fields);
        return out;
    }

    /** The value with each "@id" turned into a Contentful link. */
    static JsonElement linked(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(linked(x)));
            return a;
        }
        String id = link(e);
        return id == null ? e : linkTo(isAsset(items.get(id)) ? "Asset" : "Entry", id);
    }

    static JsonArray contentTypes() {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        items.values().forEach(item -> {
            if (isAsset(item)) return;
            String type = item.get("$type").getAsString();
            JsonObject ct = types.computeIfAbsent(type, t -> {
                JsonObject o = sys("ContentType", t);
                o.addProperty("name", t);
                o.addProperty("displayField", "title");
                o.add("fields", new JsonArray());
                return o;
            });
            item.entrySet().forEach(f -> {
                for (JsonElement d : ct.getAsJsonArray("fields")) if (d.getAsJsonObject().get("id").getAsString().equals(f.getKey())) return;
                if (f.getKey().equals("$type")) return;
                JsonObject def = fieldType(f.getValue());
                def.addProperty("id", f.getKey());
                def.addProperty("name", f.getKey());
                ct.getAsJsonArray("fields").add(def);
            });
        });
        JsonArray out = new JsonArray();
        types.values().forEach(out::add);
        return out;
    }

    static JsonObject fieldType(JsonElement v) {
        JsonObject def = new JsonObject();
        String id = link(v);
        if (v.isJsonArray()) {
            def.addProperty("type", "Array");
            def.add("items", fieldType(v.getAsJsonArray().isEmpty() ? new JsonPrimitive("") : v.getAsJsonArray().get(0)));
        } else if (id != null) {
            def.addProperty("type", "Link");
            def.addProperty("linkType", isAsset(items.get(id)) ? "Asset" : "Entry");
        } else {
            def.addProperty("type", v.isJsonObject() ? "Object" : v.getAsJsonPrimitive().isBoolean() ? "Boolean"
                    : v.getAsJsonPrimitive().isNumber() ? "Number" : "Symbol");
        }
        return def;
    }

    static JsonArray locales() {
        JsonObject en = sys("Locale", "en-US");
        en.addProperty("code", "en-US");
        en.addProperty("name", "English (United States)");
        en.addProperty("default", true);
        JsonArray a = new JsonArray();
        a.add(en);
        return a;
    }

    static JsonObject array(JsonArray list, int skip, int limit, int total) {
        JsonObject out = sys("Array", null);
        out.addProperty("total", total);
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", list);
        return out;
    }

    /** An object holding only {"sys": {"type", "id"}}. */
    static JsonObject sys(String type, String id) {
        JsonObject sys = new JsonObject(), out = new JsonObject();
        sys.addProperty("type", type);
        if (id != null) sys.addProperty("id", id);
        out.add("sys", sys);
        return out;
    }

    static JsonObject linkTo(String linkType, String id) {
        JsonObject out = sys("Link", id);
        out.getAsJsonObject("sys").addProperty("linkType", linkType);
        return out;
    }

    /**
     * The length of the stream at this address: the duration of the workout whose video or audio names it (0 when none
     * does). A duration is {"unit": "min" or seconds, "value"}.
     */
    static int seconds(String url) {
        for (Map.Entry<String, JsonObject> media : items.entrySet()) {
            if (media.getValue().entrySet().stream().noneMatch(f -> f.getValue().equals(new JsonPrimitive(url)))) continue;
            JsonPrimitive link = new JsonPrimitive("@" + media.getKey());
            for (JsonObject workout : items.values()) {
                if (!workout.has("duration") || workout.entrySet().stream().noneMatch(f -> f.getValue().equals(link))) continue;
                JsonObject duration = items.get(workout.get("duration").getAsString().substring(1));
                return duration.get("value").getAsInt() * ("min".equals(duration.get("unit").getAsString()) ? 60 : 1);
            }
        }
        return 0;
    }

    /** The HLS stream served for each workout's .m3u8 (its video or audio): that many seconds in 10-second segments. */
    static byte[] playlist(int seconds) {
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i * 10 < seconds; i++) out.append("#EXTINF:").append(Math.min(10, seconds - i * 10)).append(".0,\nsegment").append(i).append(".aac\n");
        return out.append("#EXT-X-ENDLIST\n").toString().getBytes();
    }

    /** One segment: 10 seconds of empty AAC frames (44.1 kHz stereo, 1,024 samples a frame) in ADTS headers. */
    static byte[] silence() {
        int frames = 431, length = 13;
        byte[] out = new byte[frames * length];
        for (int i = 0; i < out.length; i += length) {
            byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x80 | length >> 11), (byte) (length >> 3), (byte) (length << 5 | 0x1F), (byte) 0xFC};
            System.arraycopy(header, 0, out, i, header.length);
        }
        return out;
    }

    /** A plain grey 64 x 64 image, served for every other asset file. */
    static byte[] png() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x7f7f7f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
