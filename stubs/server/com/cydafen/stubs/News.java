/*
 * Requests to /s/N redirect to the Nth URL given to short-url.json, counting from 0 and kept only
 * in memory; other paths are matched after the prefix, and a false return leaves the request to
 * the caller. An article id maps to its file after one leading slash is dropped, and the
 * normalized path must sit directly inside the articles folder. Pages hold PAGE_SIZE articles,
 * counting from page 0: with 5 articles, page=2 gives the slice 4 to 5 and lastPage true.
 */
package com.cydafen.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The news calls of publisher.example under /content/countries/mundo_seat/ (their contract is in
 * the app's Webservice): the article list by page or by tag, one article, the short links, the Vive
 * form and the comment reports. Each article is a file SLUG.json of the articles folder, whose id
 * is "/SLUG"; the list takes its list fields from it, newest publicationDate first. The legal text
 * and the other files are plain data files.
 */
class News {

    static final int PAGE_SIZE = 2;
    private static final String PREFIX = "/content/countries/mundo_seat/";
    private static final String[] LIST_FIELDS = {"fileReferenceOgImage", "articleTitle", "publicationDate", "cq:tags",
            "jcr:uuid", "ogUrl", "pageTitle", "subtitle", "jcr:description", "modelInfoEyebrow"};

    private final Path articles;
    private final Api api;
    private final List<String> shortLinks = new ArrayList<>();
    private final List<JsonObject> forms = new ArrayList<>();

    News(Path articles, Api api) {
        this.articles = articles;
        this.api = api;
    }

    /**
     * @return false when the path is none of these calls, to be answered from the data files
     */
    synchronized boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.matches("/s/\\d+") && Integer.parseInt(path.substring(3)) < shortLinks.size()) {
            int index = Integer.parseInt(path.substring(3));
            exchange.getResponseHeaders().set("Location", shortLinks.get(index));
            StubServer.send(exchange, 302, "text/plain", new byte[0]);
            return true;
        }
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        switch (path.substring(PREFIX.length())) {
            case "articles.json":
                StubServer.sendJson(exchange, 200, list(query));
                return true;
            case "article.json":
                Path file = articles.resolve(query.getOrDefault("id", "").replaceFirst("^/", "") + ".json").normalize();
                if (!file.getParent().equals(articles) || !Files.isRegularFile(file)) {
                    StubServer.sendJson(exchange, 404, Api.error("No article"));
                } else {
                    StubServer.sendJson(exchange, 200, read(file));
                }
                return true;
            case "short-url.json":
                shortLinks.add(query.get("url"));
                JsonObject shortUrl = new JsonObject();
                shortUrl.addProperty("shortUrl", "https://publisher.example/s/" + (shortLinks.size() - 1));
                StubServer.sendJson(exchange, 200, shortUrl);
                return true;
            case "vive-seat-form.json":
                JsonObject form = StubServer.readJson(exchange);
                for (String field : new String[]{"name", "surname", "visitors", "nis", "email"}) {
                    if (!form.has(field) || form.get(field).getAsString().trim().isEmpty()) {
                        StubServer.sendJson(exchange, 400, Api.error("Falta " + field));
                        return true;
                    }
                }
                forms.add(form);
                StubServer.sendJson(exchange, 200, Api.ok());
                return true;
            case "report-comment.json":
                JsonElement commentId = StubServer.readJson(exchange).get("commentId");
                boolean reported = commentId != null && api.report(commentId.getAsString());
                StubServer.sendJson(exchange, reported ? 200 : 404, reported ? Api.ok() : Api.error("No comment"));
                return true;
            default:
                return false;
        }
    }

    /**
     * One page (page=N) of the list, or with tag=T every article that carries T.
     */
    private JsonObject list(Map<String, String> query) throws IOException {
        List<JsonObject> all = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> stream = Files.list(articles)) {
            files = stream.filter(file -> file.toString().endsWith(".json")).collect(Collectors.toList());
        }
        for (Path file : files) {
            JsonObject content = read(file).getAsJsonObject("jcr:content");
            String tag = query.get("tag");
            if (tag != null && !content.getAsJsonArray("cq:tags").contains(new JsonPrimitive(tag))) {
                continue;
            }
            JsonObject listContent = new JsonObject();
            for (String field : LIST_FIELDS) {
                if (content.has(field)) {
                    listContent.add(field, content.get(field));
                }
            }
            JsonObject article = new JsonObject();
            article.addProperty("articleId", "/" + file.getFileName().toString().replaceFirst("\\.json$", ""));
            article.add("jcr:content", listContent);
            all.add(article);
        }
        // The dates share one form and zone, so their text sorts as they do.
        all.sort(Comparator.comparing((JsonObject a) -> a.getAsJsonObject("jcr:content").get("publicationDate").getAsString()).reversed());
        int from = 0;
        int to = all.size();
        if (query.containsKey("page")) {
            from = Math.min(Integer.parseInt(query.get("page")) * PAGE_SIZE, all.size());
            to = Math.min(from + PAGE_SIZE, all.size());
        }
        JsonArray page = new JsonArray();
        all.subList(from, to).forEach(page::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("lastPage", to == all.size());
        reply.add("articles", page);
        return reply;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
