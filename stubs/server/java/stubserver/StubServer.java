/*
 * Stand-in for the app's backend server (the GET controllers under base_url / base_url_admin, the POST
 * endpoint mcr_base_url and image_base_url). Every reply is computed from /stub-data.json: its "routes"
 * say which table each path reads and which rules (scope, dates, match, group, count, sum, totals) apply.
 * Start: java -cp <classes>:<org.json> stubserver.StubServer [port] (or -Dstub.port=..., default 8765).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {

    private static final DateTimeFormatter read_date = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter show_date = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[][] scope_levels = {{"policestationid", "PoliceStationId"}, {"divisionid", "DivisionId"}, {"zoneid", "ZoneId"}};

    private final LocalDate today = LocalDate.now();
    private final JSONObject data, text, routes = new JSONObject();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONArray> columns = new HashMap<>();
    private final Map<String, JSONObject> stations = new HashMap<>();
    private final List<JSONObject> posts = new CopyOnWriteArrayList<>();
    private final Path images;
    private final HttpServer http;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8765);
        start(port);
        System.out.println("Stub server on http://localhost:" + port + "/");
    }

    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    private StubServer(int port) throws Exception {
        data = new JSONObject(new String(StubServer.class.getResourceAsStream("/stub-data.json").readAllBytes(), StandardCharsets.UTF_8));
        text = data.getJSONObject("text");
        JSONObject t = data.getJSONObject("tables");
        for (Iterator<String> it = t.keys(); it.hasNext(); ) {
            String name = it.next();
            JSONArray cols = t.getJSONObject(name).getJSONArray("cols"), rows = t.getJSONObject(name).getJSONArray("rows");
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = new JSONObject();
                for (int j = 0; j < cols.length(); j++) row.put(cols.getString(j), rows.getJSONArray(i).get(j));
                list.add(row);
            }
            tables.put(name.toLowerCase(), list);
            columns.put(name.toLowerCase(), cols);
        }
        for (JSONObject s : tables.get("stations")) stations.put(s.getString("PoliceStationId"), s);
        JSONObject r = data.getJSONObject("routes");
        for (Iterator<String> it = r.keys(); it.hasNext(); ) {
            String path = it.next();
            routes.put(path.toLowerCase(), r.get(path));
        }
        images = Files.createTempDirectory("stub-images");
        JSONObject im = data.getJSONObject("images");
        for (Iterator<String> it = im.keys(); it.hasNext(); ) {
            String name = it.next();
            Files.write(images.resolve(name), Base64.getDecoder().decode(im.getString(name)));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Stops answering; the port is free again. */
    public void stop() {
        http.stop(0);
    }

    /** The stored POST bodies, oldest first, with each image replaced by its file name under /images/. */
    public List<JSONObject> posts() {
        return posts;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath(), type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
                out = post(body(ex.getRequestBody().readAllBytes())).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.toLowerCase().startsWith("/images/")) {
                String name = decode(path.substring(path.lastIndexOf('/') + 1));
                Path file = images.resolve(name);
                if (Files.isRegularFile(file)) {
                    out = Files.readAllBytes(file);
                    type = name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                } else {
                    out = fail(String.format(text.getString("noFile"), name)).toString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                out = get(path, params(ex.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            out = ("{\"Success\":\"false\",\"Headers\":" + JSONObject.quote(e.toString()) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String body(byte[] raw) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(raw)).toString();
        } catch (CharacterCodingException e) {
            return new String(raw, StandardCharsets.ISO_8859_1);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Query parameters by lower-case name; '+' and %20 are spaces, '/' may come raw. */
    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            p.put(decode(i < 0 ? kv : kv.substring(0, i)).toLowerCase(), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return p;
    }

    private JSONObject get(String path, Map<String, String> p) throws Exception {
        String key = path.replaceFirst("^/+[^/]*/+", "").replaceAll("/+$", "").toLowerCase();
        JSONObject r = routes.optJSONObject(key);
        if (r == null) return fail(String.format(text.getString("unknown"), key));
        List<JSONObject> rows = r.has("table") ? select(r.get("table"), r, p) : new ArrayList<>();
        if (r.has("empty") && rows.isEmpty()) return fail(r.getString("empty"));
        JSONObject o = new JSONObject().put("Success", "true").put("Headers", String.format(text.getString("found"), rows.size()))
                .put("Header_Title", fill(r.optString("title"), p)).put("Header_Desc", fill(r.optString("desc"), p));
        if (r.has("table")) o.put("content", shape(r, rows));
        JSONObject lists = r.optJSONObject("lists");
        if (lists != null) for (Iterator<String> it = lists.keys(); it.hasNext(); ) {
            String name = it.next();
            o.put(name, array(select(lists.get(name), r, p), r));
        }
        return o;
    }

    /** Rows of one table (or of a list of tables) that pass the route's scope, date and match rules. */
    private List<JSONObject> select(Object table, JSONObject r, Map<String, String> p) throws Exception {
        JSONArray names = table instanceof JSONArray ? (JSONArray) table : new JSONArray().put(table);
        JSONArray match = r.optJSONArray("match");
        List<JSONObject> out = new ArrayList<>();
        for (int n = 0; n < names.length(); n++) {
            next_row:
            for (JSONObject row : tables.getOrDefault(fill(names.getString(n), p).toLowerCase(), new ArrayList<>())) {
                if (r.has("scope") && !in_scope(row, p) || r.has("dates") && !in_range(row, p)) continue;
                for (int i = 0; match != null && i < match.length(); i++) {
                    JSONArray m = match.getJSONArray(i);
                    if (!matches(m.getString(2), p.getOrDefault(m.getString(0).toLowerCase(), ""), row.optString(m.getString(1)))) continue next_row;
                }
                out.add(row);
            }
        }
        return out;
    }

    private boolean placeholder(String v) throws Exception {
        JSONArray ph = data.getJSONArray("placeholders");
        for (int i = 0; i < ph.length(); i++) if (ph.getString(i).equalsIgnoreCase(v.trim())) return true;
        return false;
    }

    /** The first of station, division, zone that is not a placeholder decides; none given means no filter. */
    private boolean in_scope(JSONObject row, Map<String, String> p) throws Exception {
        JSONObject st = stations.get(row.optString("PoliceStationId"));
        for (String[] level : scope_levels) {
            String v = p.getOrDefault(level[0], "");
            if (!placeholder(v)) return st != null && st.optString(level[1]).equals(v.trim());
        }
        return true;
    }

    private boolean in_range(JSONObject row, Map<String, String> p) {
        LocalDate d = today.plusDays(row.optInt("_day")), from = date(p.get("fromdate")), to = date(p.get("todate"));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim(), read_date);
        } catch (Exception e) {
            return null;
        }
    }

    private boolean matches(String mode, String want, String have) throws Exception {
        switch (mode) {
            case "like": return have.toLowerCase().contains(want.trim().toLowerCase());
            case "id": return placeholder(want) || have.equalsIgnoreCase(want.trim());
            case "code": return have.equalsIgnoreCase(want.trim());
            default: return have.equals(want);
        }
    }

    /** Replaces each {Param} in a route's text by the request's value. */
    private static String fill(String s, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) s = s.replaceAll("(?i)\\{" + java.util.regex.Pattern.quote(e.getKey()) + "\\}", java.util.regex.Matcher.quoteReplacement(e.getValue()));
        return s.replaceAll("\\{[^}]*\\}", "");
    }

    private Object shape(JSONObject r, List<JSONObject> rows) throws Exception {
        if (r.has("totals")) {
            JSONObject t = r.getJSONObject("totals"), c = new JSONObject();
            for (Iterator<String> it = t.keys(); it.hasNext(); ) {
                String list = it.next();
                c.put(list, new JSONArray().put(totals(t.get(list), rows)));
            }
            return c;
        }
        if ("all".equals(r.optString("sum"))) return rows.isEmpty() ? new JSONArray() : new JSONArray().put(sum(rows));
        if (!r.has("group") && !r.has("count") && !r.has("sum")) return array(rows, r);
        Map<String, List<JSONObject>> by_station = new TreeMap<>();
        for (JSONObject row : rows) by_station.computeIfAbsent(station_name(row) + "\n" + row.optString("PoliceStationId"), k -> new ArrayList<>()).add(row);
        JSONArray a = new JSONArray();
        for (List<JSONObject> g : by_station.values()) {
            JSONObject o = r.has("group") ? new JSONObject().put(r.getString("group"), array(g, r))
                    : r.has("count") ? new JSONObject().put(r.getString("count"), String.valueOf(g.size())) : sum(g);
            a.put(o.put("PoliceStationName", station_name(g.get(0))).put("PoliceStationId", g.get(0).optString("PoliceStationId")));
        }
        return a;
    }

    private String station_name(JSONObject row) {
        JSONObject st = stations.get(row.optString("PoliceStationId"));
        return st == null ? "" : st.optString("PoliceStationName");
    }

    private static boolean numeric(Object v) {
        return v != null && String.valueOf(v).matches("-?\\d+(\\.\\d+)?");
    }

    /** Column-wise sum of numeric values; any other value is taken from the latest row. */
    private JSONObject sum(List<JSONObject> rows) throws Exception {
        List<JSONObject> by_day = new ArrayList<>(rows);
        by_day.sort(Comparator.comparingInt(o -> o.optInt("_day")));
        JSONObject s = new JSONObject();
        for (JSONObject row : by_day) for (Iterator<String> it = row.keys(); it.hasNext(); ) {
            String k = it.next();
            Object v = row.get(k), had = s.opt(k);
            if (k.startsWith("_") || k.equals("PoliceStationId")) continue;
            s.put(k, numeric(v) && numeric(had) ? new BigDecimal(had.toString()).add(new BigDecimal(v.toString())).toPlainString()
                    : numeric(v) ? v.toString() : shown(row, v));
        }
        return s;
    }

    /** One row whose keys are sums of the named source columns ("a+b"), or of the same-named column. */
    private static JSONObject totals(Object spec, List<JSONObject> rows) throws Exception {
        JSONObject o = new JSONObject();
        JSONArray keys = spec instanceof JSONArray ? (JSONArray) spec : ((JSONObject) spec).names();
        for (int i = 0; i < keys.length(); i++) {
            String k = keys.getString(i);
            BigDecimal t = BigDecimal.ZERO;
            for (String src : (spec instanceof JSONObject ? ((JSONObject) spec).getString(k) : k).split("\\+"))
                for (JSONObject row : rows) if (numeric(row.opt(src))) t = t.add(new BigDecimal(row.get(src).toString()));
            o.put(k, t.toPlainString());
        }
        return o;
    }

    private Object shown(JSONObject row, Object v) {
        return v instanceof String ? ((String) v).replace("@date", show_date.format(today.plusDays(row.optInt("_day")))) : v;
    }

    /** Rows as sent: internal "_" columns dropped, @date filled, PoliceStationName joined, "keys" kept if listed. */
    private JSONArray array(List<JSONObject> rows, JSONObject r) throws Exception {
        JSONArray keys = r.optJSONArray("keys"), a = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject o = new JSONObject();
            for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!k.startsWith("_")) o.put(k, shown(row, row.get(k)));
            }
            if (row.has("PoliceStationId") && !row.has("PoliceStationName") && stations.containsKey(row.getString("PoliceStationId")))
                o.put("PoliceStationName", station_name(row));
            if (keys != null) {
                JSONObject only = new JSONObject();
                for (int i = 0; i < keys.length(); i++) only.put(keys.getString(i), o.optString(keys.getString(i)));
                o = only;
            }
            a.put(o);
        }
        return a;
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("Success", "false").put("Headers", message);
    }

    private static JSONObject result(int success, String message) throws Exception {
        return new JSONObject().put("InsertImageDataResult", new JSONObject().put("Success", success).put("Exception", message));
    }

    /** Stores a submission by its PostTypeId; images go to files; a type listed in "posts" also adds a table row. */
    private synchronized JSONObject post(String body) throws Exception {
        JSONObject b;
        try {
            b = new JSONObject(body);
        } catch (Exception e) {
            return result(0, text.getString("notJson"));
        }
        String type = b.optString("PostTypeId", b.optString("PostTypeID")).trim();
        if (type.isEmpty()) return result(0, text.getString("noType"));
        if (b.optString("UserId", b.optString("CreatedUserId")).trim().isEmpty()) return result(0, text.getString("noUser"));
        boolean any = false;
        List<String> image_keys = new ArrayList<>();
        for (Iterator<String> it = b.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.matches("(?i)image\\d*") && !b.optString(k).trim().isEmpty()) image_keys.add(k);
            if (!k.matches("(?i)posttypeid|userid|createduserid|modifieduserid|policestationid") && !b.isNull(k) && !b.optString(k).trim().isEmpty()) any = true;
        }
        if (!any) return result(0, text.getString("empty"));
        int n = posts.size() + 1;
        for (String k : image_keys) {
            byte[] img;
            try {
                img = Base64.getDecoder().decode(b.getString(k).replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                return result(0, String.format(text.getString("badImage"), k));
            }
            String name = "post" + n + "_" + k + ".jpg";
            Files.write(images.resolve(name), img);
            b.put(k, name);
        }
        JSONObject make = data.getJSONObject("posts").optJSONObject(type);
        if (make != null) {
            String table = make.getString("table").toLowerCase();
            JSONObject row = new JSONObject(make.getJSONObject("row").toString());
            JSONArray cols = columns.get(table);
            for (int i = 0; i < cols.length(); i++) {
                String c = cols.getString(i);
                if (b.has(c)) row.put(c, b.optString(c));
                else if (!row.has(c)) row.put(c, "");
            }
            row.put(make.getString("id"), String.valueOf(tables.get(table).size() + 1));
            tables.get(table).add(row);
        }
        posts.add(b);
        System.out.println("POST " + type + " " + b);
        return result(1, String.format(text.getString("saved"), n));
    }
}
