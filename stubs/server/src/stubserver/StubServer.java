/*
 * Stand-in for the ride-hailing backend the driver app talks to, which cannot be had here: plain
 * Java (the JDK's HttpServer and fastjson), in-memory state seeded from stubs/server/seed.json.
 * It listens on 127.0.0.1 at the ports the app names, decrypts each request body with its own RSA
 * private key (the app is given the matching public key through the setting travel.rsaPublicKey)
 * and answers the app's envelope {code, msg, timestamp, flag, data} computed from its state; it
 * pushes orders and trip changes over the MQTT broker (Dispatcher).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StubServer {
    /**
     * The ports the app names: messages, orders, driver, pay, shuttle; and 443, where the Amap web
     * API's https address lands over plain HTTP.
     */
    public static final int[] PORTS = {28011, 28031, 28041, 28051, 28061, 443};

    /** Answers one endpoint: the decrypted request and the driver the UUID header names (or null). */
    public interface Endpoint {
        Object answer(JSONObject request, JSONObject driver, HttpExchange exchange) throws Exception;
    }

    final State state;
    final Dispatcher dispatcher;
    private final KeyPair keyPair;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    public StubServer(String seedFile, String broker) throws Exception {
        state = new State(JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        DriverEndpoints.register(this);
        MainEndpoints.register(this);
        NewEnergyEndpoints.register(this);
        CarpoolEndpoints.register(this);
        ProfileEndpoints.register(this);
        dispatcher = new Dispatcher(this, broker);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The public key the app encrypts its requests with, Base64 of its X.509 form. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public void start() throws IOException {
        for (int port : PORTS) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            servers.add(server);
        }
        dispatcher.start();
    }

    public void stop() {
        dispatcher.stop();
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the raw text, since a path that starts with "//" would read as an authority
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/");
        if ("PUT".equals(exchange.getRequestMethod())) {
            putFile(path, exchange);
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null && state.files.containsKey(path)) {
            endpoint = (req, d, ex) -> state.files.get(path);
        }
        Object answer;
        int status = 200;
        try {
            if (endpoint == null) {
                status = 404;
                answer = "no such endpoint: " + path;
            } else {
                JSONObject request = request(exchange);
                JSONObject driver = state.driverByUuid(exchange.getRequestHeaders().getFirst("UUID"));
                synchronized (state) {
                    answer = endpoint.answer(request, driver, exchange);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = String.valueOf(e);
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The OSS upload of a file: kept as /bucket/key, answered as OSS does. */
    private void putFile(String path, HttpExchange exchange) throws IOException {
        // Any PUT on any path is stored here without a check of its signature, unlike OSS, which
        // rejects an upload whose Authorization header does not match.
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (state) {
            state.files.put(path, body);
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        // The ETag here is the hex of the body's Arrays.hashCode, where OSS gives the MD5 of the
        // uploaded content.
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** A POST body is the app's RSA-encrypted JSON; a GET's query is taken as it is. */
    private JSONObject request(HttpExchange exchange) throws Exception {
        JSONObject request = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            return request;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty() && type != null && type.startsWith("application/json")) {
            request.putAll(JSON.parseObject(text.startsWith("{") ? text : decrypt(text)));
        }
        return request;
    }

    /** The form's fields go into the request; its files under "files", by field name. */
    private static void multipart(byte[] body, String boundary, JSONObject request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JSONObject files = new JSONObject();
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        request.put("files", files);
    }

    private String decrypt(String base64) throws Exception {
        byte[] input = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += 128) {
            out.write(cipher.doFinal(input, offset, Math.min(128, input.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JSONObject ok(Object data) {
        JSONObject envelope = fail(200, "success");
        envelope.put("data", data);
        return envelope;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("timestamp", System.currentTimeMillis());
        envelope.put("flag", "");
        return envelope;
    }

    /** Runs the stand-in alone: prints the public key to give the app as travel.rsaPublicKey. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? args[0] : "stubs/server/seed.json", "tcp://127.0.0.1:58919");
        server.start();
        System.out.println("travel.rsaPublicKey=" + server.publicKey());
    }
}
