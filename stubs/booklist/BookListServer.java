/*
 * Stand-in for the book-shelf server (booklist-api.example), which can't be had here. It serves the
 * two endpoints that BookListService calls, on this machine only, from a JSON data file (books.json
 * beside this file: a list of books, each with all its words):
 *   GET /api/book/en/zh/books                             the shelf: every book without its words
 *   GET /api/book/en/zh/word/details?id=&day=&size=&random= one book with its words for that day,
 *                                                         in pages of size words; 404 for an unknown id
 * Start it with the README's command; the app finds it through -Dbooklist.url=http://127.0.0.1:PORT/
 */
package booklist;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class BookListServer {
    private final JsonArray books;
    private final HttpServer server;

    public BookListServer(int port, Path dataFile) throws IOException {
        books = JsonParser.parseString(Files.readString(dataFile)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/book/en/zh/books", this::shelf);
        server.createContext("/api/book/en/zh/word/details", this::details);
    }

    /** Starts serving and returns the port (useful when 0 asked for any free one). */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void shelf(HttpExchange exchange) throws IOException {
        JsonArray shelf = new JsonArray();
        for (JsonElement book : books) {
            JsonObject item = book.getAsJsonObject().deepCopy();
            item.remove("words");
            shelf.add(item);
        }
        send(exchange, 200, shelf);
    }

    private void details(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject book = null;
        for (JsonElement element : books) {
            if (element.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) {
                book = element.getAsJsonObject().deepCopy();
            }
        }
        if (book == null) {
            send(exchange, 404, message("no book with id " + query.get("id")));
            return;
        }
        int day;
        int size;
        try {
            day = Integer.parseInt(query.getOrDefault("day", "1"));
            size = Integer.parseInt(query.getOrDefault("size", "230"));
        } catch (NumberFormatException e) {
            send(exchange, 400, message("day and size must be numbers"));
            return;
        }
        if (day < 1 || size < 1) {
            send(exchange, 400, message("day and size start at 1"));
            return;
        }
        JsonArray words = book.getAsJsonArray("words");
        JsonArray page = new JsonArray();
        for (long i = (long) (day - 1) * size; i < Math.min((long) day * size, words.size()); i++) {
            page.add(words.get((int) i));
        }
        book.add("words", page);
        JsonObject properties = book.getAsJsonObject("properties");
        properties.addProperty("day", day);
        properties.addProperty("days", (words.size() + size - 1) / size);
        properties.addProperty("size", size);
        properties.addProperty("random", Boolean.parseBoolean(query.get("random")));
        send(exchange, 200, book);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port, default 8080] [data file, default stubs/booklist/books.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/booklist/books.json");
        port = new BookListServer(port, data).start();
        System.out.println("Book shelf stand-in at http://127.0.0.1:" + port + "/ (app setting: -Dbooklist.url=http://127.0.0.1:" + port + "/)");
    }
}
