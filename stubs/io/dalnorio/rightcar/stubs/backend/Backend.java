/*
 * Backend stand-in: the RightCar server (sign-in, cars, bookings, billing) is not part of this project,
 * so tests run the app against this plain HTTP server on 127.0.0.1. It answers the endpoints of
 * data/repositories/remote/api/*.kt with JSON in the shapes of the app's DTOs, computed from the
 * requests and an in-memory state seeded from stubs/backend/seed.json (system property
 * rightcar.backend.seed overrides the path). Responses are bare DTO objects, no envelope: objects carry
 * "success": true (the app's Message/ErrorData/MessageNew check it); a v1/v2 error is HTTP 200 with
 * {"success":false,"message","errorMessages","errorCodes"}, a v3 error, a missing token (401) or a
 * forced status is an HTTP error with {"name","message","code","status"}.
 * Billing is never paid by itself: card pages, packet/subscription purchases, invoice and debt payments
 * stay pending until a test calls markPaid(id). SMS codes are only readable through lastSmsCode(phone).
 */
package io.dalnorio.rightcar.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class Backend {

    /** One request as received: method, path (no leading "/"), query + form + multipart text fields, uploads. */
    public static final class Req {
        public final String method, path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public final Map<String, String> headers = new HashMap<>();
        String phone;

        Req(String method, String path) { this.method = method; this.path = path; }

        public String p(String name) { List<String> v = params.get(name); return v == null || v.isEmpty() ? null : v.get(0); }

        public String header(String name) { return headers.get(name.toLowerCase()); }

        void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        @Override public String toString() { return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files); }
    }

    /** One uploaded multipart file. */
    public static final class Upload {
        public final String path, field, filename, contentType;
        public final int size;

        Upload(String path, String field, String filename, String contentType, int size) {
            this.path = path; this.field = field; this.filename = filename; this.contentType = contentType; this.size = size;
        }

        @Override public String toString() { return field + "=" + filename + "(" + size + " B)"; }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private interface Handler { Object handle(Req r) throws Exception; }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final Set<String> PUBLIC = Set.of("GET api/v3/auth/generate-nonce", "POST api/v2/signup", "POST api/v1/auth",
            "GET api/v2/setup", "GET api/v3/docs/for-main", "GET api/v1/contacts", "GET api/v1/faq", "GET api/v3/regions");

    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Req> log = new CopyOnWriteArrayList<>();
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> forced = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String base;
    private volatile JsonObject st;
    private long nextId = 1000;

    // ---------------------------------------------------------------- lifecycle and test controls

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** Runs the stand-in alone: port from rightcar.backend.port (default 8080). */
    public static void main(String[] args) {
        Backend b = start(Integer.getInteger("rightcar.backend.port", 8080));
        System.out.println("backend stand-in at " + b.baseUrl());
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        routes();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        server.start();
    }

    public String baseUrl() { return base; }

    /** Back to the seed: what earlier requests changed (cars, rentals, bookings, payments, clock) is forgotten; the request log stays. */
    public synchronized void reset() {
        try {
            String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("rightcar.backend.seed", "stubs/backend/seed.json"))),
                    StandardCharsets.UTF_8);
            st = JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot read its seed", e);
        }
        for (String k : new String[]{"payments", "rentals", "personalCommands"}) st.add(k, new JsonArray());
        clockShift = 0;
        forced.clear();
    }

    public void stop() { server.stop(0); }

    /** The last SMS code the stand-in "sent" to this phone (any format; digits are compared), or null. */
    public String lastSmsCode(String phone) { return smsCodes.get(digits(phone)); }

    /** Signs a phone in without the SMS round trip and returns its token (what api/v1/auth would give). */
    public synchronized String issueToken(String phone) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, digits(phone)); return t; }

    public List<Req> requests() { return Collections.unmodifiableList(log); }

    /** Requests whose path equals the given one (leading "/" ignored). */
    public List<Req> requests(String path) {
        String p = path.replaceFirst("^/+", "");
        List<Req> out = new ArrayList<>();
        for (Req r : log) if (r.path.equals(p)) out.add(r);
        return out;
    }

    public void clearRequests() { log.clear(); }

    public List<Upload> uploads() { return Collections.unmodifiableList(uploads); }

    /** The whole mutable state (seed plus what requests changed); read it under synchronized(backend). */
    public JsonObject state() { return st; }

    /** Payment records: {id, kind (card|packet|subscription|courier_subscription|invoice|debtor|booking), ref, amount, paid, url}. */
    public synchronized JsonArray payments() { return st.getAsJsonArray("payments").deepCopy(); }

    /** The newest unpaid payment of that kind, or null. */
    public synchronized JsonObject pendingPayment(String kind) {
        JsonObject last = null;
        for (JsonElement e : st.getAsJsonArray("payments"))
            if (s(e, "kind").equals(kind) && !e.getAsJsonObject().get("paid").getAsBoolean()) last = e.getAsJsonObject();
        return last == null ? null : last.deepCopy();
    }

    /** Marks a payment paid and applies it (card added, balance topped up, subscription active, invoice paid...). */
    public synchronized void markPaid(long paymentId) {
        JsonObject p = find(st.getAsJsonArray("payments"), x -> x.get("id").getAsLong() == paymentId);
        if (p == null) throw new IllegalArgumentException("no payment " + paymentId);
        if (p.get("paid").getAsBoolean()) return;
        p.addProperty("paid", true);
        String ref = s(p, "ref"), amount = s(p, "amount");
        switch (s(p, "kind")) {
            case "card": {
                JsonArray cards = st.getAsJsonArray("cards");
                String n = String.valueOf(4242 + cards.size());
                cards.add(o("id", "card" + nextId++, "pan", "4242 **** **** " + n, "is_main", cards.size() == 0, "expired", "12/30",
                        "pay_system", o("name", "VISA", "icon", base + "media/visa.png"), "removal_allowed", true));
                break;
            }
            case "packet": {
                JsonObject packet = find(st.getAsJsonArray("packets"), x -> s(x, "id").equals(ref));
                JsonObject acc = st.getAsJsonArray("accounts").get(0).getAsJsonObject();
                double add = num(amount) + (packet == null ? 0 : num(s(packet, "bonus")));
                acc.addProperty("balance", fmt(num(s(acc, "balance")) + add));
                acc.getAsJsonArray("histories").add(o("diff", "+" + fmt(add), "time", iso(now())));
                break;
            }
            case "subscription": {
                JsonObject sub = find(st.getAsJsonArray("subscriptions"), x -> s(x, "id").equals(ref)).deepCopy();
                sub.addProperty("buy_at", iso(now()));
                sub.addProperty("valid_from", iso(now()));
                sub.addProperty("valid_to", iso(now() + ("1".equals(s(sub, "period_type")) ? 30 : 365) * 86400L));
                st.getAsJsonArray("activeSubscriptions").add(sub);
                break;
            }
            case "courier_subscription": {
                JsonObject sub = find(st.getAsJsonArray("courierSubscriptions"), x -> s(x, "id").equals(ref)).deepCopy();
                JsonObject obj = p.has("object") ? find(st.getAsJsonArray("courierObjects"), x -> s(x, "id").equals(s(p, "object"))) : null;
                st.getAsJsonArray("courierActive").add(o("id", nextId++, "stop_at", iso(now() + 30 * 86400L), "prolongation", false,
                        "subscription", sub, "active_object", obj));
                break;
            }
            case "invoice": payInvoice(ref); break;
            case "debtor":
                for (JsonElement e : st.getAsJsonArray("rentals"))
                    if (s(e, "_car").equals(ref)) for (JsonElement i : st.getAsJsonArray("invoices"))
                        if (s(i, "_rental").equals(s(e, "id"))) payInvoice(s(i, "id"));
                break;
            case "booking": {
                JsonObject b = booking(ref);
                if ("payment_required".equals(s(b, "status"))) b.addProperty("status", "pending");
                b.add("payment_url", JsonNull.INSTANCE);
                break;
            }
            default: break;
        }
    }

    /** Moves the stand-in's clock forward (rental minutes, booking timers), e.g. to get a priced invoice without waiting. */
    public void advanceClock(long seconds) { clockShift += seconds; }

    /** Answers the next request to this path with the given HTTP status (e.g. 426, 502, 503). */
    public void respondNext(String path, int status) { forced.put(path.replaceFirst("^/+", ""), status); }

    /** Sharing car state: available, reserved, rate, rated, taken, park. */
    public synchronized String carStatus(String carId) { return s(car(carId), "status"); }

    public synchronized JsonArray bookings() { return st.getAsJsonArray("bookings").deepCopy(); }

    public synchronized JsonArray invoices() { return st.getAsJsonArray("invoices").deepCopy(); }

    /** Turns the profile's courier service on or off (the app then opens CourierActivity). */
    public synchronized void setCourierEnabled(boolean on) {
        JsonObject prof = st.getAsJsonObject("profile");
        if (on) prof.add("services", o("courier", o("courier_id", "C-1"))); else prof.remove("services");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^[/\\s]+", "").trim();
        Req r = new Req(ex.getRequestMethod(), path);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = r.header("content-type") == null ? "" : r.header("content-type");
        if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r);
        else if (ct.startsWith("multipart/")) parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        log.add(r);
        Raw out;
        try {
            out = answer(r);
        } catch (Fail f) {
            out = path.matches("api/v[12]/.*") && (f.status == 402 || f.status == 422)
                    ? json(200, o("success", false, "message", f.getMessage(), "errorMessages", a(f.getMessage()), "errorCodes", a(f.status)))
                    : json(f.status, o("name", f.status == 401 ? "Unauthorized" : "Error", "message", f.getMessage(), "code", 0, "status", f.status));
        } catch (Exception e) {
            out = json(500, o("name", "Internal Server Error", "message", String.valueOf(e), "code", 0, "status", 500));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body); }
    }

    private Raw answer(Req r) throws Exception {
        Integer f = forced.remove(r.path);
        if (f != null) {
            JsonObject e = o("name", "Forced", "message", "Status " + f + " set by the test", "code", 0, "status", f);
            if (f == 426) e.add("errorMessages", a("Please update the app"));
            return json(f, e);
        }
        String key = r.method + " " + r.path;
        Handler h = routes.get(key);
        if (h == null) for (Map.Entry<String, Handler> e : routes.entrySet())
            if (e.getKey().contains("*") && key.matches(e.getKey().replace("*", "[^/]+"))) h = e.getValue();
        if (h == null) throw new Fail(404, "Page not found: " + key);
        String auth = r.header("authorization");
        r.phone = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^\\s*bearer", "").trim());
        if (r.phone == null && !PUBLIC.contains(key) && r.path.startsWith("api/"))
            throw new Fail(401, "Your request was made with invalid credentials.");
        Object res;
        synchronized (this) { res = h.handle(r); }
        if (res instanceof Raw) return (Raw) res;
        JsonElement j = res instanceof JsonElement ? ((JsonElement) res).deepCopy() : GSON.toJsonTree(res);
        if (j.isJsonObject() && !j.getAsJsonObject().has("success")) j.getAsJsonObject().addProperty("success", true);
        return json(200, j);
    }

    private static Raw json(int status, JsonElement j) {
        return new Raw(status, "application/json; charset=UTF-8", GSON.toJson(j).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.add(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delim, start), hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0) break;
            String hdr = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataStart = hdrEnd + 4, size = Math.max(0, next - 2 - dataStart);
            String name = hdrValue(hdr, "name"), file = hdrValue(hdr, "filename");
            if (file != null) {
                String type = hdr.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                Upload u = new Upload(r.path, name, file, type.equals(hdr) ? null : type, size);
                r.files.add(u);
                uploads.add(u);
                r.add(name, "file:" + file);
            } else {
                r.add(name, new String(b, dataStart, size, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String hdrValue(String hdr, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(hdr);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonArray a(Object... vs) {
        JsonArray j = new JsonArray();
        for (Object v : vs) j.add(el(v));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray j = new JsonArray(); for (Object x : (List<?>) v) j.add(el(x)); return j; }
        return GSON.toJsonTree(v);
    }

    private static String s(JsonElement e, String k) {
        JsonElement v = e == null || !e.isJsonObject() ? null : e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A copy without the stand-in's own bookkeeping keys (those starting with "_"). */
    private static JsonObject pub(JsonObject j) {
        JsonObject c = new JsonObject();
        j.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy()); });
        return c;
    }

    private static JsonObject find(JsonArray arr, Predicate<JsonObject> p) {
        for (JsonElement e : arr) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byId(String list, String id, String what) {
        JsonObject x = find(st.getAsJsonArray(list), y -> s(y, "id").equals(id));
        if (x == null) throw notFound(what);
        return x;
    }

    private static JsonArray filter(JsonArray arr, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String x : csv.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    private static volatile long clockShift;
    private static long now() { return Instant.now().getEpochSecond() + clockShift; }
    private static String iso(long sec) { return ISO.format(Instant.ofEpochSecond(sec)); }
    private static double num(String s) { try { return Double.parseDouble(s); } catch (Exception e) { return 0; } }
    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.format(java.util.Locale.ROOT, "%.2f", d); }
    private static String hms(long sec) { return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60); }
    private static JsonObject amount(double v) { return o("value", fmt(v), "units", "₽"); }
    private static Fail notFound(String what) { return new Fail(404, what + " not found"); }

    private String req(Req r, String name) {
        String v = r.p(name);
        if (v == null || v.isBlank()) throw new Fail(422, name + " cannot be blank.");
        return v;
    }

    private long newId() { return nextId++; }

    /** Page of a list in the app's {items, _links} shape; pages are 1-based, "next" only when more follow. */
    private JsonObject page(Req r, JsonArray all) {
        int page = Math.max(1, (int) num(r.p("page") == null ? "1" : r.p("page")));
        int per = r.p("per-page") == null ? 20 : Math.max(1, (int) num(r.p("per-page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        int last = Math.max(1, (all.size() + per - 1) / per);
        String href = base + r.path + "?per-page=" + per + "&page=";
        JsonObject links = o("self", o("href", href + page), "first", o("href", href + 1), "last", o("href", href + last));
        if (page < last) links.add("next", o("href", href + (page + 1)));
        return o("items", items, "_links", links);
    }

    private JsonObject payment(String kind, String ref, String amount) {
        long id = newId();
        JsonObject p = o("id", id, "kind", kind, "ref", ref, "amount", amount, "paid", false, "url", base + "pay/" + id);
        st.getAsJsonArray("payments").add(p);
        return p;
    }

    private void payInvoice(String id) {
        JsonObject inv = find(st.getAsJsonArray("invoices"), x -> s(x, "id").equals(id));
        if (inv == null) return;
        inv.addProperty("paid", true);
        inv.add("statistic", o("paid_by_bonus", "0", "paid_by_card", s(inv, "amount"), "paid_by_account", "0", "paid", s(inv, "amount"), "debtor", "0"));
        JsonObject rent = find(st.getAsJsonArray("rentals"), x -> s(x, "id").equals(s(inv, "_rental")));
        if (rent != null) {
            rent.addProperty("paid", true);
            rent.add("statistic", o("total", s(rent, "amount"), "paid", s(rent, "amount"), "debtor", "0"));
        }
    }

    // ---------------------------------------------------------------- domain helpers

    private JsonObject car(String id) { return byId("cars", id, "Car " + id); }

    private JsonObject model(JsonObject car) { return st.getAsJsonObject("models").getAsJsonObject(s(car, "model_id")); }

    private String region() { return s(st.getAsJsonObject("profile").getAsJsonObject("region"), "id"); }

    private JsonArray tariffs(JsonObject car) {
        JsonArray t = st.getAsJsonObject("tariffs").getAsJsonArray(s(car, "model_id"));
        return t == null ? new JsonArray() : t;
    }

    private JsonObject carMini(JsonObject c) {
        JsonObject m = model(c);
        return o("id", s(c, "id"), "lat", s(c, "lat"), "lon", s(c, "lon"), "type", s(m, "type"), "rental_flow", s(m, "rental_flow"),
                "sub_type", s(m, "sub_type"), "number", s(c, "number"), "name", s(m, "name_full"), "name_short", s(m, "name"),
                "img_thumb", s(m, "img"), "energy", c.get("energy"), "parameters", c.get("parameters"));
    }

    private JsonObject carFull(JsonObject c) {
        JsonObject j = pub(c);
        for (String k : new String[]{"model_id", "company", "region", "station"}) j.remove(k);
        JsonObject m = model(c);
        j.add("model", m.deepCopy());
        j.addProperty("type", s(m, "type"));
        j.add("tariffs", tariffs(c).deepCopy());
        j.add("geofences", st.getAsJsonArray("geofences").deepCopy());
        j.add("insurances", st.getAsJsonArray("insurances").deepCopy());
        j.add("commands", st.getAsJsonArray("commands").deepCopy());
        j.add("subscriptions", st.getAsJsonArray("activeSubscriptions").deepCopy());
        j.add("subscriptionsForBuy", st.getAsJsonArray("subscriptions").deepCopy());
        j.add("media", m.get("media").deepCopy());
        j.add("lock", o("type", "code", "code", s(c, "lock_code")));
        j.addProperty("needRegister", false);
        j.addProperty("needDocuments", !st.getAsJsonObject("profile").getAsJsonObject("profile").get("documents").getAsBoolean());
        JsonObject rent = c.getAsJsonObject("_rental");
        if (rent != null) {
            JsonObject t = tariff(c, rent);
            j.add("tariff", o("name", s(t, "name"), "type", true, "data", t.get("data"), "blocks", t.get("blocks"), "has_subscriptions", false));
            j.add("rental", rentDetails(c, rent));
        }
        return j;
    }

    private JsonObject tariff(JsonObject car, JsonObject rent) {
        JsonObject t = find(tariffs(car), x -> s(x, "id").equals(s(rent, "tariff_id")));
        return t != null ? t : tariffs(car).size() > 0 ? tariffs(car).get(0).getAsJsonObject() : o("name", "Tariff", "type", "minutes");
    }

    /** Seconds spent reserved, rating and taken, from the phase start times the rental keeps. */
    private long[] phases(JsonObject rent) {
        long now = now(), res = rent.get("reservedAt").getAsLong();
        long rate = rent.has("rateAt") ? rent.get("rateAt").getAsLong() : 0, taken = rent.has("takenAt") ? rent.get("takenAt").getAsLong() : 0;
        long endRes = rate > 0 ? rate : taken > 0 ? taken : now;
        return new long[]{endRes - res, rate > 0 ? (taken > 0 ? taken : now) - rate : 0, taken > 0 ? now - taken : 0};
    }

    private double cost(JsonObject car, JsonObject rent) {
        JsonObject t = tariff(car, rent);
        long[] ph = phases(rent);
        JsonObject d = t.has("data") ? t.getAsJsonObject("data") : new JsonObject();
        switch (s(t, "type")) {
            case "packet": return num(s(t, "amount"));
            case "constructor": {
                double sum = 0;
                for (String k : new String[]{"times", "mileages"}) {
                    String id = s(rent, k.equals("times") ? "time_id" : "mileage_id");
                    JsonObject x = t.has(k) ? find(t.getAsJsonArray(k), y -> s(y, "id").equals(id)) : null;
                    if (x != null) sum += num(s(x.getAsJsonObject("amount"), "value"));
                }
                return sum;
            }
            default: {
                double reserve = d.has("reserve") ? num(s(d.getAsJsonObject("reserve"), "value")) : 0;
                double trip = d.has("trip") ? num(s(d.getAsJsonObject("trip"), "value")) : 0;
                long free = (long) num(s(d, "freeReserveTimeSeconds"));
                return Math.ceil(Math.max(0, ph[0] - free) / 60.0) * reserve + Math.ceil(ph[2] / 60.0) * trip;
            }
        }
    }

    private JsonObject rentDetails(JsonObject car, JsonObject rent) {
        long[] ph = phases(rent);
        JsonObject ins = find(st.getAsJsonArray("insurances"), x -> s(x, "id").equals(s(rent, "insurance_id")));
        double debt = 0;
        for (JsonElement i : st.getAsJsonArray("invoices")) if ("rental".equals(s(i, "kind")) && !i.getAsJsonObject().get("paid").getAsBoolean()) debt += num(s(i, "amount"));
        return o("id", s(rent, "id"), "amount", cost(car, rent), "currency", "₽", "type", s(rent, "rent_type"), "accepted", true,
                "time", o("reserve", ph[0], "rate", ph[1], "taken", ph[2], "light", 0),
                "limits", o("lights", 0, "freeReserve", (long) num(s(tariff(car, rent).getAsJsonObject("data"), "freeReserveTimeSeconds")),
                        "freeRate", 300, "day", 0, "day_max_mileage", 0, "packet", (long) num(s(tariff(car, rent).getAsJsonObject("data"), "minTimeSeconds")), "packet_max_mileage", 0),
                "mileage", o("value", "0", "limit", "0", "unit", "km", "currency", "₽"), "insurance", ins,
                "blocks", o("debtor", o("active", debt > 0, "amount", fmt(debt), "currency", "₽")));
    }

    /** The car with a rental of this user, in one of the given states. */
    private JsonObject myCar(Req r, String id, String... states) {
        JsonObject c = car(id);
        JsonObject rent = c.getAsJsonObject("_rental");
        if (rent == null || !s(rent, "owner").equals(r.phone)) throw new Fail(422, "The car is not rented by you.");
        if (states.length > 0 && !List.of(states).contains(s(c, "status")))
            throw new Fail(422, "The action is not allowed while the car is " + s(c, "status") + ".");
        return c;
    }

    private Object move(Req r, String id, String to, String... from) {
        JsonObject c = myCar(r, id, from);
        JsonObject rent = c.getAsJsonObject("_rental");
        if (to.equals("rate") || to.equals("rated")) { if (!rent.has("rateAt")) rent.addProperty("rateAt", now()); }
        if (to.equals("taken") && !rent.has("takenAt")) rent.addProperty("takenAt", now());
        c.addProperty("status", to);
        return o("message", "Car " + s(c, "number") + ": " + Map.of("rate", "inspection", "rated", "inspected", "taken", "in use", "park", "parked").get(to));
    }

    private JsonObject summary(JsonObject car, JsonObject rent, double amount, String message) {
        long secs = now() - rent.get("reservedAt").getAsLong();
        JsonObject dur = o("timestamp", String.valueOf(secs), "hhmmss", hms(secs), "hm", hms(secs).substring(0, 5), "formatted", secs / 60 + " min");
        JsonObject t = tariff(car, rent);
        return o("message", message, "message_full", message, "amount", fmt(amount), "time", hms(secs),
                "rent", o("price", o("value", fmt(amount), "formatted", fmt(amount) + " ₽"), "duration", dur,
                        "mileage", o("over", o("value", "0", "formatted", "0 km"), "total", o("value", 0, "formatted", "0 km"))),
                "rent2", o("title", message, "message", message, "rent_type", s(rent, "rent_type"), "tariff", o("name", s(t, "name")),
                        "amount", amount(amount), "details", a(o("type", "trip", "label", "Trip", "amount", amount(amount), "duration", dur))),
                "car", o("id", s(car, "id")));
    }

    /** Ends a sharing rental: frees the car, files it in the archive with an unpaid invoice. */
    private JsonObject finish(JsonObject car, boolean cancel) {
        JsonObject rent = car.getAsJsonObject("_rental");
        double amount = cost(car, rent);
        long id = Long.parseLong(s(rent, "id")), secs = now() - rent.get("reservedAt").getAsLong();
        JsonObject m = model(car);
        JsonObject arch = o("id", id, "time_start", iso(rent.get("reservedAt").getAsLong()), "time_stop", iso(now()), "time_duration", String.valueOf(secs),
                "mileage", "0", "amount", fmt(amount), "paid", amount == 0, "has_insurance", rent.has("insurance_id") && !s(rent, "insurance_id").isEmpty(),
                "object", o("id", Long.parseLong(s(car, "id")), "name", s(m, "name") + " " + s(car, "number"), "type", s(m, "type"),
                        "model", o("id", Long.parseLong(s(m, "id")), "name", s(m, "name"))),
                "statistic", o("total", fmt(amount), "paid", amount == 0 ? fmt(amount) : "0", "debtor", amount == 0 ? "0" : fmt(amount)),
                "_car", s(car, "id"), "_insurance", s(rent, "insurance_id"), "_lat", car.get("lat"), "_lon", car.get("lon"));
        st.getAsJsonArray("rentals").add(arch);
        if (amount > 0) {
            st.getAsJsonArray("invoices").add(o("id", newId(), "kind", "rental", "paid", false, "amount", fmt(amount), "service", false,
                    "label", "Rental of " + s(car, "number"), "created_at", iso(now()), "_rental", String.valueOf(id),
                    "statistic", o("paid_by_bonus", "0", "paid_by_card", "0", "paid_by_account", "0", "paid", "0", "debtor", fmt(amount))));
        }
        car.remove("_rental");
        car.addProperty("status", "available");
        return summary(car, rent, amount, cancel ? "Reservation cancelled" : "Rental finished");
    }

    private JsonObject booking(String id) {
        JsonObject b = find(st.getAsJsonArray("bookings"), x -> s(x, "id").equals(id));
        if (b == null) throw notFound("Booking " + id);
        return b;
    }

    private JsonObject bookingObject(JsonObject c) {
        return o("id", s(c, "id"), "name", s(model(c), "name") + " " + s(c, "number"), "type", s(model(c), "type"), "lat", s(c, "lat"), "lon", s(c, "lon"),
                "address", s(c, "address"), "description", s(c, "description"), "model_substitute_description", s(c, "model_substitute_description"),
                "parameters", c.get("parameters"), "media", model(c).get("media"), "premium_priority", s(c, "premium_priority"));
    }

    private JsonObject bookingFull(JsonObject b) {
        JsonObject j = pub(b), c = car(s(b, "_object"));
        j.add("object", bookingObject(c));
        j.add("model", model(c).deepCopy());
        j.add("region", o("timezone", zone().getId()));
        long left = "pending".equals(s(b, "status")) || "payment_required".equals(s(b, "status"))
                ? b.get("time_start_timestamp").getAsLong() - now() : b.get("time_stop_timestamp").getAsLong() - now();
        j.add("timer", o("left", String.valueOf(Math.max(0, left))));
        j.add("participants", filter(b.getAsJsonArray("participants"), x -> true).deepCopy());
        for (JsonElement p : j.getAsJsonArray("participants")) p.getAsJsonObject().remove("_phone");
        return j;
    }

    private JsonObject bookingMini(JsonObject b) {
        JsonObject f = bookingFull(b);
        long active = filter(b.getAsJsonArray("participants"), x -> !x.get("banned").getAsBoolean()).size();
        return o("id", s(b, "id"), "status", s(b, "status"), "time_start_timestamp", b.get("time_start_timestamp"),
                "time_stop_timestamp", b.get("time_stop_timestamp"), "amount", b.get("amount"), "payment_expired_at", b.get("payment_expired_at"),
                "model", f.get("model"), "enable_group_sharing", b.get("enable_group_sharing"), "active_participants_count", String.valueOf(active),
                "region", f.get("region"));
    }

    private JsonObject myBooking(Req r, String id, String... states) {
        JsonObject b = booking(id);
        if (find(b.getAsJsonArray("participants"), x -> s(x, "_phone").equals(r.phone) && !x.get("banned").getAsBoolean()) == null)
            throw new Fail(403, "You do not take part in this booking.");
        if (states.length > 0 && !List.of(states).contains(s(b, "status")))
            throw new Fail(400, "The booking is " + s(b, "status") + ".");
        return b;
    }

    private JsonObject bookingRental(JsonObject b, String status) {
        JsonObject rental = o("status", status, "commands", a(o("command", "open", "title", "Unlock"), o("command", "close", "title", "Lock")));
        b.add("rental", rental);
        return bookingFull(b);
    }

    private ZoneId zone() { return ZoneId.of(s(st.getAsJsonObject("profile").getAsJsonObject("region"), "timezone")); }

    /** Bookable slots of a car on a day (yyyy-MM-dd) for a duration in seconds, skipping taken ones. */
    private JsonArray slots(String carId, String date, long duration) {
        JsonObject cfg = st.getAsJsonObject("bookingConfig"), wh = st.getAsJsonObject("workHours");
        long step = (long) num(s(cfg, "slotTimeSeconds"));
        double price = num(s(cfg, "slotAmount")) * duration / step;
        LocalDate day = day(date);
        long from = day.atTime(LocalTime.parse(s(wh, "from"))).atZone(zone()).toEpochSecond(), to = day.atTime(LocalTime.parse(s(wh, "to"))).atZone(zone()).toEpochSecond();
        JsonArray out = new JsonArray();
        for (long t = from; t + duration <= to; t += step) {
            final long a = t, b = t + duration;
            boolean busy = find(st.getAsJsonArray("bookings"), x -> s(x, "_object").equals(carId) && !List.of("canceled", "finished").contains(s(x, "status"))
                    && x.get("time_start_timestamp").getAsLong() < b && x.get("time_stop_timestamp").getAsLong() > a) != null;
            if (!busy && a > now()) out.add(o("wallClockStart", hm(a), "wallClockEnd", hm(b), "unixStart", String.valueOf(a), "amount", amount(price)));
        }
        return out;
    }

    private static LocalDate day(String ymd) { return LocalDate.parse(ymd.trim(), DateTimeFormatter.ofPattern("y-M-d")); }

    private String hm(long sec) { return DateTimeFormatter.ofPattern("HH:mm").withZone(zone()).format(Instant.ofEpochSecond(sec)); }

    private JsonObject participant(String phone, boolean owner) {
        JsonObject prof = st.getAsJsonObject("profile").getAsJsonObject("profile");
        return o("id", String.valueOf(newId()), "name", owner ? s(prof, "name") : "Driver +" + phone, "number", phone, "owner", owner, "banned", false, "_phone", phone);
    }

    /** A new invite key; the link is on the site's host, which the app's manifest opens. */
    private JsonObject invite(Req r) {
        JsonObject b = myBooking(r, req(r, "booking_id"));
        b.addProperty("_inviteKey", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        return o("id", s(b, "_inviteKey"), "inviteMessage", "Join my RightCar booking: https://service.example/booking-invite?key=" + s(b, "_inviteKey"));
    }

    private JsonObject byInvite(String key) {
        JsonObject b = find(st.getAsJsonArray("bookings"), x -> s(x, "_inviteKey").equals(key));
        if (b == null) throw notFound("Invite");
        return b;
    }

    private Object documents(Req r) {
        JsonObject prof = st.getAsJsonObject("profile");
        prof.getAsJsonObject("profile").addProperty("documents", true);
        String level = r.p("type");
        for (JsonElement l : prof.getAsJsonArray("levels"))
            if (level == null || s(l, "type").equals(level)) l.getAsJsonObject().addProperty("documents", true);
        return o("sign_contract", false, "message", "Documents received: " + r.files.size() + " file(s)");
    }

    private JsonObject registrationSetup(Req r) {
        JsonObject reg = st.getAsJsonObject("setup").getAsJsonObject("registration").deepCopy();
        reg.addProperty("skip", st.getAsJsonObject("profile").getAsJsonObject("profile").get("documents").getAsBoolean());
        return reg;
    }

    private JsonObject courierObject(String code, String number) {
        return o("id", String.valueOf(newId()), "number", number, "lat", 55.75, "lon", 37.61, "iot_serial", code, "iot_version", "2.1",
                "parameters", a(o("key", "battery", "value", "90", "unit", "%")), "commands", st.getAsJsonArray("commands").deepCopy(),
                "model", o("name", "Courier scooter", "img", base + "media/scooter.png", "type", "scooter", "sub_type", "kick"));
    }

    private JsonObject courierObj(String id) {
        JsonObject x = find(st.getAsJsonArray("courierObjects"), y -> s(y, "id").equals(id));
        if (x == null) throw notFound("Vehicle " + id);
        return x;
    }

    private void courierRefresh(JsonObject obj) {
        for (JsonElement e : st.getAsJsonArray("courierActive")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("active_object").isJsonObject() && s(sub.getAsJsonObject("active_object"), "id").equals(s(obj, "id"))) sub.add("active_object", obj.deepCopy());
        }
    }

    private Raw pdf(String title) {
        String text = "BT /F1 18 Tf 50 780 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offs.add(sb.length()); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Raw(200, "application/pdf", sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- route table

    private void on(String key, Handler h) { routes.put(key, h); }

    private void routes() {
        // --- sign-in and profile (CommonApi)
        on("GET api/v3/auth/generate-nonce", r -> o("nonce", UUID.randomUUID().toString(), "expired_at", now() + 300));
        on("POST api/v2/signup", r -> {
            String phone = digits(r.p("SignupForm[username]"));
            if (phone.length() < 10) throw new Fail(422, "Enter a valid phone number.");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < st.get("codeLength").getAsInt(); i++) code.append(random.nextInt(10));
            smsCodes.put(phone, code.toString());
            String type = r.p("SignupForm[type]") == null ? "sms" : r.p("SignupForm[type]");
            return o("message", type.equals("call") ? "We are calling you: enter the last digits of the number" : "We sent you a code by SMS",
                    "auth", o("current", type, "next", a("sms", "call"), "code_time_reset", 60, "code_length", st.get("codeLength").getAsInt()));
        });
        on("POST api/v1/auth", r -> {
            String phone = digits(r.p("LoginForm[username]")), code = r.p("LoginForm[password]");
            if (code == null || !code.trim().equals(smsCodes.get(phone))) throw new Fail(422, "Wrong code.");
            st.getAsJsonObject("profile").getAsJsonObject("profile").addProperty("username", phone);
            return o("token", issueToken(phone), "message", "Signed in");
        });
        on("GET api/v2/setup", r -> st.getAsJsonObject("setup"));
        on("GET api/v2/profile", r -> {
            JsonObject p = st.getAsJsonObject("profile").deepCopy();
            p.getAsJsonObject("profile").addProperty("card", st.getAsJsonArray("cards").size() > 0);
            return p;
        });
        on("GET api/v2/setup-documents-required", this::registrationSetup);
        on("GET api/v2/setup-object-model-level", this::registrationSetup);
        on("POST api/v1/documents", this::documents);
        on("POST api/v2/documents-object-model-level", this::documents);
        on("POST api/v2/documents-required", this::documents);
        on("POST api/v1/change-email", r -> {
            String email = req(r, "ChangeEmailForm[email]");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Email is not a valid email address.");
            st.getAsJsonObject("profile").getAsJsonObject("profile").addProperty("email", email);
            return o("message", "Email changed to " + email);
        });
        on("POST api/v1/change-region", r -> {
            JsonObject reg = byId("regions", r.p("ChangeRegionForm[region_id]"), "Region");
            st.getAsJsonObject("profile").add("region", reg.deepCopy());
            return o("message", "Region changed to " + s(reg, "title"));
        });
        on("GET api/v3/regions", r -> o("items", st.getAsJsonArray("regions")));
        on("POST api/v1/settings", r -> {
            String v = req(r, "SettingsForm[accountAutoFillUp]");
            st.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("auto_fill_up").addProperty("value", v.equals("1"));
            return o("message", "Settings saved");
        });
        on("POST api/v3/profile/set-push-token", r -> {
            JsonObject t = o("sha256", sha256(req(r, "token")), "deviceType", r.p("type"), "created", r.p("created"));
            st.getAsJsonObject("profile").add("push_token", t);
            return t;
        });
        on("POST api/v3/profile/delete", r -> { tokens.values().removeIf(p -> p.equals(r.phone)); return o("message", "The account was deleted"); });
        on("GET api/v1/contacts", r -> st.getAsJsonObject("contacts"));
        on("GET api/v1/faq", r -> o("faq", st.getAsJsonArray("faq")));
        on("GET api/v3/notifications", r -> page(r, st.getAsJsonArray("notifications")));
        on("POST api/v3/notifications/read", r -> {
            String id = req(r, "id");
            JsonArray left = filter(st.getAsJsonArray("notifications"), x -> !s(x, "id").equals(id));
            st.add("notifications", left);
            return o("success", true, "message", "Read");
        });
        on("GET api/v3/adverts", r -> st.getAsJsonArray("adverts"));
        on("GET api/v3/instructions/view", r -> {
            JsonObject i = st.getAsJsonObject("instructions").getAsJsonObject(req(r, "id"));
            if (i == null) throw notFound("Instruction");
            return i;
        });
        on("GET api/v1/companies", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement co : st.getAsJsonArray("companies")) {
                JsonObject c = co.getAsJsonObject().deepCopy();
                JsonArray models = new JsonArray();
                for (JsonElement car : st.getAsJsonArray("cars"))
                    if (s(car, "company").equals(s(c, "id")) && !models.contains(model(car.getAsJsonObject()))) models.add(model(car.getAsJsonObject()));
                c.add("models", models);
                out.add(c);
            }
            return o("companies", out);
        });
        // --- documents (CommonApi, DynamicApi)
        on("GET api/v3/docs/for-main", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : st.getAsJsonArray("documents"))
                out.add(o("title", s(d, "title"), "text", s(d, "text"), "file", base + "docs/" + s(d, "id") + ".pdf"));
            return out;
        });
        on("GET api/v3/docs/for-flow", r -> {
            JsonArray out = new JsonArray();
            String q = "?entityType=" + req(r, "entityType") + "&entityReference=" + req(r, "entityReference");
            for (JsonElement d : st.getAsJsonArray("documents"))
                if (!s(d, "id").equals("privacy")) out.add(o("title", s(d, "title"), "apiUrl", base + "docs/" + s(d, "id") + q));
            return out;
        });
        on("GET docs/*", r -> {
            String name = r.path.substring(5);
            JsonObject d = find(st.getAsJsonArray("documents"), x -> s(x, "id").equals(name.replaceFirst("\\.pdf$", "")));
            if (name.equals("insurance") || name.equals("insurance.pdf")) d = o("id", "insurance", "title", "Insurance rules", "text", "<p>Insurance rules</p>");
            if (d == null) throw notFound("Document");
            if (name.endsWith(".pdf")) return pdf(s(d, "title"));
            return o("receipt_title", s(d, "title"), "receipt_text", s(d, "text"), "filename", base + "docs/" + s(d, "id") + ".pdf");
        });
        on("GET media/*", r -> new Raw(200, "image/png", PNG));
        // --- billing (CommonApi): nothing is paid until a test calls markPaid
        on("GET pay/*", r -> {
            JsonObject p = byId("payments", r.path.substring(4), "Payment");
            String html = "<html><body><h1>RightCar payment " + s(p, "id") + "</h1><p>" + s(p, "kind") + ", " + s(p, "amount") + " ₽: "
                    + (p.get("paid").getAsBoolean() ? "paid" : "waiting for the bank") + "</p><a id=\"result\" href=\"" + base + "pay/" + s(p, "id")
                    + "/result\">Continue</a></body></html>";
            return new Raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        on("GET pay/*/result", r -> payResult(r.path.split("/")[1]));
        on("GET api/v1/bank-cards", r -> o("cards", st.getAsJsonArray("cards")));
        on("POST api/v1/add-bank-card", r -> o("redirectUrl", s(payment("card", "", "1"), "url")));
        on("POST api/v1/delete-bank-card", r -> {
            JsonObject c = byId("cards", r.p("id"), "Card");
            if (c.get("is_main").getAsBoolean() && !st.getAsJsonObject("setup").getAsJsonObject("billing").get("main_card_removal_allowed").getAsBoolean())
                throw new Fail(422, "The main card cannot be removed.");
            st.add("cards", filter(st.getAsJsonArray("cards"), x -> x != c));
            return o("message", "Card removed");
        });
        on("POST api/v1/set-main-bank-card", r -> {
            if (find(st.getAsJsonArray("cards"), x -> s(x, "id").equals(r.p("id"))) == null) throw new Fail(422, "Card not found.");
            for (JsonElement c : st.getAsJsonArray("cards")) c.getAsJsonObject().addProperty("is_main", s(c, "id").equals(r.p("id")));
            return o("message", "Main card changed");
        });
        on("GET api/v3/profile/payment-methods", r -> {
            JsonArray out = new JsonArray();
            String pref = st.has("preferredPayment") ? st.get("preferredPayment").getAsString() : "card";
            for (JsonElement c : st.getAsJsonArray("cards")) {
                JsonObject card = c.getAsJsonObject();
                out.add(o("payment_id", s(card, "id"), "payment_type", "card", "is_preferred", pref.equals("card") && card.get("is_main").getAsBoolean(),
                        "bookingBlockWindow", st.get("bookingBlockWindow").getAsString(), "info", card.deepCopy()));
            }
            JsonObject acc = st.getAsJsonArray("accounts").get(0).getAsJsonObject();
            out.add(o("payment_id", s(acc, "id"), "payment_type", "account", "is_preferred", pref.equals("account") || out.size() == 0,
                    "bookingBlockWindow", st.get("bookingBlockWindow").getAsString(), "info", o("id", s(acc, "id"), "removal_allowed", false)));
            return out;
        });
        on("POST api/v3/profile/preferred-payment-type", r -> { st.addProperty("preferredPayment", req(r, "payment_type")); return o("message", "Saved"); });
        on("GET api/v2/accounts", r -> o("accounts", st.getAsJsonArray("accounts")));
        on("GET api/v2/account-packets", r -> o("packets", st.getAsJsonArray("packets")));
        on("POST api/v2/account-packet-buy", r -> {
            JsonObject p = byId("packets", r.p("id"), "Packet");
            // the bank asks for 3-D Secure: the app opens redirectUrl; the packet stays unpaid until markPaid
            return o("success", false, "message", "Confirm the payment with 3-D Secure", "redirectUrl", s(payment("packet", s(p, "id"), s(p, "amount")), "url"),
                    "reasons", o("title", "3-D Secure", "items", a(o("name", "3ds", "status", 0, "code", "error_require_3ds"))));
        });
        on("GET api/v2/account-refund-text", r -> {
            JsonObject acc = st.getAsJsonArray("accounts").get(0).getAsJsonObject();
            return o("text", st.get("refundText").getAsString(), "amount", s(acc, "balance"), "currency", s(acc, "currency"));
        });
        on("POST api/v2/account-request-refund", r -> {
            JsonObject acc = st.getAsJsonArray("accounts").get(0).getAsJsonObject();
            if (num(s(acc, "balance")) <= 0) throw new Fail(422, "There is nothing to refund.");
            acc.getAsJsonArray("histories").add(o("diff", "-" + s(acc, "balance"), "time", iso(now())));
            acc.addProperty("balance", "0");
            return o("message", "Refund requested");
        });
        on("GET api/v2/debtor-statistic", r -> {
            double rentals = 0, fines = 0;
            for (JsonElement i : st.getAsJsonArray("invoices"))
                if (!i.getAsJsonObject().get("paid").getAsBoolean()) { if ("rental".equals(s(i, "kind"))) rentals += num(s(i, "amount")); else if ("fine".equals(s(i, "kind"))) fines += num(s(i, "amount")); }
            return o("total_amount", fmt(rentals + fines), "has_total", rentals + fines > 0, "has_penalties", fines > 0, "has_rentals", rentals > 0);
        });
        on("POST api/v1/invoice-pay", r -> {
            JsonObject inv = byId("invoices", r.p("id"), "Invoice");
            if (inv.get("paid").getAsBoolean()) throw new Fail(422, "The invoice is already paid.");
            payment("invoice", s(inv, "id"), s(inv, "amount"));
            throw new Fail(402, "The payment is being processed by the bank.");
        });
        on("POST api/v2/object-pay-debtor", r -> { payment("debtor", req(r, "id"), "0"); throw new Fail(402, "The payment is being processed by the bank."); });
        on("POST api/v1/use-promo-code", r -> {
            String code = req(r, "promo_code").trim().toUpperCase();
            JsonObject codes = st.getAsJsonObject("promoCodes");
            if (!codes.has(code)) throw new Fail(422, "Unknown promo code.");
            double v = num(codes.remove(code).getAsString());
            JsonObject bonus = st.getAsJsonObject("bonus");
            bonus.addProperty("value", num(s(bonus, "value")) + v);
            st.getAsJsonArray("invoices").add(o("id", newId(), "kind", "bonus", "paid", true, "amount", fmt(v), "label", "Promo code " + code, "created_at", iso(now())));
            return o("message", "Promo code applied: +" + fmt(v) + " bonuses");
        });
        on("GET api/v3/profile/bonus", r -> st.getAsJsonObject("bonus"));
        on("GET api/v3/referral-links", r -> page(r, st.getAsJsonArray("referralLinks")));
        on("GET api/v3/invoices/bonuses", r -> page(r, invoicesOf("bonus")));
        on("GET api/v3/invoices/fines", r -> page(r, invoicesOf("fine")));
        on("GET api/v3/invoices/view", r -> { JsonObject inv = byId("invoices", r.p("id"), "Invoice"); return invoice(inv); });
        on("GET api/v3/profile/subscriptions-for-buy", r -> page(r, st.getAsJsonArray("subscriptions")));
        on("GET api/v3/profile/subscriptions-active", r -> page(r, st.getAsJsonArray("activeSubscriptions")));
        on("POST api/v3/profile/subscriptions-buy", r -> {
            JsonObject sub = find(st.getAsJsonArray("subscriptions"), x -> s(x, "id").equals(r.p("id")));
            if (sub == null) return o("success", false, "message", "Subscription");
            JsonObject p = payment("subscription", s(sub, "id"), s(sub, "amount"));
            return o("success", false, "message", "The payment is being processed by the bank: " + s(p, "url"));
        });
        on("POST api/v3/profile/subscriptions-prolongation-active", r -> prolong(r, true));
        on("POST api/v3/profile/subscriptions-prolongation-cancel", r -> prolong(r, false));
        on("GET api/v3/push-notifications", r -> {
            List<String> types = list(r.p("type"));
            return page(r, filter(st.getAsJsonArray("pushNotifications"), x -> types.isEmpty() || types.contains("all") || types.contains(s(x, "type"))));
        });
        on("GET api/v3/push-notifications/view", r -> { JsonObject n = byId("pushNotifications", r.p("id"), "Notification"); return n; });
        // --- map, cars and the sharing rental (SharingApi)
        on("GET api/v2/objects", r -> {
            List<String> companies = list(r.p("companies")), models = list(r.p("models"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "status").equals("available") && s(c, "region").equals(region()) && s(model(c), "rental_flow").equals("sharing")
                        && (companies.isEmpty() || companies.contains(s(c, "company"))) && (models.isEmpty() || models.contains(s(c, "model_id")))) out.add(carMini(c));
            }
            return o("objects", out);
        });
        on("GET api/v3/objects/view", r -> o("object", carFull(car(req(r, "id")))));
        on("GET api/v1/object-find-by-qr", r -> {
            String code = digits(req(r, "code"));
            JsonObject c = code.isEmpty() ? null : find(st.getAsJsonArray("cars"), x -> digits(s(x, "number")).equals(code) || s(x, "id").equals(code) || code.endsWith(digits(s(x, "number"))));
            if (c == null) throw new Fail(422, "No car with code " + r.p("code") + ".");
            return o("object", carFull(c));
        });
        on("GET api/v3/objects/my", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("cars")) {
                JsonObject rent = e.getAsJsonObject().getAsJsonObject("_rental");
                if (rent != null && s(rent, "owner").equals(r.phone)) out.add(carFull(e.getAsJsonObject()));
            }
            return o("objects", out, "can_add_rental", o("car", true, "scooter", true, "bicycle", true, "boat", true, "room", true));
        });
        on("GET api/v3/objects/flow", r -> {
            car(req(r, "id"));
            return o("flow", a(o("status", "reserved", "actions", a(o("title", "Start", "action", "rent"))),
                    o("status", "rate", "actions", a(o("title", "Rate", "action", "rate"))),
                    o("status", "rated", "actions", a(o("title", "Take", "action", "taken"))),
                    o("status", "taken", "actions", a(o("title", "Pause", "action", "pause"))),
                    o("status", "park", "actions", a(o("title", "Continue", "action", "continue")))));
        });
        on("GET api/v3/objects/address-photos-media", r -> model(car(req(r, "id"))).getAsJsonArray("media"));
        on("GET api/v2/geofences", r -> o("geofences", st.getAsJsonArray("geofences")));
        on("GET api/v2/geofences-photos", r -> o("items", st.getAsJsonArray("photos")));
        on("GET api/v2/stations-photos", r -> o("items", st.getAsJsonArray("photos")));
        on("GET api/v2/stations", r -> stations(r, list(r.p("models"))));
        on("GET api/v2/objects-stations", r -> { car(req(r, "id")); return stations(r, List.of()); });
        on("GET api/v2/stations-objects", r -> {
            List<String> models = list(r.p("models"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "station").equals(r.p("id")) && s(c, "status").equals("available") && (models.isEmpty() || models.contains(s(c, "model_id"))))
                    out.add(o("id", s(c, "id"), "lat", s(c, "lat"), "lon", s(c, "lon"), "type", s(model(c), "type"), "number", s(c, "number"),
                            "model", model(c), "energy", c.get("energy"), "parameters", c.get("parameters")));
            }
            return o("items", out);
        });
        on("POST api/v2/objects-calculate-tariff-constructor", r -> {
            JsonObject c = car(req(r, "id"));
            JsonObject rent = o("tariff_id", r.p("tariff_id"), "time_id", r.p("time_id"), "mileage_id", r.p("mileage_id"), "reservedAt", now());
            return o("amount", amount(cost(c, rent)));
        });
        on("POST api/v2/objects-reserve", r -> {
            JsonObject c = car(req(r, "id"));
            if (!st.getAsJsonObject("profile").getAsJsonObject("profile").get("documents").getAsBoolean()) throw new Fail(422, "Register first: send your documents.");
            if (!s(c, "status").equals("available")) throw new Fail(422, "The car is not available.");
            String tariffId = req(r, "tariff_id");
            if (find(tariffs(c), x -> s(x, "id").equals(tariffId)) == null) throw new Fail(422, "Unknown tariff.");
            c.add("_rental", o("id", String.valueOf(newId()), "owner", r.phone, "tariff_id", tariffId, "rent_type", r.p("rent_type"),
                    "insurance_id", r.p("insurance_id"), "time_id", r.p("time_id"), "mileage_id", r.p("mileage_id"), "reservedAt", now()));
            c.addProperty("status", "reserved");
            return o("message", "Car " + s(c, "number") + " is reserved");
        });
        on("POST api/v1/object-rent", r -> move(r, req(r, "id"), "rate", "reserved"));
        on("POST api/v2/objects-sign-act-quick", r -> move(r, req(r, "id"), "rated", "reserved", "rate"));
        on("POST api/v1/object-rate", r -> move(r, req(r, "RateForm[object_id]"), "rated", "rate"));
        on("POST api/v2/object-rate-and-skip-sign-act", r -> move(r, req(r, "id"), "taken", "rate"));
        on("POST api/v1/object-taken", r -> move(r, req(r, "id"), "taken", "rated"));
        on("POST api/v2/objects-taken-quick", r -> move(r, req(r, "id"), "taken", "reserved", "rate", "rated"));
        on("POST api/v2/object-park", r -> move(r, req(r, "id"), "park", "taken"));
        on("POST api/v2/object-open", r -> move(r, req(r, "id"), "taken", "park"));
        on("POST api/v1/object-reserve-cancel", r -> finish(myCar(r, req(r, "id"), "reserved"), true));
        on("POST api/v1/object-rent-stop-validate", r -> { myCar(r, req(r, "id"), "taken", "park"); return o("message", "You can finish the rental here"); });
        on("POST api/v1/object-rent-stop", r -> finish(myCar(r, req(r, "id"), "taken", "park"), false));
        on("POST api/v1/object-rent-feedback", r -> o("message", "Thank you: " + r.files.size() + " photo(s) received"));
        on("POST api/v1/object-command", r -> {
            JsonObject c = myCar(r, req(r, "id"));
            String cmd = req(r, "command");
            c.add("_lastCommand", new JsonPrimitive(cmd));
            return o("message", "Command " + cmd + " sent to " + s(c, "number"));
        });
        on("GET api/v3/rentals-archive", r -> {
            JsonArray out = new JsonArray();
            List<JsonElement> all = new ArrayList<>();
            st.getAsJsonArray("rentals").forEach(all::add);
            Collections.reverse(all);
            for (JsonElement e : all) out.add(rental(e.getAsJsonObject()));
            return page(r, out);
        });
        on("GET api/v3/rentals-archive/view", r -> rental(archived(r)));
        on("GET api/v3/rentals-archive/object", r -> archived(r).getAsJsonObject("object"));
        on("GET api/v3/rentals-archive/insurance", r -> {
            String ins = s(archived(r), "_insurance");
            JsonObject i = byId("insurances", ins, "Insurance");
            return i;
        });
        on("GET api/v3/rentals-archive/tracks", r -> {
            JsonObject a = archived(r);
            double lat = a.get("_lat").getAsDouble(), lon = a.get("_lon").getAsDouble();
            return o("items", a(o("polyline", a(a(lat, lon), a(lat + 0.002, lon + 0.003), a(lat + 0.004, lon + 0.001)))));
        });
        // --- bookings (BookingApi)
        on("GET api/v3/bookings/config", r -> st.getAsJsonObject("bookingConfig"));
        on("POST api/v3/bookings/search-work-hours", r -> { req(r, "date"); return st.getAsJsonObject("workHours"); });
        on("GET api/v3/bookings/region-intervals", r -> st.getAsJsonArray("bookingIntervals"));
        on("GET api/v3/bookings/region-objects", r -> {
            JsonArray out = new JsonArray();
            long duration = (long) num(req(r, "duration"));
            for (JsonElement e : st.getAsJsonArray("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (s(model(c), "rental_flow").equals("booking") && s(c, "region").equals(req(r, "regionId")) && slots(s(c, "id"), req(r, "date"), duration).size() > 0) {
                    JsonObject b = bookingObject(c);
                    b.add("model", model(c));
                    out.add(b);
                }
            }
            return out;
        });
        on("GET api/v3/bookings/object-intervals", r -> {
            car(req(r, "objectId"));
            JsonArray out = new JsonArray();
            JsonObject cfg = st.getAsJsonObject("bookingConfig");
            for (JsonElement i : st.getAsJsonArray("bookingIntervals")) {
                JsonObject x = i.getAsJsonObject().deepCopy();
                x.add("amount", amount(num(s(cfg, "slotAmount")) * num(s(x, "duration")) / num(s(cfg, "slotTimeSeconds"))));
                out.add(x);
            }
            return out;
        });
        on("GET api/v3/bookings/object-slots", r -> slots(s(car(req(r, "objectId")), "id"), req(r, "date"), (long) num(req(r, "duration"))));
        on("GET api/v3/bookings/book-object-date-interval", r -> {
            JsonObject c = car(req(r, "objectId"));
            LocalDate day = day(req(r, "date"));
            long from = day.atTime(LocalTime.parse(req(r, "timeFrom"))).atZone(zone()).toEpochSecond();
            long to = day.atTime(LocalTime.parse(req(r, "timeTo"))).atZone(zone()).toEpochSecond();
            if (to <= from) to += 86400;
            final long a = from, b = to;
            if (find(slots(s(c, "id"), day.toString(), b - a), x -> x.get("unixStart").getAsLong() == a) == null) throw new Fail(422, "The interval is not free.");
            JsonObject cfg = st.getAsJsonObject("bookingConfig");
            double price = num(s(cfg, "slotAmount")) * (b - a) / num(s(cfg, "slotTimeSeconds"));
            String id = String.valueOf(newId());
            JsonObject p = payment("booking", id, fmt(price));
            JsonObject bk = o("id", id, "status", "payment_required", "time_start_timestamp", a, "time_stop_timestamp", b, "amount", amount(price),
                    "payment_url", s(p, "url"), "payment_expired_at", iso(now() + 900), "allow_pre_start_rental", true, "enable_group_sharing", true,
                    "rental", null, "invoice", null, "participants", a(participant(r.phone, true)), "_object", s(c, "id"), "_payment_id", r.p("paymentId"));
            st.getAsJsonArray("bookings").add(bk);
            return bookingFull(bk);
        });
        on("GET api/v3/bookings", r -> {
            List<String> statuses = list(r.p("status"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : st.getAsJsonArray("bookings")) {
                JsonObject b = e.getAsJsonObject();
                if ((statuses.isEmpty() || statuses.contains(s(b, "status"))) && find(b.getAsJsonArray("participants"), x -> s(x, "_phone").equals(r.phone)) != null) mine.add(b);
            }
            boolean desc = r.p("sort") != null && r.p("sort").startsWith("-time_start");
            mine.sort((x, y) -> (desc ? -1 : 1) * Long.compare(x.get("time_start_timestamp").getAsLong(), y.get("time_start_timestamp").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject b : mine) out.add(bookingMini(b));
            return page(r, out);
        });
        on("GET api/v3/bookings/view", r -> bookingFull(myBooking(r, req(r, "id"))));
        on("POST api/v3/bookings/cancel", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "pending", "payment_required");
            b.addProperty("status", "canceled");
            return bookingFull(b);
        });
        on("POST api/v3/bookings/rental-pre-start", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "pending");
            b.addProperty("status", "active");
            return bookingRental(b, "started");
        });
        on("POST api/v3/bookings/rental-rate", r -> bookingRental(myBooking(r, req(r, "id"), "active"), "rated"));
        on("POST api/v3/bookings/rental-sign-act", r -> bookingRental(myBooking(r, req(r, "id"), "active"), "active"));
        on("POST api/v3/bookings/rental-start", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "pending", "active");
            b.addProperty("status", "active");
            return bookingRental(b, "started");
        });
        on("POST api/v3/bookings/rental-cancel", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "pending", "active");
            b.addProperty("status", "canceled");
            b.add("rental", JsonNull.INSTANCE);
            return bookingFull(b);
        });
        on("POST api/v3/bookings/rental-stop", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "active");
            b.addProperty("status", "finished");
            b.add("invoice", o("total", b.get("amount"), "by_bonus", amount(0), "by_card", b.get("amount"), "by_account", amount(0), "has_return", false, "return", null));
            b.add("_stopComment", new JsonPrimitive(String.valueOf(r.p("comment"))));
            return bookingFull(b);
        });
        on("POST api/v3/bookings/rental-command", r -> {
            JsonObject b = myBooking(r, req(r, "id"), "active");
            b.add("_lastCommand", new JsonPrimitive(req(r, "command")));
            return o("message", "Command " + r.p("command") + " sent");
        });
        on("POST api/v3/bookings/sharing-acquire-invite", r -> {
            JsonObject b = myBooking(r, req(r, "booking_id"));
            return b.has("_inviteKey") ? o("id", s(b, "_inviteKey"), "inviteMessage", "Join my RightCar booking: https://service.example/booking-invite?key=" + s(b, "_inviteKey")) : invite(r);
        });
        on("POST api/v3/bookings/sharing-reissue-invite", this::invite);
        on("GET api/v3/bookings/sharing-check-invite", r -> bookingFull(byInvite(req(r, "key"))));
        on("POST api/v3/bookings/sharing-accept-invite", r -> {
            JsonObject b = byInvite(req(r, "key"));
            JsonObject me = find(b.getAsJsonArray("participants"), x -> s(x, "_phone").equals(r.phone));
            if (me != null && me.get("banned").getAsBoolean()) throw new Fail(403, "You were removed from this booking.");
            if (me == null) b.getAsJsonArray("participants").add(participant(r.phone, false));
            return bookingFull(b);
        });
        on("GET api/v3/bookings/sharing-participants", r -> bookingFull(myBooking(r, req(r, "booking_id"))).getAsJsonArray("participants"));
        on("POST api/v3/bookings/sharing-ban", r -> {
            for (JsonElement e : st.getAsJsonArray("bookings")) {
                JsonObject p = find(e.getAsJsonObject().getAsJsonArray("participants"), x -> s(x, "id").equals(r.p("participant_id")));
                if (p == null) continue;
                if (find(myBooking(r, s(e, "id")).getAsJsonArray("participants"), x -> s(x, "_phone").equals(r.phone) && x.get("owner").getAsBoolean()) == null)
                    throw new Fail(403, "Only the owner can remove participants.");
                if (p.get("owner").getAsBoolean()) throw new Fail(422, "The owner cannot be banned.");
                p.addProperty("banned", true);
                return pub(p);
            }
            throw notFound("Participant");
        });
        on("GET api/v3/bookings/sharing-who-am-i", r -> {
            JsonObject b = booking(req(r, "booking_id"));
            JsonObject me = find(b.getAsJsonArray("participants"), x -> s(x, "_phone").equals(r.phone));
            if (me == null) throw new Fail(403, "You do not take part in this booking.");
            return pub(me);
        });
        // --- courier (CourierApi)
        on("GET api/v3/personal-subscriptions/for-buy", r -> o("items", st.getAsJsonArray("courierSubscriptions")));
        on("GET api/v3/personal-subscriptions/active", r -> {
            JsonArray wait = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("courierObjects"))
                if (find(st.getAsJsonArray("courierActive"), x -> x.get("active_object").isJsonObject() && s(x.getAsJsonObject("active_object"), "id").equals(s(e, "id"))) == null)
                    wait.add(o("wait_subscription", o("stop_at", iso(now())), "object", e));
            return o("active_subscriptions", st.getAsJsonArray("courierActive"), "wait_subscriptions", wait);
        });
        on("POST api/v3/personal-subscriptions/buy", r -> {
            JsonObject sub = byId("courierSubscriptions", r.p("id"), "Subscription");
            JsonObject p = payment("courier_subscription", s(sub, "id"), s(sub.getAsJsonObject("amount"), "value"));
            if (r.p("object_id") != null) p.addProperty("object", r.p("object_id"));
            return new JsonPrimitive(false);
        });
        on("POST api/v3/personal-subscriptions/prolongation-active", r -> courierProlong(r, true));
        on("POST api/v3/personal-subscriptions/prolongation-cancel", r -> courierProlong(r, false));
        on("POST api/v3/personal-objects/add", r -> {
            JsonObject obj = courierObject(req(r, "code"), r.p("number"));
            st.getAsJsonArray("courierObjects").add(obj);
            return obj;
        });
        on("POST api/v3/personal-subscriptions/add-object-to-subscription", r -> {
            JsonObject sub = byId("courierActive", r.p("id"), "Subscription");
            JsonObject obj = courierObject(req(r, "code"), r.p("number"));
            st.getAsJsonArray("courierObjects").add(obj);
            sub.add("active_object", obj.deepCopy());
            return obj;
        });
        on("POST api/v3/personal-objects/change", r -> {
            JsonObject obj = courierObj(req(r, "id"));
            obj.addProperty("iot_serial", req(r, "code"));
            obj.add("number", el(r.p("number")));
            courierRefresh(obj);
            return obj;
        });
        on("POST api/v3/personal-objects/update", r -> {
            JsonObject obj = courierObj(req(r, "id"));
            obj.addProperty("number", req(r, "number"));
            courierRefresh(obj);
            return obj;
        });
        on("POST api/v3/personal-objects/remove", r -> {
            JsonObject obj = courierObj(req(r, "id"));
            st.add("courierObjects", filter(st.getAsJsonArray("courierObjects"), x -> x != obj));
            for (JsonElement e : st.getAsJsonArray("courierActive"))
                if (e.getAsJsonObject().get("active_object").isJsonObject() && s(e.getAsJsonObject().getAsJsonObject("active_object"), "id").equals(s(obj, "id")))
                    e.getAsJsonObject().add("active_object", JsonNull.INSTANCE);
            return new JsonPrimitive(true);
        });
        on("POST api/v3/personal-objects/run-command", r -> {
            courierObj(req(r, "id"));
            st.getAsJsonArray("personalCommands").add(o("id", r.p("id"), "name", req(r, "name"), "at", iso(now())));
            return o("message", "Command " + r.p("name") + " sent");
        });
    }

    private Raw payResult(String id) {
        JsonObject p = byId("payments", id, "Payment");
        return p.get("paid").getAsBoolean() ? json(200, o("success", true, "message", "Payment received"))
                : json(200, o("success", false, "message", "The payment is waiting for the bank", "errorMessages", a("The payment is waiting for the bank"), "errorCodes", a(402)));
    }

    private JsonArray invoicesOf(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("invoices")) if (s(e, "kind").equals(kind)) out.add(invoice(e.getAsJsonObject()));
        return out;
    }

    private JsonObject invoice(JsonObject inv) {
        JsonObject j = pub(inv);
        String kind = s(j, "kind");
        j.remove("kind");
        if (kind.equals("bonus")) return j;
        if (!j.has("statistic")) j.add("statistic", o("paid_by_bonus", "0", "paid_by_card", inv.get("paid").getAsBoolean() ? s(inv, "amount") : "0",
                "paid_by_account", "0", "paid", inv.get("paid").getAsBoolean() ? s(inv, "amount") : "0", "debtor", inv.get("paid").getAsBoolean() ? "0" : s(inv, "amount")));
        if (kind.equals("fine") && !j.has("service")) j.addProperty("service", false);
        if (!kind.equals("fine")) j.remove("service");
        return j;
    }

    private JsonObject archived(Req r) {
        JsonObject a = byId("rentals", r.p("id"), "Rental");
        return a;
    }

    private JsonObject rental(JsonObject a) {
        JsonObject j = pub(a);
        JsonArray inv = new JsonArray();
        for (JsonElement i : st.getAsJsonArray("invoices")) if (s(i, "_rental").equals(s(a, "id"))) inv.add(invoice(i.getAsJsonObject()));
        j.add("invoices", inv);
        return j;
    }

    private JsonObject stations(Req r, List<String> models) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("stations")) {
            JsonObject s = pub(e.getAsJsonObject());
            if (!s(e, "region").equals(region())) continue;
            int all = 0, byFilter = 0;
            for (JsonElement c : st.getAsJsonArray("cars"))
                if (s(c, "station").equals(s(e, "id")) && s(c, "status").equals("available")) { all++; if (models.isEmpty() || models.contains(s(c, "model_id"))) byFilter++; }
            s.remove("region");
            s.addProperty("objectsCount", all);
            s.addProperty("objectCountByFilter", byFilter);
            out.add(s);
        }
        return o("items", out);
    }

    private Object prolong(Req r, boolean on) {
        JsonObject sub = find(st.getAsJsonArray("activeSubscriptions"), x -> s(x, "id").equals(r.p("id")));
        if (sub == null) return o("success", false, "message", "No such active subscription");
        sub.getAsJsonObject("prolongation").addProperty("active", on);
        return o("success", true, "message", on ? "Prolongation turned on" : "Prolongation turned off");
    }

    private Object courierProlong(Req r, boolean on) {
        JsonObject sub = find(st.getAsJsonArray("courierActive"), x -> s(x, "id").equals(r.p("id")));
        if (sub == null) return new JsonPrimitive(false);
        sub.addProperty("prolongation", on);
        return new JsonPrimitive(true);
    }
}
