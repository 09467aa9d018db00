/*
 * STAND-IN: the app's backend cannot be had, so this small HTTP server on loopback takes its place
 * (see README, "Stand-ins"). It answers every call of api.RemoteApi from its own state and from the
 * data files beside it: configuration.json (the configuration document), action.json (the enter-code
 * texts) and catalogue.json (the offer sections), and serves the pages and placeholder images that
 * those name. It cannot send SMS: each code it issues goes to its log instead.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final String NUMBER = "\\+\\d{7,15}";

    private final HttpServer server;
    private final Path data;
    private final long coolDownMillis;
    private final Consumer<String> log;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** One phone number's state: its current code, when that was issued, and whether it was confirmed. */
    private static final class Session {
        String code;
        long issuedAt;
        boolean authorized;
    }

    /**
     * Starts serving on 127.0.0.1:port (0 picks a free port). coolDownSeconds is the wait before a
     * number may get a new code; data is the folder of the data files; log receives the codes.
     */
    public BackendServer(int port, int coolDownSeconds, Path data, Consumer<String> log) throws IOException {
        this.data = data;
        this.coolDownMillis = coolDownSeconds * 1000L;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/configuration", this::configuration);
        server.createContext("/action/current", exchange -> action(exchange, false));
        server.createContext("/action/next", exchange -> action(exchange, true));
        server.createContext("/code/check", this::checkCode);
        server.createContext("/offers", this::offers);
        server.createContext("/pages/", this::page);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** The base URL to give the app (RetrofitFactory's backend.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Port and cooldown come from the system properties backend.port and backend.cooldown. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.getInteger("backend.port", 8080),
                Integer.getInteger("backend.cooldown", 30), Paths.get("stubs", "backend"), System.out::println);
        System.out.println("Backend stand-in on " + backend.url() + " (run the app with -Dbackend.url=" + backend.url() + ")");
    }

    private void configuration(HttpExchange exchange) throws IOException {
        JsonObject config = read("configuration.json").getAsJsonObject();
        for (String key : new String[]{"support_url", "policy_url"}) {
            config.addProperty(key, url() + config.get(key).getAsString());
        }
        send(exchange, 200, config);
    }

    /** The number's next step; next == true asks for a new code, issued once the cooldown has passed. */
    private void action(HttpExchange exchange, boolean next) throws IOException {
        String number = query(exchange, "number");
        if (number == null || !number.matches(NUMBER)) {
            send(exchange, 400, error("a number like +79991234567 is required"));
            return;
        }
        Session session = next ? sessions.get(number) : sessions.computeIfAbsent(number, n -> new Session());
        if (session == null) {
            send(exchange, 404, error("no code was sent to " + number));
            return;
        }
        JsonObject action = read("action.json").getAsJsonObject();
        synchronized (session) {
            long now = System.currentTimeMillis();
            if (!session.authorized && (session.code == null || next && now >= session.issuedAt + coolDownMillis)) {
                String code;
                do {
                    code = String.format("%04d", random.nextInt(10_000));
                } while (code.equals(session.code));
                session.code = code;
                session.issuedAt = now;
                log.accept("SMS to " + number + ": code " + code);
            }
            long left = session.authorized ? 0 : Math.max(0, session.issuedAt + coolDownMillis - now);
            action.addProperty("is_authorized", session.authorized);
            action.addProperty("cool_down", (left + 999) / 1000);
        }
        send(exchange, 200, action);
    }

    private void checkCode(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("POST a Code"));
            return;
        }
        JsonObject code = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonElement number = code == null ? null : code.get("number");
        Session session = number == null ? null : sessions.get(number.getAsString());
        boolean valid = false;
        if (session != null && code.has("code_param")) {
            synchronized (session) {
                valid = code.get("code_param").getAsString().equals(session.code);
                if (valid && !session.authorized) {
                    session.authorized = true;
                    log.accept(number.getAsString() + " is authorized");
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("validity_param", valid);
        send(exchange, 200, result);
    }

    /** The catalogue, for authorized numbers only, with its image paths made into URLs of this server. */
    private void offers(HttpExchange exchange) throws IOException {
        String number = query(exchange, "number");
        Session session = number == null ? null : sessions.get(number);
        if (session == null || !session.authorized) {
            send(exchange, 403, error("the number is not authorized"));
            return;
        }
        JsonObject catalogue = read("catalogue.json").getAsJsonObject();
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            for (JsonElement offer : category.getAsJsonObject().getAsJsonArray("offers_list")) {
                for (String key : new String[]{"background_image", "foreground_image"}) {
                    offer.getAsJsonObject().addProperty(key, url() + offer.getAsJsonObject().get(key).getAsString());
                }
            }
        }
        send(exchange, 200, catalogue);
    }

    private void page(HttpExchange exchange) throws IOException {
        Path file = data.resolve("pages").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, error("no such page"));
            return;
        }
        reply(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(file));
    }

    /** A plain PNG in a colour taken from the image's name, so that each image looks its own. */
    private void image(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        reply(exchange, 200, "image/png", png.toByteArray());
    }

    private JsonElement read(String name) throws IOException {
        return gson.fromJson(Files.readString(data.resolve(name)), JsonElement.class);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
