/*
 * Stand-in for the site's web service, which can't be had: one small HTTP server (the JDK's
 * com.sun.net.httpserver) answering every path the app calls from the records and routes in
 * stubs/server/data.json, and serves the files of its "files" section and those uploaded to it.
 * A route's "required" parameters must be sent, not empty. The app reaches it through the JVM's proxy setting, so it sees the
 * absolute URL the app asks for: the path picks the route, the route's kind the work done.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebService {

    private final JsonObject routes;
    private final JsonObject tables;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Map<String, String>> lastParams = new HashMap<>();
    private final Map<String, String> lastQueries = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    private HttpServer server;

    public WebService(String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        routes = data.getAsJsonObject("routes");
        tables = data.getAsJsonObject("tables");
        if (data.has("files")) {
            for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
                files.put(file.getKey(), file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Starts on a free port of this machine and points the JVM's HTTP proxy at it.
     */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The parameters of the last request to a path.
     */
    public synchronized Map<String, String> lastParams(String path) {
        return lastParams.get(path);
    }

    /**
     * The query of the last request to a path, as its address carried it.
     */
    public synchronized String lastQuery(String path) {
        return lastQueries.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(readBody(exchange.getRequestBody()), params);
        }
        byte[] file = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            file = parseMultipart(exchange.getRequestBody().readAllBytes(), type, params);
        }
        JsonObject route = routes.getAsJsonObject(path);
        int status = 200;
        JsonElement reply;
        byte[] stored = route == null ? files.get(path) : null;
        if (stored != null) {
            exchange.sendResponseHeaders(200, stored.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stored);
            }
            return;
        } else if (route == null) {
            status = 404;
            reply = envelope(404, "no such path: " + path);
        } else {
            synchronized (this) {
                lastParams.put(path, params);
                lastQueries.put(path, exchange.getRequestURI().getRawQuery());
                reply = route.get("kind").getAsString().equals("upload")
                        ? upload(route, exchange.getRequestHeaders().getFirst("Host"), file, params)
                        : answer(route, params);
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(JsonObject route, Map<String, String> params) {
        JsonObject user = sessions.get(params.get("token"));
        if (route.has("auth") && user == null) {
            return envelope(2, "请登录");
        }
        if (route.has("required")) {
            for (JsonElement required : route.getAsJsonArray("required")) {
                String value = params.get(required.getAsString());
                if (value == null || value.isEmpty()) {
                    return envelope(1, "缺少参数 " + required.getAsString());
                }
            }
        }
        List<JsonObject> rows = select(route, params, user);
        String kind = route.get("kind").getAsString();
        switch (kind) {
            case "list":
                return page(route, rows, params);
            case "rows":
                JsonArray all = new JsonArray();
                rows.forEach(all::add);
                return all;
            case "record":
                if (rows.isEmpty()) {
                    return envelope(1, "没有找到记录");
                }
                JsonObject reply = envelope(0, "成功");
                reply.add("data", shown(route, rows.get(0)));
                return reply;
            case "login":
                if (rows.isEmpty()) {
                    return envelope(1, "账号或密码错误");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, rows.get(0));
                JsonObject login = rows.get(0).deepCopy();
                login.remove("password");
                login.addProperty("token", token);
                JsonObject loggedIn = envelope(0, "登录成功");
                loggedIn.add("data", login);
                return loggedIn;
            case "save":
                return save(route, params, rows, user);
            case "update":
                return update(route, params, rows);
            case "delete":
                for (JsonObject row : rows) {
                    remove(route, row);
                }
                return rows.isEmpty() ? envelope(1, "没有找到记录") : envelope(0, "成功");
            case "counts":
                JsonObject counts = new JsonObject();
                for (Map.Entry<String, JsonElement> count : route.getAsJsonObject("counts").entrySet()) {
                    counts.addProperty(count.getKey(), select(count.getValue().getAsJsonObject(), params, user).size());
                }
                JsonObject counted = envelope(0, "成功");
                counted.add("data", counts);
                return counted;
            case "groups":
                JsonObject groups = new JsonObject();
                for (Map.Entry<String, JsonElement> group : route.getAsJsonObject("groups").entrySet()) {
                    JsonArray found = new JsonArray();
                    for (JsonObject row : select(group.getValue().getAsJsonObject(), params, user)) {
                        found.add(shown(group.getValue().getAsJsonObject(), row));
                    }
                    groups.add(group.getKey(), found);
                }
                JsonObject grouped = envelope(0, "成功");
                grouped.add("data", groups);
                return grouped;
            default:
                return envelope(500, "unknown kind: " + kind);
        }
    }

    /**
     * Adds the sent fields as a new row with a new id; with "key", the row whose id that parameter
     * sends (when not empty) is changed instead. "fields" maps parameters to fields (all sent ones
     * without it), "json" names a parameter whose JSON object's members are fields too,
     * "unique" names a field no two rows may share, "generate" a field given random digits,
     * "lookup" a field taken from another table's row whose "key" equals the row's "from" field,
     * "owner" the field that takes the logged-in user's value (when one is), "stamp" a field given
     * the time of saving; a new row also takes the route's "where" values.
     */
    private JsonObject save(JsonObject route, Map<String, String> params, List<JsonObject> rows, JsonObject user) {
        JsonArray table = tables.getAsJsonArray(route.get("table").getAsString());
        JsonObject row = null;
        String key = route.has("key") ? params.get(route.get("key").getAsString()) : null;
        if (key != null && !key.isEmpty()) {
            for (JsonObject old : rows) {
                if (old.has("id") && key.equals(old.get("id").getAsString())) {
                    row = old;
                }
            }
            if (row == null) {
                return envelope(1, "没有找到记录");
            }
        }
        JsonObject fields = fields(route, params);
        if (route.has("unique")) {
            String unique = route.get("unique").getAsString();
            for (JsonElement other : table) {
                if (other != row && fields.has(unique) && fields.get(unique).equals(other.getAsJsonObject().get(unique))) {
                    return envelope(1, "已存在");
                }
            }
        }
        if (row == null) {
            row = new JsonObject();
            long id = 0;
            for (JsonElement other : table) {
                JsonObject old = other.getAsJsonObject();
                id = Math.max(id, old.has("id") ? old.get("id").getAsLong() : 0);
            }
            row.addProperty("id", id + 1);
            if (route.has("where")) {
                for (Map.Entry<String, JsonElement> where : route.getAsJsonObject("where").entrySet()) {
                    row.add(where.getKey(), where.getValue());
                }
            }
            table.add(row);
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            row.add(field.getKey(), field.getValue());
        }
        if (route.has("stamp")) {
            row.addProperty(route.get("stamp").getAsString(), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        if (route.has("lookup")) {
            for (Map.Entry<String, JsonElement> lookup : route.getAsJsonObject("lookup").entrySet()) {
                JsonObject spec = lookup.getValue().getAsJsonObject();
                for (JsonElement other : tables.getAsJsonArray(spec.get("table").getAsString())) {
                    JsonObject named = other.getAsJsonObject();
                    if (named.get(spec.get("key").getAsString()).equals(row.get(spec.get("from").getAsString()))) {
                        row.add(lookup.getKey(), named.get(spec.get("value").getAsString()));
                    }
                }
            }
        }
        if (route.has("generate")) {
            row.addProperty(route.get("generate").getAsString(), String.valueOf(100000 + random.nextInt(900000)));
        }
        if (route.has("owner") && user != null) {
            String owner = route.get("owner").getAsString();
            row.add(owner, user.get(owner));
        }
        JsonObject reply = envelope(0, "保存成功");
        reply.add("data", row);
        return reply;
    }

    /**
     * Sets the sent fields ("fields" maps parameters to fields) and the fixed values of "set" on the
     * selected rows, after each "check" parameter has matched its field.
     */
    private JsonObject update(JsonObject route, Map<String, String> params, List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return envelope(1, "没有找到记录");
        }
        if (route.has("check")) {
            for (Map.Entry<String, JsonElement> check : route.getAsJsonObject("check").entrySet()) {
                JsonElement value = rows.get(0).get(check.getValue().getAsString());
                if (value == null || !value.getAsString().equals(params.get(check.getKey()))) {
                    return envelope(1, "原密码错误");
                }
            }
        }
        for (JsonObject row : rows) {
            for (Map.Entry<String, JsonElement> field : fields(route, params).entrySet()) {
                row.add(field.getKey(), field.getValue());
            }
            if (route.has("set")) {
                for (Map.Entry<String, JsonElement> field : route.getAsJsonObject("set").entrySet()) {
                    row.add(field.getKey(), field.getValue());
                }
            }
        }
        return envelope(0, "修改成功");
    }

    private JsonObject fields(JsonObject route, Map<String, String> params) {
        JsonObject fields = new JsonObject();
        if (route.has("fields")) {
            for (Map.Entry<String, JsonElement> field : route.getAsJsonObject("fields").entrySet()) {
                if (params.containsKey(field.getKey())) {
                    fields.addProperty(field.getValue().getAsString(), params.get(field.getKey()));
                }
            }
        } else {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (!param.getKey().equals("token")) {
                    fields.addProperty(param.getKey(), param.getValue());
                }
            }
        }
        if (route.has("json") && params.get(route.get("json").getAsString()) != null) {
            JsonObject json = JsonParser.parseString(params.get(route.get("json").getAsString())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : json.entrySet()) {
                fields.add(field.getKey(), field.getValue());
            }
        }
        return fields;
    }

    private void remove(JsonObject route, JsonObject row) {
        JsonArray table = tables.getAsJsonArray(route.get("table").getAsString());
        for (int i = table.size() - 1; i >= 0; i--) {
            if (table.get(i) == row) {
                table.remove(i);
            }
        }
    }

    /**
     * Keeps an uploaded file under the route's "folder" and answers its address on the same host.
     */
    private JsonObject upload(JsonObject route, String host, byte[] file, Map<String, String> params) {
        JsonObject reply = new JsonObject();
        if (file == null) {
            reply.addProperty("error", 1);
            return reply;
        }
        String path = route.get("folder").getAsString() + "/" + UUID.randomUUID() + "-" + params.get("filename");
        files.put(path, file);
        reply.addProperty("error", 0);
        reply.addProperty("fileUrl", "http://" + host + path);
        return reply;
    }

    /**
     * The route's table, filtered: each "where" entry names a field and the value it must hold,
     * each "filters" entry a parameter and the field it must equal (when the parameter is sent),
     * each "search" entry a parameter and the fields one of which must contain it (when sent),
     * and "owner" a field that must equal the logged-in user's (when a token is sent; "auth" makes
     * one required; with "ownerIf", only when that parameter is sent too).
     */
    private List<JsonObject> select(JsonObject route, Map<String, String> params, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : tables.getAsJsonArray(route.get("table").getAsString())) {
            rows.add(element.getAsJsonObject());
        }
        if (route.has("where")) {
            for (Map.Entry<String, JsonElement> where : route.getAsJsonObject("where").entrySet()) {
                rows.removeIf(row -> !where.getValue().equals(row.get(where.getKey())));
            }
        }
        if (route.has("filters")) {
            for (Map.Entry<String, JsonElement> filter : route.getAsJsonObject("filters").entrySet()) {
                String value = params.get(filter.getKey());
                if (value == null || value.isEmpty()) {
                    continue;
                }
                String field = filter.getValue().getAsString();
                rows.removeIf(row -> !row.has(field) || !value.equals(row.get(field).getAsString()));
            }
        }
        if (route.has("near")) {
            rows = near(route.getAsJsonObject("near"), params, rows);
        }
        if (route.has("search")) {
            for (Map.Entry<String, JsonElement> search : route.getAsJsonObject("search").entrySet()) {
                String value = params.get(search.getKey());
                if (value == null || value.isEmpty()) {
                    continue;
                }
                rows.removeIf(row -> {
                    for (JsonElement field : search.getValue().getAsJsonArray()) {
                        if (row.has(field.getAsString()) && row.get(field.getAsString()).getAsString().contains(value)) {
                            return false;
                        }
                    }
                    return true;
                });
            }
        }
        String ownerIf = route.has("ownerIf") ? params.get(route.get("ownerIf").getAsString()) : "1";
        if (route.has("owner") && user != null && ownerIf != null && !ownerIf.isEmpty()) {
            String field = route.get("owner").getAsString();
            rows.removeIf(row -> !user.get(field).equals(row.get(field)));
        }
        return rows;
    }

    /**
     * "near" {"lat", "lng": the parameters of a place, or "place": one parameter "lat,lng"; "km":
     * the parameter of a distance in km, or "m": in metres; "latField", "lngField": the rows'
     * place; "distance", "format": a field given each kept row's distance in metres, so
     * formatted}: when the place is sent, keeps the rows within the distance (10 km if none is
     * sent), nearest first.
     */
    private List<JsonObject> near(JsonObject near, Map<String, String> params, List<JsonObject> rows) {
        double lat;
        double lng;
        try {
            String[] place = near.has("place") ? params.get(near.get("place").getAsString()).split(",")
                    : new String[]{params.get(near.get("lat").getAsString()), params.get(near.get("lng").getAsString())};
            lat = Double.parseDouble(place[0]);
            lng = Double.parseDouble(place[1]);
        } catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
            return rows;
        }
        double km = near.has("m") ? number(params.get(near.get("m").getAsString()), 10000) / 1000.0
                : number(params.get(near.get("km").getAsString()), 10);
        String latField = near.get("latField").getAsString();
        String lngField = near.get("lngField").getAsString();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonObject row : rows) {
            try {
                double rowLat = Math.toRadians(row.get(latField).getAsDouble());
                double rowLng = Math.toRadians(row.get(lngField).getAsDouble());
                double a = Math.pow(Math.sin((rowLat - Math.toRadians(lat)) / 2), 2) + Math.cos(rowLat)
                        * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin((rowLng - Math.toRadians(lng)) / 2), 2);
                distances.put(row, 2 * 6371 * Math.asin(Math.sqrt(a)));
            } catch (RuntimeException e) {
                distances.put(row, Double.MAX_VALUE);
            }
        }
        rows.removeIf(row -> distances.get(row) > km);
        rows.sort((one, other) -> Double.compare(distances.get(one), distances.get(other)));
        if (!near.has("distance")) {
            return rows;
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            copy.addProperty(near.get("distance").getAsString(),
                    String.format(near.get("format").getAsString(), distances.get(row) * 1000));
            shown.add(copy);
        }
        return shown;
    }

    /**
     * The rows of the page asked for by "page" (from 1) and "limitPage"; all rows without them.
     */
    private JsonObject page(JsonObject route, List<JsonObject> rows, Map<String, String> params) {
        int total = rows.size();
        int limit = number(params.get("limitPage"), total);
        int current = number(params.get("page"), 1);
        int totalPage = limit <= 0 ? 1 : Math.max(1, (total + limit - 1) / limit);
        JsonArray datas = new JsonArray();
        int from = limit <= 0 ? 0 : (current - 1) * limit;
        for (int i = Math.max(0, from); i < total && (limit <= 0 || i < from + limit); i++) {
            datas.add(shown(route, rows.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currPage", current);
        page.addProperty("totalPage", totalPage);
        page.addProperty("total", total);
        JsonObject reply = envelope(0, "成功");
        reply.add("datas", datas);
        reply.add("page", page);
        return reply;
    }

    /**
     * A row as answered: with "keep", only the fields it names; each field the route names in
     * "lists", kept as comma-joined text (as the app sends it), is answered as an array.
     */
    private static JsonObject shown(JsonObject route, JsonObject row) {
        if (route.has("keep")) {
            JsonObject kept = new JsonObject();
            for (JsonElement field : route.getAsJsonArray("keep")) {
                if (row.has(field.getAsString())) {
                    kept.add(field.getAsString(), row.get(field.getAsString()));
                }
            }
            row = kept;
        }
        if (!route.has("lists")) {
            return row;
        }
        JsonObject copy = row.deepCopy();
        for (JsonElement field : route.getAsJsonArray("lists")) {
            JsonElement value = copy.get(field.getAsString());
            if (value != null && value.isJsonPrimitive()) {
                JsonArray items = new JsonArray();
                for (String item : value.getAsString().split(",")) {
                    if (!item.isEmpty()) {
                        items.add(item);
                    }
                }
                copy.add(field.getAsString(), items);
            }
        }
        return copy;
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Puts the form fields of a multipart body into params and answers the file part's bytes
     * (its name as "filename").
     */
    private static byte[] parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                params.put("filename", filename);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }
}
