package dms;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the dealer-management back end, on 127.0.0.1.
 * <ul>
 * <li>POST /api, body {"FunctionCode":"2001…","Params":{…}} (what NetClient sends), reply
 * {"Rcode":"1"|other,"Msg":…,"DataList":[…],"Buffer":…}; one {@link Handler} per request code.</li>
 * <li>/h5/… : the Retrofit ApiService calls, signed with "secret", reply {"code","msg","data"}.</li>
 * </ul>
 * Data lives in one {@link Store} loaded from the seed file at each start.
 * Run: {@code mvn -q test-compile exec:java -Dexec.mainClass=dms.DmsServer -Dexec.classpathScope=test -Ddms.port=8080}
 * (or {@code main(new String[]{"8080"})}); tests: {@code int port = DmsServer.start(0)}.
 */
public class DmsServer {
    private static final Gson GSON = new Gson();
    private static DmsServer sRunning;

    private final Store db;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, H5Handlers.Route> h5Routes = new HashMap<>();
    private final HttpServer http;

    private DmsServer(int port) throws IOException {
        db = Store.loadSeed();
        SessionHandlers.register(this);
        BaseDataHandlers.register(this);
        H5Handlers.register(this);
        JobsHandlers.register(this);
        HomeHandlers.register(this);
        ReceptionHandlers.register(this);
        TaskHandlers.register(this);
        CustomerHandlers.register(this);
        OrderHandlers.register(this);
        ReportHandlers.register(this);
        ToolsHandlers.register(this);
        LibraryHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // the default executor handles one exchange at a time, so handlers need no locking
        http.createContext("/api", this::api);
        http.createContext("/h5/", this::h5);
        http.start();
    }

    /** Starts (or restarts, with fresh seed data) the server; port 0 picks a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        sRunning = new DmsServer(port);
        return sRunning.http.getAddress().getPort();
    }

    /** The running server's records (tests read what a request stored). */
    public static synchronized Store store() {
        return sRunning.db;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.http.stop(0);
            sRunning = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("dms.port", "8080")));
        System.out.println("DMS stand-in listening on 127.0.0.1:" + port + " (users: see dms-seed.json)");
    }

    public void register(String code, Handler handler) {
        handlers.put(code, handler);
    }

    void registerH5(String path, H5Handlers.Route route) {
        h5Routes.put(path, route);
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        try {
            JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String code = Store.str(body, "FunctionCode");
            JsonElement params = body.get("Params");
            Handler handler = handlers.get(code);
            if (handler == null) throw new Refused("不支持的功能码：" + code);
            Reply reply = handler.handle(new Handler.Call(db,
                    params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject(), host(ex)));
            env.addProperty("Rcode", "1");
            env.addProperty("Msg", reply.msg);
            env.add("DataList", GSON.toJsonTree(reply.data));
            if (reply.buffer != null) env.addProperty("Buffer", reply.buffer);
        } catch (Refused r) {
            env.addProperty("Rcode", r.code);
            env.addProperty("Msg", r.getMessage());
            env.add("DataList", new com.google.gson.JsonArray());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("Rcode", "-1");
            env.addProperty("Msg", "后台处理出错：" + e);
            env.add("DataList", new com.google.gson.JsonArray());
        }
        send(ex, env);
    }

    private void h5(HttpExchange ex) throws IOException {
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject env = new JsonObject();
        try {
            H5Handlers.Route route = h5Routes.get(ex.getRequestURI().getPath().substring("/h5/".length()));
            if (route == null) throw new Refused("接口不存在");
            H5Handlers.checkSecret(db, params);
            Object data = route.handle(db, params);
            if (ex.getRequestURI().getPath().endsWith(".html")) {
                // the web modules' pages are plain pages
                send(ex, "text/html", data.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            env.add("data", GSON.toJsonTree(data));
            env.addProperty("code", "1");
            env.addProperty("msg", "成功");
        } catch (Refused r) {
            env.addProperty("code", r.code);
            env.addProperty("msg", r.getMessage());
        }
        send(ex, env);
    }

    /** host:port the app used, so the addresses the back end hands out (configuration) point back here. */
    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, JsonObject env) throws IOException {
        send(ex, "application/json", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
