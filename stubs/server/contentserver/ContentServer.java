/*
 * Stand-in for tingshu4's content server, the one behind R.string.s_url_login, which can't be had.
 * It listens on 127.0.0.1:18080 and answers the form-encoded POSTs that STingshuLab (audio: zhuangtai)
 * and SZuowenLab (essays: ISCONTENT) send, with a JSON array filtered from content.json beside it,
 * ten rows a page. GET /tingshu/audio/<n>.wav serves one second of silence for the episodes' yinpin URLs.
 * Started by the tests and by StartApp (the README's start command); `main` runs it alone.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class ContentServer {
    public static final int PORT = 18080;
    private static final int PAGE = 10;
    private static final String[] AUDIO_KEYS = {"firstfenlei", "secondfenlei", "threefenlei", "content", "dianzhan",
            "shijian", "yinpin", "miaoshu", "renshu", "threeshijian", "tupian", "Sxiiiangqing", "Sguuuanjianzi"};
    private static final String[] ESSAY_KEYS = {"biaoti", "fenlei", "zishu", "zuowen", "nianji", "content"};

    private final JsonObject data;
    private final HttpServer server;

    private ContentServer(HttpServer server) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("content.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        this.server = server;
        server.createContext("/tingshu/api", this::answer);
        server.createContext("/tingshu/audio/", this::silence);
        server.start();
    }

    /** Starts the server; null when the port is already served (an earlier start in this JVM). */
    public static ContentServer start() throws IOException {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException e) {
            return null;
        }
        return new ContentServer(http);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("content server on http://127.0.0.1:" + PORT + "/tingshu/api");
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonArray reply = form.containsKey("zhuangtai") ? audio(form) : essays(form);
        send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray audio(Map<String, String> form) {
        String first = form.getOrDefault("firstfenlei", "");
        String second = form.getOrDefault("secondfenlei", "");
        String three = form.getOrDefault("threefenlei", "");
        int from = Integer.parseInt(form.getOrDefault("initcount", "0"));
        switch (form.get("zhuangtai")) {
            case "1":
                Set<String> sections = new HashSet<>();
                JsonArray page = data.getAsJsonObject("pages").getAsJsonArray(first);
                if (page != null) {
                    page.forEach(s -> sections.add(s.getAsString()));
                }
                return filter("listings", r -> sections.contains(str(r, "firstfenlei")), 0, Integer.MAX_VALUE, true);
            case "2":
                return filter("albums", r -> str(r, "secondfenlei").equals(second), from, PAGE, true);
            case "3":
                return filter("episodes", r -> str(r, "threefenlei").equals(three), from, PAGE, true);
            case "4":
                return filter("albums", r -> str(r, "threefenlei").contains(three), from, PAGE, true);
            default:
                return new JsonArray();
        }
    }

    private JsonArray essays(Map<String, String> form) {
        String nianji = form.getOrDefault("NIANJI", "");
        String fenlei = form.getOrDefault("FENLEI", "");
        if (Boolean.parseBoolean(form.get("ISCONTENT"))) {
            String biaoti = form.getOrDefault("BIAOTI", "");
            return filter("essays", r -> str(r, "biaoti").equals(biaoti)
                    && (nianji.isEmpty() || str(r, "nianji").equals(nianji)), 0, Integer.MAX_VALUE, false);
        }
        int from = Integer.parseInt(form.getOrDefault("INITCOUNT", "0"));
        switch (form.getOrDefault("SEARCH", "0")) {
            case "4":
                Set<String> tops = new HashSet<>();
                return filter("categories", r -> tops.add(str(r, "fenlei")), 0, Integer.MAX_VALUE, false);
            case "5":
                return filter("categories", r -> str(r, "fenlei").equals(fenlei), 0, Integer.MAX_VALUE, false);
            case "3":
                return filter("essays", r -> str(r, "fenlei").equals(fenlei), from, PAGE, false);
            case "1":
                return filter("essays", r -> str(r, "biaoti").contains(nianji) || str(r, "content").contains(nianji),
                        from, PAGE, false);
            default:
                return filter("essays", r -> str(r, "nianji").equals(nianji), from, PAGE, false);
        }
    }

    /** Rows of one table that pass the test, from offset `from`, at most `count`, with every key the app reads. */
    private JsonArray filter(String table, Predicate<JsonObject> test, int from, int count, boolean audio) {
        JsonArray out = new JsonArray();
        int seen = 0;
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            if (!test.test(row) || seen++ < from) {
                continue;
            }
            if (out.size() == count) {
                break;
            }
            JsonObject full = new JsonObject();
            for (String key : audio ? AUDIO_KEYS : ESSAY_KEYS) {
                full.addProperty(key, str(row, key));
            }
            if (audio) {
                full.addProperty("fenye", row.has("fenye") ? row.get("fenye").getAsInt() : 0);
            }
            out.add(full);
        }
        return out;
    }

    private void silence(HttpExchange exchange) throws IOException {
        int rate = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        send(exchange, "audio/wav", wav.array());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }
}
