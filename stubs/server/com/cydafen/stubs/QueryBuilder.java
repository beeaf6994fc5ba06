package com.cydafen.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The content host's /bin/querybuilder.json: the pages under the folder that "path" names (each
 * page a PAGE.json file there, or deeper), of the "type" asked for, in name order. With
 * p.hits=selective each hit holds only the properties that p.properties lists (space-separated
 * relative paths such as jcr:content/jcr:title, and jcr:path); otherwise the whole page.
 */
class QueryBuilder {

    private final Path root;

    QueryBuilder(Path root) {
        this.root = root;
    }

    JsonObject query(Map<String, String> query) throws IOException {
        String path = query.getOrDefault("path", "/");
        Path folder = root.resolve(path.substring(1)).normalize();
        JsonArray hits = new JsonArray();
        if (folder.startsWith(root) && Files.isDirectory(folder)) {
            List<Path> pages;
            try (Stream<Path> files = Files.walk(folder)) {
                pages = files.filter(file -> file.toString().endsWith(".json")).sorted().collect(Collectors.toList());
            }
            for (Path file : pages) {
                JsonObject page = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                String type = query.get("type");
                if (type != null && !type.equals(string(page.get("jcr:primaryType")))) {
                    continue;
                }
                String pagePath = "/" + root.relativize(file).toString().replace('\\', '/').replaceFirst("\\.json$", "");
                page.addProperty("jcr:path", pagePath);
                hits.add("selective".equals(query.get("p.hits")) ? select(page, query.getOrDefault("p.properties", "")) : page);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("results", hits.size());
        result.addProperty("total", hits.size());
        result.addProperty("more", false);
        result.addProperty("offset", 0);
        result.add("hits", hits);
        return result;
    }

    /**
     * Copies each listed property of the page, at its own place in the tree; a property the page
     * lacks is left out.
     */
    private static JsonObject select(JsonObject page, String properties) {
        JsonObject hit = new JsonObject();
        for (String property : properties.trim().split("\\s+")) {
            String[] names = property.split("/");
            JsonElement value = page;
            for (String name : names) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
            }
            if (value == null) {
                continue;
            }
            JsonObject target = hit;
            for (int i = 0; i < names.length - 1; i++) {
                if (!target.has(names[i])) {
                    target.add(names[i], new JsonObject());
                }
                target = target.getAsJsonObject(names[i]);
            }
            target.add(names[names.length - 1], value);
        }
        return hit;
    }

    private static String string(JsonElement element) {
        return element == null ? null : element.getAsString();
    }
}
