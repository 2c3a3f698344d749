/*
 * Stand-in for the Google Drive server, which can't be had here: a small working replacement that
 * serves a local folder as Drive v3 over HTTP on loopback. It answers files.list (the query terms
 * the app uses, paging, the corpora user/drive/allDrives), drives.list and ranged `alt=media`
 * downloads, and wants a bearer token as Drive does. Folder layout:
 *   <folder>/*                        My Drive
 *   <folder>/shared-with-me/*         files shared with the user
 *   <folder>/shared-drives/<name>/*   one shared drive per folder
 * The app reaches it through the setting "drive.root.url" (a system property) = rootUrl().
 * mediaPerSecond > 0 caps the media downloads in any second, answering 429 beyond it as Drive's
 * rate limit does; pageLimit caps a page below the pageSize asked for, as Drive may.
 */
package com.lab.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class LocalDriveServer implements Closeable {

    private static final String SHARED = "shared-with-me";
    private static final String DRIVES = "shared-drives";
    private static final Pattern TERM =
            Pattern.compile("\\s*(\\w+)\\s*(!=|=|contains)\\s*('((?:[^'\\\\]|\\\\.)*)'|true|false)\\s*");

    private final Path folder;
    private final int mediaPerSecond;
    private final int pageLimit;
    private final HttpServer server;
    private final ArrayDeque<Long> mediaTimes = new ArrayDeque<>();
    /** "METHOD path?query -> status" for every request answered, in order. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public LocalDriveServer(Path folder, int mediaPerSecond, int pageLimit) throws IOException {
        this.folder = folder;
        this.mediaPerSecond = mediaPerSecond;
        this.pageLimit = pageLimit;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String rootUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The id this server gives the file or shared drive at the folder-relative path. */
    public static String idOf(String relativePath) {
        // Ids are the URL-safe Base64 of the folder-relative path, so they can be derived and
        // decoded, unlike Drive's opaque ids. Renaming or moving a file changes its id here, which
        // never happens on Drive.
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(relativePath.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            status = route(ex);
        } catch (RuntimeException e) {
            status = error(ex, 500, "backendError", String.valueOf(e));
        }
        log.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.close();
    }

    private int route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any value after "Bearer " is accepted here, while the real Drive API checks the token
        // and answers 401 for one it does not accept.
        if (auth == null || !auth.startsWith("Bearer ")) {
            return error(ex, 401, "authError", "Login Required");
        }
        // Only GET is answered, whereas the Drive v3 API also takes POST, PATCH and DELETE to
        // create, update and remove files.
        if (!"GET".equals(ex.getRequestMethod())) {
            return error(ex, 405, "methodNotAllowed", "Only GET is served");
        }
        if (path.equals("/drive/v3/files")) return listFiles(ex, q);
        if (path.equals("/drive/v3/drives")) return listDrives(ex, q);
        if (path.startsWith("/drive/v3/files/") && "media".equals(q.get("alt"))) {
            return download(ex, path.substring("/drive/v3/files/".length()));
        }
        return error(ex, 404, "notFound", "No such endpoint: " + path);
    }

    private int listFiles(HttpExchange ex, Map<String, String> q) throws IOException {
        String corpora = q.getOrDefault("corpora", "user");
        String driveId = q.get("driveId");
        List<Path> scope;
        switch (corpora) {
            case "user":
                scope = files(folder, false);
                scope.addAll(files(folder.resolve(SHARED), false));
                break;
            case "drive":
                if (driveId == null || !"true".equals(q.get("includeItemsFromAllDrives"))
                        || !"true".equals(q.get("supportsAllDrives"))) {
                    return error(ex, 400, "invalidParameter",
                            "corpora=drive needs driveId, includeItemsFromAllDrives and supportsAllDrives");
                }
                Path drive = fromId(driveId);
                if (drive == null || !drive.getParent().equals(folder.resolve(DRIVES))) {
                    return error(ex, 404, "notFound", "Shared drive not found: " + driveId);
                }
                scope = files(drive, false);
                break;
            case "allDrives":
                scope = files(folder, true);
                break;
            default:
                return error(ex, 400, "invalidParameter", "Invalid corpora: " + corpora);
        }
        List<Path> matched = new ArrayList<>();
        for (Path p : scope) {
            Boolean m = matches(p, q.getOrDefault("q", ""));
            if (m == null) return error(ex, 400, "invalid", "Invalid Value: q");
            if (m) matched.add(p);
        }
        matched.sort(null);
        JsonArray out = new JsonArray();
        // Every item carries kind, id, name, mimeType and size whatever the fields parameter asks
        // for, while Drive v3 returns only the requested fields, and a small default set without
        // size when none is given.
        String next = page(matched, q, out, p -> {
            JsonObject o = new JsonObject();
            o.addProperty("kind", "drive#file");
            o.addProperty("id", idOf(relative(p)));
            o.addProperty("name", p.getFileName().toString());
            o.addProperty("mimeType", mimeType(p));
            o.addProperty("size", String.valueOf(p.toFile().length()));
            return o;
        });
        return json(ex, "drive#fileList", "files", out, next);
    }

    private int listDrives(HttpExchange ex, Map<String, String> q) throws IOException {
        List<Path> drives = new ArrayList<>();
        Path dir = folder.resolve(DRIVES);
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                drives = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
            }
        }
        JsonArray out = new JsonArray();
        String next = page(drives, q, out, p -> {
            JsonObject o = new JsonObject();
            o.addProperty("kind", "drive#drive");
            o.addProperty("id", idOf(relative(p)));
            o.addProperty("name", p.getFileName().toString());
            return o;
        });
        return json(ex, "drive#driveList", "drives", out, next);
    }

    private int download(HttpExchange ex, String id) throws IOException {
        synchronized (mediaTimes) {
            long now = System.nanoTime();
            while (!mediaTimes.isEmpty() && now - mediaTimes.peekFirst() >= 1_000_000_000L) {
                mediaTimes.removeFirst();
            }
            if (mediaPerSecond > 0 && mediaTimes.size() >= mediaPerSecond) {
                return error(ex, 429, "rateLimitExceeded", "Rate Limit Exceeded");
            }
            mediaTimes.addLast(now);
        }
        Path file = fromId(id);
        if (file == null || !Files.isRegularFile(file)) {
            return error(ex, 404, "notFound", "File not found: " + id);
        }
        long size = Files.size(file);
        long start = 0;
        long end = size - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
            if (!m.matches() || Long.parseLong(m.group(1)) >= size) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                return error(ex, 416, "requestedRangeNotSatisfiable", "Bad range: " + range);
            }
            start = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            if (end < start) return error(ex, 416, "requestedRangeNotSatisfiable", "Bad range: " + range);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            status = 206;
        }
        ex.getResponseHeaders().set("Content-Type", mimeType(file));
        long length = size == 0 ? 0 : end - start + 1;
        ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r");
             OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[64 * 1024];
            long left = length;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
        return status;
    }

    private interface ToJson {
        JsonObject of(Path p);
    }

    /** Fills out with one page of items and returns the next page token, or null on the last page. */
    private String page(List<Path> items, Map<String, String> q, JsonArray out, ToJson toJson) {
        int size = Math.min(Integer.parseInt(q.getOrDefault("pageSize", "100")), 1000);
        if (pageLimit > 0) size = Math.min(size, pageLimit);
        // The page token is just the index of the next item, for example "100" after a first page
        // of 100 items, where Drive hands out opaque token strings.
        int from = q.containsKey("pageToken") ? Integer.parseInt(q.get("pageToken")) : 0;
        int to = Math.min(items.size(), from + size);
        for (int i = from; i < to; i++) out.add(toJson.of(items.get(i)));
        return to < items.size() ? String.valueOf(to) : null;
    }

    /** True or false for a query of "term and term ..."; null when a term is not understood. */
    private Boolean matches(Path p, String query) {
        if (query.trim().isEmpty()) return true;
        for (String term : query.split("(?i)\\s+and\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) return null;
            String field = m.group(1);
            String op = m.group(2);
            String value = m.group(4) != null ? m.group(4).replaceAll("\\\\(.)", "$1") : m.group(3);
            String actual;
            switch (field) {
                case "name": actual = p.getFileName().toString(); break;
                case "mimeType": actual = mimeType(p); break;
                // trashed is always false here because nothing can be trashed, while Drive answers
                // from each file's own trashed state.
                case "trashed": actual = "false"; break;
                case "sharedWithMe": actual = String.valueOf(p.getParent().equals(folder.resolve(SHARED))); break;
                default: return null;
            }
            // The "contains" operator matches any substring here. For a name term, Drive's
            // "contains" matches only word prefixes, so some queries match more files here than on
            // Drive.
            boolean ok = op.equals("contains") ? actual.contains(value)
                    : op.equals("=") == actual.equals(value);
            if (!ok) return false;
        }
        return true;
    }

    private List<Path> files(Path dir, boolean deep) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = deep ? Files.walk(dir) : Files.list(dir)) {
            // Only regular files are kept, so folders never appear in a listing. Drive lists
            // folders as files with the mimeType application/vnd.google-apps.folder.
            return s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
    }

    private String relative(Path p) {
        return folder.relativize(p).toString().replace('\\', '/');
    }

    private Path fromId(String id) {
        try {
            String rel = new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8);
            Path p = folder.resolve(rel).normalize();
            return p.startsWith(folder) && Files.exists(p) ? p : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String mimeType(Path p) {
        String name = p.getFileName().toString().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp3": return "audio/mpeg";
            case "flac": return "audio/flac";
            case "ogg": return "audio/ogg";
            case "m4a": return "audio/mp4";
            case "wav": return "audio/wav";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "txt": case "lrc": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int json(HttpExchange ex, String kind, String key, JsonArray items, String next)
            throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("kind", kind);
        if (next != null) body.addProperty("nextPageToken", next);
        body.add(key, items);
        return send(ex, 200, body);
    }

    private static int error(HttpExchange ex, int code, String reason, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("domain", "global");
        e.addProperty("reason", reason);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        inner.add("errors", errors);
        JsonObject body = new JsonObject();
        body.add("error", inner);
        return send(ex, code, body);
    }

    private static int send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return code;
    }
}
