/*
 * Stands in for the app's backend, which cannot be reached here: the crew portal JSON API
 * (https://api.crew-portal.example/prod/: applications, drafts, history, SMS verification codes,
 * upload grants), the file storage its pre-signed upload URLs point at, and the MRZ recognition
 * service (https://mrz.crew-portal.example/dev/getMrzPosition). Not part of the app; sign-in
 * (Cognito) is not served here.
 *
 * Plain HTTP on a loopback port. All state is kept in memory and every answer is computed from the
 * requests received before; bad input gets a 4xx status with {"message": ...}. The MRZ is read as
 * text from the stored upload (two 44-character TD3 lines, e.g. in a text file or a JPEG comment)
 * and all its check digits are verified.
 *
 * Start: java -cp <app classes>:<gson jar> com.bradador.crewmanagement.stubserver.LocalCrewServer [port]
 * then run the app with the two -D settings it prints (crew.api.url, crew.mrz.url).
 */
package com.bradador.crewmanagement.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalCrewServer implements HttpHandler {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    private static final long CODE_TTL_MS = 300_000L;
    private static final long GRANT_TTL_MS = 900_000L;
    private static final Pattern MRZ = Pattern.compile("(P[A-Z0-9<]{43})\\r?\\n([A-Z0-9<]{44})");

    private final HttpServer server;
    private final Random random;
    /** id -> stored application document (the posted JSON plus id, type, create_date, createdAt). */
    private final Map<String, JsonObject> applications = new LinkedHashMap<>();
    /** "region number" -> pending SMS code. */
    private final Map<String, Code> codes = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    /** storage key -> upload grant, and storage key -> stored file. */
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, Stored> objects = new HashMap<>();

    private static final class Code {
        final String code;
        final long expiresAt;
        int failures;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Grant {
        final String type;
        final String token;
        final long expiresAt;

        Grant(String type, String token, long expiresAt) {
            this.type = type;
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Stored {
        final byte[] bytes;
        final String type;

        Stored(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private LocalCrewServer(int port, Random random) throws IOException {
        this.random = random;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static LocalCrewServer start(int port) throws IOException {
        LocalCrewServer crewServer = new LocalCrewServer(port, new SecureRandom());
        crewServer.server.start();
        return crewServer;
    }

    public static void main(String[] args) throws IOException {
        LocalCrewServer crewServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Local crew server: -Dcrew.api.url=" + crewServer.apiUrl()
            + " -Dcrew.mrz.url=" + crewServer.mrzUrl());
    }

    public void stop() {
        server.stop(0);
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/prod/";
    }

    public String mrzUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dev/";
    }

    /** The SMS messages "sent" so far, as "+<region><number>: <code>". */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/storage/")) {
                storage(exchange, method, path.substring("/storage/".length()), body);
                return;
            }
            if (!"POST".equals(method)) {
                throw new Fail(405, "method_not_allowed");
            }
            JsonObject in = parseObject(body);
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            JsonElement out;
            switch (path) {
                case "/prod/full_applications/create": out = create(in, "full_application"); break;
                case "/prod/quick_applications/create": out = create(in, "quick_application"); break;
                case "/prod/applications/list": out = list(in); break;
                case "/prod/applications/get_draft": out = drafts(in); break;
                case "/prod/applications/get": out = get(in); break;
                case "/prod/sns/request_verification_code": out = requestCode(in); break;
                case "/prod/sns/check_verification_code": out = checkCode(in); break;
                case "/prod/requestUploadURL": out = grantUpload(in, base); break;
                case "/dev/getMrzPosition": out = readMrz(in); break;
                default: throw new Fail(404, "not_found");
            }
            send(exchange, 200, "application/json; charset=UTF-8", out.toString().getBytes(UTF8));
        } catch (Fail fail) {
            JsonObject error = new JsonObject();
            error.addProperty("message", fail.getMessage());
            send(exchange, fail.status, "application/json; charset=UTF-8", error.toString().getBytes(UTF8));
        }
    }

    // ---- applications ----

    private JsonObject create(JsonObject in, String type) throws Fail {
        if (!str(in, "type").isEmpty() && !type.equals(str(in, "type"))) {
            throw new Fail(400, "type must be " + type);
        }
        boolean draft = isDraft(in);
        String user = str(in, "username");
        if (draft && user.isEmpty()) {
            throw new Fail(400, "a draft needs a username");
        }
        if (user.isEmpty() && str(in, "device_id").isEmpty()) {
            throw new Fail(400, "username or device_id required");
        }
        if (draft) {
            // A user keeps one draft per application type: a new one replaces the old.
            applications.values().removeIf(a -> isDraft(a) && user.equals(str(a, "username")) && type.equals(str(a, "type")));
        }
        String id = uuid();
        String now = String.valueOf(System.currentTimeMillis() / 1000L);
        in.addProperty("id", id);
        in.addProperty("type", type);
        in.addProperty("create_date", now);
        in.addProperty("createdAt", now);
        applications.put(id, in);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("json_str", in.toString());
        return out;
    }

    private JsonObject list(JsonObject in) {
        JsonArray results = new JsonArray();
        for (JsonObject a : newestFirst()) {
            if (!isDraft(a) && owns(in, a)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(a, "id"));
                item.addProperty("type", str(a, "type"));
                item.addProperty("createdAt", str(a, "createdAt"));
                results.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private JsonObject drafts(JsonObject in) throws Fail {
        String user = str(in, "username");
        if (user.isEmpty()) {
            throw new Fail(400, "username required");
        }
        JsonArray results = new JsonArray();
        for (JsonObject a : newestFirst()) {
            if (isDraft(a) && user.equals(str(a, "username"))) {
                results.add(a);
            }
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private JsonObject get(JsonObject in) throws Fail {
        String id = str(in, "id");
        if (id.isEmpty()) {
            throw new Fail(400, "id required");
        }
        JsonObject a = applications.get(id);
        if (a == null) {
            throw new Fail(404, "no application " + id);
        }
        if (!owns(in, a)) {
            throw new Fail(403, "not your application");
        }
        JsonObject out = new JsonObject();
        out.add("result", a);
        return out;
    }

    /** Owned by the user name, or, when the application was sent without one, by the device. */
    private static boolean owns(JsonObject request, JsonObject application) {
        String user = str(request, "username");
        String owner = str(application, "username");
        if (!owner.isEmpty()) {
            return owner.equals(user);
        }
        String device = str(request, "device_id");
        return !device.isEmpty() && device.equals(str(application, "device_id"));
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(applications.values());
        Collections.reverse(list);
        // Stable sort: equal seconds keep the later-sent first.
        list.sort((l, r) -> Long.compare(Long.parseLong(str(r, "createdAt")), Long.parseLong(str(l, "createdAt"))));
        return list;
    }

    private static boolean isDraft(JsonObject o) {
        return "true".equalsIgnoreCase(str(o, "isDraft"));
    }

    // ---- SMS verification ----

    private JsonObject requestCode(JsonObject in) throws Fail {
        String phone = phoneKey(in);
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        outbox.add("+" + phone.replace(" ", "") + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("message_id", uuid().toLowerCase(Locale.US));
        out.addProperty("result", "sent");
        out.addProperty("device_id", str(in, "device_id"));
        return out;
    }

    private JsonObject checkCode(JsonObject in) throws Fail {
        String phone = phoneKey(in);
        String given = str(in, "code");
        if (!given.matches("\\d{4}")) {
            throw new Fail(400, "code must be 4 digits");
        }
        Code code = codes.get(phone);
        if (code == null) {
            throw new Fail(400, "no_code");
        }
        if (System.currentTimeMillis() > code.expiresAt) {
            codes.remove(phone);
            throw new Fail(400, "expired");
        }
        if (!code.code.equals(given)) {
            if (++code.failures >= 5) {
                codes.remove(phone);
            }
            throw new Fail(400, "invalid");
        }
        codes.remove(phone);
        JsonObject out = new JsonObject();
        out.addProperty("result", "verified");
        out.addProperty("device_id", str(in, "device_id"));
        return out;
    }

    private static String phoneKey(JsonObject in) throws Fail {
        String region = str(in, "region_code").replace("+", "");
        String number = str(in, "phone_number").replaceAll("[\\s().-]", "");
        if (!region.matches("\\d{1,4}") || !number.matches("\\d{4,15}")) {
            throw new Fail(400, "invalid phone number");
        }
        return region + " " + number;
    }

    // ---- uploads and stored files ----

    private JsonObject grantUpload(JsonObject in, String base) throws Fail {
        String name = str(in, "name");
        if (name.isEmpty()) {
            throw new Fail(400, "name required");
        }
        String type = str(in, "type").isEmpty() ? "application/octet-stream" : str(in, "type");
        String key = "uploads/" + uuid().toLowerCase(Locale.US) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Grant grant = new Grant(type, uuid().replace("-", ""), System.currentTimeMillis() + GRANT_TTL_MS);
        grants.put(key, grant);
        String download = base + "/storage/" + key;
        JsonObject out = new JsonObject();
        out.addProperty("uploadURL", download + "?X-Expires=" + grant.expiresAt / 1000L + "&X-Signature=" + grant.token);
        out.addProperty("downloadURL", download);
        out.addProperty("bucketKey", key);
        return out;
    }

    private void storage(HttpExchange exchange, String method, String key, byte[] body) throws IOException, Fail {
        if ("PUT".equals(method)) {
            Grant grant = grants.get(key);
            String query = exchange.getRequestURI().getRawQuery();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = contentType == null ? "" : contentType.split(";")[0].trim();
            if (grant == null || query == null || !query.contains("X-Signature=" + grant.token)
                || !grant.type.equalsIgnoreCase(contentType)) {
                throw new Fail(403, "SignatureDoesNotMatch");
            }
            if (System.currentTimeMillis() > grant.expiresAt) {
                throw new Fail(403, "Request has expired");
            }
            objects.put(key, new Stored(body, grant.type));
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(exchange, 200, null, new byte[0]);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            Stored stored = objects.get(key);
            if (stored == null) {
                throw new Fail(404, "NoSuchKey");
            }
            send(exchange, 200, stored.type, stored.bytes);
        } else {
            throw new Fail(405, "method_not_allowed");
        }
    }

    // ---- MRZ ----

    private JsonObject readMrz(JsonObject in) throws Fail {
        String path;
        try {
            path = new URI(str(in, "url")).getPath();
        } catch (Exception e) {
            path = null;
        }
        if (path == null || !path.startsWith("/storage/")) {
            throw new Fail(400, "url is not a stored file");
        }
        Stored stored = objects.get(path.substring("/storage/".length()));
        if (stored == null) {
            throw new Fail(404, "NoSuchKey");
        }
        String text = new String(stored.bytes, LATIN1);
        Matcher mrz = MRZ.matcher(text);
        if (!mrz.find()) {
            throw new Fail(422, "no machine readable zone found");
        }
        String line = mrz.group(2);
        String expiry = line.substring(21, 27);
        if (!checked(line.substring(0, 9), line.charAt(9)) || !checked(line.substring(13, 19), line.charAt(19))
            || !checked(expiry, line.charAt(27)) || !checked(line.substring(28, 42), line.charAt(42))
            || !checked(line.substring(0, 10) + line.substring(13, 20) + line.substring(21, 43), line.charAt(43))
            || !expiry.matches("\\d{6}")) {
            throw new Fail(422, "machine readable zone check digits do not match");
        }
        JsonObject out = new JsonObject();
        out.addProperty("passport_number", line.substring(0, 9).replace("<", ""));
        out.addProperty("nationality", line.substring(10, 13).replace("<", ""));
        out.addProperty("date_of_expiry", "20" + expiry.substring(0, 2) + "-" + expiry.substring(2, 4) + "-" + expiry.substring(4, 6));
        // The MRZ holds no issue date or place; they are read from labelled lines when present.
        Matcher issued = Pattern.compile("Date of issue: (\\d{4}-\\d{2}-\\d{2})").matcher(text);
        if (issued.find()) {
            out.addProperty("date_of_issue", issued.group(1));
        }
        Matcher place = Pattern.compile("Place of issue: ([^\\r\\n]+)").matcher(text);
        if (place.find()) {
            out.addProperty("place_of_issue", place.group(1).trim());
        }
        return out;
    }

    /** ICAO 9303 check digit (weights 7, 3, 1); an empty optional field may carry '<'. */
    private static boolean checked(String field, char check) {
        if (check == '<') {
            return field.matches("<*");
        }
        int sum = 0;
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            int value = c == '<' ? 0 : Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            sum += value * new int[] {7, 3, 1}[i % 3];
        }
        return Character.isDigit(check) && sum % 10 == check - '0';
    }

    // ---- plumbing ----

    private String uuid() {
        return new UUID(random.nextLong(), random.nextLong()).toString().toUpperCase(Locale.US);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject parseObject(byte[] body) throws Fail {
        try {
            JsonElement e = new JsonParser().parse(new String(body, UTF8));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Fail(400, "body must be a JSON object");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
