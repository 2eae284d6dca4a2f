/*
 * Stand-in backend endpoint for the home page: the news from "news" in the data file (texts given
 * per language answered in the request's language, a relative image url under this server's url)
 * and the number of unread messages in the device's inbox, as the inbox endpoints keep it.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getHomePage", request -> {
            JsonArray news = new JsonArray();
            for (JsonElement element : server.data().getAsJsonArray("news")) {
                news.add(localized(server, element.getAsJsonObject(), request.language()));
            }
            int unread = 0;
            for (JsonElement element : InboxApi.inbox(server, request.device)) {
                if (!element.getAsJsonObject().get("is_read").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("inbox_unread_count", unread);
            result.add("news_list", news);
            return result;
        });
    }

    private static JsonObject localized(StubServer server, JsonObject item, String language) {
        JsonObject reply = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject() && value.getAsJsonObject().has(language)) {
                value = value.getAsJsonObject().get(language);
            }
            reply.add(entry.getKey(), value);
        }
        if (item.has("image") && item.getAsJsonObject("image").has("url")) {
            String url = item.getAsJsonObject("image").get("url").getAsString();
            JsonObject image = new JsonObject();
            image.addProperty("url", url.contains("://") ? url : server.url() + url);
            reply.add("image", image);
        }
        return reply;
    }
}
