/*
 * Stand-in for the app's backend, which can't be had: a JDK HTTP server that answers the app's paths
 * (any host) from the in-memory Store, in the envelope {"code":1,"message":"...","data":...}.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** One endpoint: returns the payload ("data"), sets r.msg, or throws Refused. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request; the message is what the user sees. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    /** An answer written as it is, outside the envelope (the door SDK's own form). */
    public static class Raw {
        final Object json;

        public Raw(Object json) {
            this.json = json;
        }
    }

    /** An uploaded file. */
    public static class Upload {
        public String name, type;
        public byte[] bytes;
    }

    /** One request: its parameters, files and the base URL the client used. */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        public String base, msg = "操作成功";

        public String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** The parameter, or a refusal with the given words when it is empty. */
        public String need(String k, String refusal) {
            String v = get(k);
            if (v.isEmpty()) throw new Refused(refusal);
            return v;
        }
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Upload> saved = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    public Backend(File seed) throws IOException {
        store = new Store(seed);
        Account.register(this);
        Rooms.register(this);
        Home.register(this);
        Mine.register(this);
        Lists.register(this);
        MallShops.register(this);
        MallOrders.register(this);
        Property.register(this);
        Life.register(this);
        HomeServices.register(this);
        Rental.register(this);
        Neighbourhood.register(this);
    }

    /** Registers a handler for a path such as "home/Vipuser/login" (the host is ignored). */
    public void on(String path, Handler h) {
        routes.put(path.toLowerCase(), h);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8900);
        System.out.println("backend listening on " + b.url());
    }

    /** Starts a server seeded from stubs/server/seed.json (or -Dhjhp.seed) on the port; 0 picks a free one. */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(new File(System.getProperty("hjhp.seed", "stubs/server/seed.json")));
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code made for a phone (tests read it as a person reads the log). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Keeps an upload and returns its path, served back at /files/... */
    public String save(Upload u) {
        synchronized (saved) {
            String key = store.id() + "_" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
            saved.put(key, u);
            return "/files/" + key;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5)));
            } else if (path.startsWith("/files/")) {
                Upload u;
                synchronized (saved) {
                    u = saved.get(path.substring(7));
                }
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, u.type, u.bytes);
            } else {
                answer(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String path) throws IOException {
        Req r = read(ex);
        Handler h = routes.get(path.replaceAll("^/+|/+$", "").toLowerCase());
        JSONObject env = new JSONObject(true);
        int status = 200;
        Object out = null;
        try {
            if (h == null) {
                status = 404;
                throw new Refused("接口不存在");
            }
            synchronized (store) {
                Object data = h.handle(r);
                out = data instanceof Raw ? ((Raw) data).json : data;
                if (!(data instanceof Raw)) {
                    env.put("code", 1);
                    env.put("message", r.msg);
                    env.put("data", data);
                    out = env;
                }
                out = absolute(out, r.base);
            }
        } catch (Refused e) {
            env.put("code", 0);
            env.put("message", e.getMessage());
            env.put("data", null);
            out = env;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env.put("code", 0);
            env.put("message", "服务器繁忙，请稍后再试");
            out = env;
        }
        Map<String, String> shown = new HashMap<>(r.p);
        shown.replaceAll((k, v) -> k.contains("pass") || k.contains("pwd") ? "***" : v);
        System.out.println(ex.getRequestMethod() + " " + path + " " + shown + " -> " + (h != null && !(out instanceof JSONObject && ((JSONObject) out).containsKey("code")) ? "raw"
                : ((JSONObject) out).get("code") + " " + ((JSONObject) out).get("message")));
        send(ex, status, "application/json; charset=utf-8",
                JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the answer in which the server's own paths (/img/, /files/) become URLs. */
    static Object absolute(Object o, String base) {
        if (o instanceof Map) {
            JSONObject c = new JSONObject(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) c.put(String.valueOf(e.getKey()), absolute(e.getValue(), base));
            return c;
        }
        if (o instanceof Collection) {
            JSONArray c = new JSONArray();
            for (Object x : (Collection<?>) o) c.add(absolute(x, base));
            return c;
        }
        if (o instanceof String && (((String) o).startsWith("/img/") || ((String) o).startsWith("/files/"))) return base + o;
        return o;
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) r.p.put(URLDecoder.decode(pair, "UTF-8"), "");
            else r.p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4, to = next - 2; // the part ends with CRLF
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                r.p.put(name, new String(body, from, to - from, StandardCharsets.UTF_8));
            } else {
                Upload u = new Upload();
                u.name = file.isEmpty() ? name : file;
                u.type = "application/octet-stream";
                for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) u.type = line.substring(13).trim();
                u.bytes = java.util.Arrays.copyOfRange(body, from, to);
                r.files.put(name, u);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A plain placeholder PNG, one solid colour per name. */
    private byte[] image(String name) throws IOException {
        synchronized (images) {
            byte[] png = images.get(name);
            if (png == null) {
                BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
                Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
                for (int y = 0; y < 200; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, c.getRGB());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                images.put(name, png = out.toByteArray());
            }
            return png;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
