// Stand-in for the outside resource API (http://api.example/api/tag/..., http://resource.example/api/tag/...):
// child tags and paged tag resources computed from the data file stubs/server/resources.json, a solid-colour
// placeholder PNG for every image url (/img/<name>.png) and a plain page for each item of a tag with pages
// (/page/<id>.html). Every url it hands out is built from the request's Host header.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class ResServer implements HttpHandler {
    private static final String CHILD_TAGS = "/api/tag/getChildTagList/";
    private static final String RESOURCES = "/api/tag/getTagResourceList/";
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject tags;

    ResServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            tags = gson.fromJson(reader, JsonObject.class);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        if (path.startsWith(CHILD_TAGS)) {
            list(ex, children(base, path.substring(CHILD_TAGS.length())));
        } else if (path.startsWith(RESOURCES)) {
            list(ex, items(base, path.substring(RESOURCES.length())));
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            StubServers.send(ex, 200, "image/png", placeholder(path.substring(5, path.length() - 4)));
        } else if (path.startsWith("/page/") && path.endsWith(".html")) {
            page(ex, path.substring(6, path.length() - 5));
        } else {
            StubServers.sendText(ex, 404, "not found");
        }
    }

    /** Answers the requested page (1-based) of the list, or 400 when page or size is not a positive integer. */
    private void list(HttpExchange ex, List<JsonObject> all) throws IOException {
        Map<String, String> query = StubServers.query(ex);
        long page;
        long size;
        try {
            page = Integer.parseInt(query.getOrDefault("page", ""));
            size = Integer.parseInt(query.getOrDefault("size", ""));
        } catch (NumberFormatException e) {
            page = 0;
            size = 0;
        }
        if (page < 1 || size < 1) {
            StubServers.sendText(ex, 400, "page and size must be positive integers");
            return;
        }
        JsonArray data = new JsonArray();
        for (long i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            data.add(all.get((int) i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "success");
        answer.add("data", data);
        StubServers.send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject tag(String id) {
        JsonElement tag = tags.get(id);
        return tag != null && tag.isJsonObject() ? tag.getAsJsonObject() : new JsonObject();
    }

    /** The child tags of a tag, each pointing at its own resource list. */
    private List<JsonObject> children(String base, String tagId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject tag = tag(tagId);
        if (!tag.has("children")) return out;
        for (JsonElement child : tag.getAsJsonArray("children")) {
            String id = child.getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", str(tag(id), "name", id));
            item.addProperty("url", base + RESOURCES + id);
            item.addProperty("thumbUrl", base + "/img/" + id + ".png");
            out.add(item);
        }
        return out;
    }

    /** The resources of a tag: its listed items, or "images" generated picture items; ids are tagId_n. */
    private List<JsonObject> items(String base, String tagId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject tag = tag(tagId);
        JsonArray listed = tag.has("items") ? tag.getAsJsonArray("items") : new JsonArray();
        boolean images = tag.has("images");
        boolean pages = tag.has("pages") && tag.get("pages").getAsBoolean();
        int count = images ? tag.get("images").getAsInt() : listed.size();
        for (int i = 1; i <= count; i++) {
            String id = tagId + "_" + i;
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", str(tag, "name", tagId) + " " + i);
            if (i <= listed.size()) {
                for (Map.Entry<String, JsonElement> field : listed.get(i - 1).getAsJsonObject().entrySet()) {
                    if (!field.getKey().equals("text")) item.add(field.getKey(), field.getValue());
                }
            }
            if (images || pages) {
                item.addProperty("url", base + (pages ? "/page/" + id + ".html" : "/img/" + id + ".png"));
                item.addProperty("thumbUrl", base + "/img/" + id + ".png");
            }
            out.add(item);
        }
        return out;
    }

    /** A plain HTML page with the item's name as title and its text (or description) below. */
    private void page(HttpExchange ex, String id) throws IOException {
        int cut = id.lastIndexOf('_');
        JsonObject tag = tag(cut < 0 ? "" : id.substring(0, cut));
        JsonArray listed = tag.has("pages") ? tag.getAsJsonArray("items") : new JsonArray();
        int index = id.substring(cut + 1).matches("[0-9]{1,9}") ? Integer.parseInt(id.substring(cut + 1)) : 0;
        if (index < 1 || index > listed.size()) {
            StubServers.sendText(ex, 404, "no such page");
            return;
        }
        JsonObject item = listed.get(index - 1).getAsJsonObject();
        String title = escape(str(item, "name", str(tag, "name", "") + " " + index));
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1>\n<p>" + escape(str(item, "text", str(item, "desc", ""))) + "</p></body></html>\n";
        StubServers.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject object, String key, String fallback) {
        return object.has(key) ? object.get(key).getAsString() : fallback;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 200x200 PNG of one colour derived from the name, so different names look different. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() * 0x9E3779B1 >>> 16) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
