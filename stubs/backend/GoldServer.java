package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's backend (the server behind ApiUrls.apiBaseUrl, ".../store/api"): a JDK
 * HttpServer on 127.0.0.1 that answers the app's POST forms (application/x-www-form-urlencoded,
 * UTF-8; /file/uploadpic as multipart with the part "file") at /store/api/&lt;path&gt; in the JSON
 * shape that each of the app's parsers reads. The answers come from the in-memory records of
 * {@link Store}, built by earlier requests, and from the seed file stubs/backend/seed.json.
 * Each path has a {@link Handler} in a map (path without its trailing slash, so "/sns/mygroups" and
 * "/sns/mygroups/" are one path); the *Api classes put theirs in. A refusal answers
 * {"status": code, "msg": text}, which the app toasts. The app reaches it through the system
 * property gold.api.host (see {@link #host()}).
 */
public class GoldServer {

    /** Answers one path: a Map (sent as JSON), a byte[] (a picture), or null (404). */
    public interface Handler {
        Object handle(ApiCall call) throws Refusal;
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String PREFIX = "/store/api";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private GoldServer(int port) throws IOException {
        store = new Store(new File(Store.SEED_FILE));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "GoldServer");
                thread.setDaemon(true);
                return thread;
            }
        });
        http.setExecutor(executor);
        http.createContext(PREFIX + "/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        AccountApi.register(this);
        FileApi.register(this);
        LotteryApi.register(this);
        ShareApi.register(this);
        MallApi.register(this);
        SelfApi.register(this);
        SnsApi.register(this);
        PlayApi.register(this);
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static GoldServer start(int port) throws IOException {
        GoldServer server = new GoldServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:port", the value for the system property gold.api.host. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    /** "http://127.0.0.1:port"; the API is under baseUrl() + "/store/api". */
    public String baseUrl() {
        return "http://" + host();
    }

    public Store store() {
        return store;
    }

    /** Serves path (as the app writes it, e.g. "/user/login") with handler. */
    public void on(String path, Handler handler) {
        handlers.put(trimSlash(path), handler);
    }

    /** The handler serving path so far, or null (one area's handler may hand on to another's). */
    public Handler handler(String path) {
        return handlers.get(trimSlash(path));
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** Builds a JSON object from key, value pairs (null values are left out). */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** {"status": "Success", key: value, ...}. */
    public static Map<String, Object> success(Object... keyValues) {
        Map<String, Object> map = obj("status", "Success");
        map.putAll(obj(keyValues));
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = trimSlash(exchange.getRequestURI().getPath().substring(PREFIX.length()));
            Map<String, String> params = new LinkedHashMap<String, String>();
            Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else if (body.length > 0) {
                parseForm(new String(body, UTF8), params);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            ApiCall call = new ApiCall(path, params, files, store, "http://" + (host != null ? host : host()));
            Handler handler = handlers.get(path);
            Object reply;
            int code = 200;
            if (handler == null) {
                System.err.println("GoldServer: no handler for " + path + " " + params.keySet());
                code = 404;
                reply = obj("status", Refusal.NO_SUCH_PATH, "msg", "接口不存在: " + path);
            } else {
                try {
                    synchronized (store) {
                        reply = handler.handle(call);
                    }
                } catch (Refusal refusal) {
                    reply = obj("status", refusal.status, "msg", refusal.getMessage());
                }
            }
            if (reply instanceof byte[]) {
                byte[] bytes = (byte[]) reply;
                boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
                send(exchange, 200, png ? "image/png" : "image/jpeg", bytes);
            } else if (reply == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(UTF8));
            } else {
                send(exchange, code, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(UTF8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8",
                    gson.toJson(obj("status", Refusal.SERVER_ERROR, "msg", "服务器异常,请稍后再试")).getBytes(UTF8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the others to params. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(UTF8);
        // The body starts with "--boundary": put a CRLF before it so every part follows a delimiter.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < data.length && data[partStart] == '-' && data[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int end = indexOf(data, delimiter, partStart);
            if (end < 0) {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(UTF8), partStart);
            if (headersEnd < 0 || headersEnd > end) {
                break;
            }
            String headers = new String(data, partStart, headersEnd - partStart, UTF8);
            byte[] content = new byte[end - headersEnd - 4];
            System.arraycopy(data, headersEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            if (name != null) {
                if (headerValue(headers, "filename") != null) {
                    files.put(name, content);
                } else {
                    params.put(name, new String(content, UTF8));
                }
            }
            start = end;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the server on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) throws IOException {
        GoldServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("GoldServer: " + server.baseUrl() + PREFIX + "  (-Dgold.api.host=" + server.host() + ")");
    }
}
