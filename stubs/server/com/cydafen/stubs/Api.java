/*
 * Dispatches each call by name while holding the instance lock, which report also takes, so the
 * player, comment, like and report collections are changed by one request at a time. The trivia
 * calls find the player by the text after "Bearer " in the Authorization header. The question bank
 * file is parsed again on every call that needs it, so edits to it show at once. A player's rank
 * is their place in the points order plus one. Each category share is its games times 100 over all
 * games, so 1 of 4 gives "25.0". Comment ids count up from 1 in the order comments are stored.
 */
package com.cydafen.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The trivia and social API (www.portal.example/api), every call a POST of JSON answered with JSON
 * that carries "status" ("OK" or "KO" with "error_msg"). Players, games, comments, likes and
 * comment reports live in memory for the life of the server; the question bank is a data file.
 * The trivia calls need the "Authorization: Bearer JWT" that validateuser gave, and answer 401
 * without it.
 */
class Api {

    private final Path questions;
    /** Players by token. */
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** The devices that like each article. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** Reports per comment id. */
    private final Map<String, Integer> reports = new HashMap<>();

    Api(Path questions) {
        this.questions = questions;
    }

    static class Player {
        String token;
        String nick;
        String device;
        int points;
        int right;
        int wrong;
        int games;
        int time;
        /** Games played per category id. */
        final Map<String, Integer> categoryGames = new HashMap<>();
    }

    static class Comment {
        String id;
        String article;
        String device;
        String nick;
        String text;
        String date;
    }

    synchronized void handle(HttpExchange exchange, String call, Map<String, String> query) throws IOException {
        JsonObject body = StubServer.readJson(exchange);
        JsonObject reply;
        switch (call) {
            case "validateuser":
                reply = validateUser(body);
                break;
            case "setcomment":
                reply = setComment(body);
                break;
            case "getnewsdata":
                reply = newsData(body);
                break;
            case "setlike":
                reply = setLike(body);
                break;
            case "getallnewsdata":
                reply = allNewsData(body);
                break;
            case "getqandabycategory_all":
            case "setresponses":
            case "getstatus":
            case "getrankingnew":
                Player player = player(exchange.getRequestHeaders().getFirst("Authorization"));
                if (player == null) {
                    StubServer.sendJson(exchange, 401, error("Sesión no válida"));
                    return;
                }
                reply = call.equals("getqandabycategory_all") ? questionBank()
                        : call.equals("setresponses") ? setResponses(player, body)
                        : call.equals("getstatus") ? status(player) : ranking(player);
                break;
            default:
                StubServer.sendJson(exchange, 404, error("No " + call));
                return;
        }
        StubServer.sendJson(exchange, 200, reply);
    }

    private Player player(String authorization) {
        return authorization == null || !authorization.startsWith("Bearer ") ? null : players.get(authorization.substring(7));
    }

    /**
     * A nick belongs to the first device that took it; a device that logs in again gets its token
     * back under the nick it gives now.
     */
    private JsonObject validateUser(JsonObject body) {
        String nick = text(body, "nick").trim();
        String device = text(body, "id_dispositivo");
        if (nick.isEmpty() || device.isEmpty()) {
            return error("Faltan el nick o el dispositivo");
        }
        Player own = null;
        for (Player player : players.values()) {
            if (player.nick.equalsIgnoreCase(nick) && !player.device.equals(device)) {
                return error("El nick ya está en uso");
            }
            if (player.device.equals(device)) {
                own = player;
            }
        }
        if (own == null) {
            own = new Player();
            // The token handed back as "jwt" is a random UUID string, not a signed JSON Web Token,
            // so it carries no claims and works only as a key into the players map of this running
            // server.
            own.token = UUID.randomUUID().toString();
            own.device = device;
            players.put(own.token, own);
        }
        own.nick = nick;
        JsonObject reply = ok();
        reply.addProperty("jwt", own.token);
        JsonObject user = new JsonObject();
        user.addProperty("nick", own.nick);
        reply.add("user", user);
        return reply;
    }

    private JsonArray categories() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(questions), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private JsonObject questionBank() throws IOException {
        JsonObject reply = ok();
        reply.add("categorias", categories());
        return reply;
    }

    private JsonObject setResponses(Player player, JsonObject body) throws IOException {
        String category = text(body, "categoria");
        boolean known = false;
        for (JsonElement bankCategory : categories()) {
            known |= text(bankCategory.getAsJsonObject(), "id").equals(category);
        }
        if (!known) {
            return error("Categoría desconocida");
        }
        player.points += body.get("puntos").getAsInt();
        player.right += body.get("preguntas_acertadas").getAsInt();
        player.wrong += body.get("preguntas_falladas").getAsInt();
        player.time += body.get("tiempo").getAsInt();
        player.games++;
        player.categoryGames.merge(category, 1, Integer::sum);
        return ok();
    }

    /**
     * Players by points, most first; equal points keep the order they joined in.
     */
    private List<Player> standings() {
        List<Player> standings = new ArrayList<>(players.values());
        standings.sort(Comparator.comparingInt((Player p) -> p.points).reversed());
        return standings;
    }

    private JsonObject status(Player player) throws IOException {
        JsonObject reply = ok();
        reply.addProperty("ranking", standings().indexOf(player) + 1);
        reply.addProperty("puntos_totales", player.points);
        reply.addProperty("preguntas_acertadas", player.right);
        reply.addProperty("preguntas_falladas", player.wrong);
        reply.addProperty("partidas_jugadas", player.games);
        JsonArray shares = new JsonArray();
        for (JsonElement element : categories()) {
            JsonObject category = element.getAsJsonObject();
            int games = player.categoryGames.getOrDefault(text(category, "id"), 0);
            JsonObject share = new JsonObject();
            share.addProperty("id", text(category, "id"));
            share.addProperty("nombre", text(category, "nombre"));
            share.addProperty("porcentaje_partidas_jugadas", player.games == 0 ? "0" : String.valueOf(games * 100f / player.games));
            shares.add(share);
        }
        reply.add("categorias", shares);
        return reply;
    }

    private JsonObject ranking(Player player) {
        JsonArray ranking = new JsonArray();
        List<Player> standings = standings();
        for (int i = 0; i < standings.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("nick", standings.get(i).nick);
            item.addProperty("puntos", String.valueOf(standings.get(i).points));
            item.addProperty("posicion", String.valueOf(i + 1));
            item.addProperty("usuario_utenticado", standings.get(i) == player);
            ranking.add(item);
        }
        JsonObject reply = ok();
        reply.add("ranking", ranking);
        return reply;
    }

    private JsonObject setComment(JsonObject body) {
        Comment comment = new Comment();
        comment.id = String.valueOf(comments.size() + 1);
        comment.text = text(body, "comment").trim();
        comment.device = text(body, "id_dispositivo");
        comment.article = text(body, "id_noticia");
        comment.nick = text(body, "nick");
        comment.date = LocalDate.now().toString();
        if (comment.text.isEmpty() || comment.article.isEmpty()) {
            return error("El comentario está vacío");
        }
        comments.add(comment);
        return ok();
    }

    /**
     * The article's comments, newest first, less those of the nicks the device blocked.
     */
    private List<Comment> visibleComments(String article, JsonObject body) {
        Set<String> blocked = new HashSet<>();
        if (body.has("blockedNicks")) {
            for (JsonElement nick : body.getAsJsonArray("blockedNicks")) {
                blocked.add(nick.getAsString());
            }
        }
        List<Comment> visible = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.article.equals(article) && !blocked.contains(comment.nick)) {
                visible.add(comment);
            }
        }
        return visible;
    }

    private JsonObject newsData(JsonObject body) {
        String article = text(body, "id_noticia");
        Set<String> devices = likes.getOrDefault(article, new HashSet<>());
        JsonArray list = new JsonArray();
        for (Comment comment : visibleComments(article, body)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", comment.id);
            item.addProperty("nick", comment.nick);
            item.addProperty("comment", comment.text);
            item.addProperty("fecha", comment.date);
            list.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("totalLikes", devices.size());
        reply.addProperty("liked", devices.contains(text(body, "id_dispositivo")));
        reply.add("comments", list);
        return reply;
    }

    /**
     * positive 1 sets this device's like, 0 clears it.
     */
    private JsonObject setLike(JsonObject body) {
        String article = text(body, "id_noticia");
        if (article.isEmpty()) {
            return error("Falta la noticia");
        }
        Set<String> devices = likes.computeIfAbsent(article, key -> new HashSet<>());
        if (body.get("positive").getAsInt() == 1) {
            devices.add(text(body, "id_dispositivo"));
        } else {
            devices.remove(text(body, "id_dispositivo"));
        }
        return ok();
    }

    private JsonObject allNewsData(JsonObject body) {
        String device = text(body, "id_dispositivo");
        Set<String> articles = new TreeSet<>(likes.keySet());
        for (Comment comment : comments) {
            articles.add(comment.article);
        }
        JsonArray likeList = new JsonArray();
        JsonArray commentList = new JsonArray();
        for (String article : articles) {
            Set<String> devices = likes.getOrDefault(article, new HashSet<>());
            JsonObject like = new JsonObject();
            like.addProperty("id_noticia", article);
            like.addProperty("liked", devices.contains(device) ? "1" : "0");
            like.addProperty("num_likes", String.valueOf(devices.size()));
            likeList.add(like);
            JsonObject count = new JsonObject();
            count.addProperty("id_noticia", article);
            count.addProperty("num_comments", String.valueOf(visibleComments(article, body).size()));
            commentList.add(count);
        }
        JsonObject reply = ok();
        reply.add("likes", likeList);
        reply.add("comments", commentList);
        return reply;
    }

    /**
     * Records a report of a comment that exists.
     */
    synchronized boolean report(String commentId) {
        for (Comment comment : comments) {
            if (comment.id.equals(commentId)) {
                reports.merge(commentId, 1, Integer::sum);
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "OK");
        return reply;
    }

    static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "KO");
        reply.addProperty("error_msg", message);
        return reply;
    }
}
