/*
 * Stand-in backend endpoints for the inbox: list a device's messages, mark one read, delete one.
 * Each device's inbox starts as a copy of "inbox" in the data file and is kept in its state
 * ("inbox"), so read flags and deletions last. Titles and descriptions given per language are
 * answered in the request's language; a relative image url is answered under this server's url.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class InboxApi {

    private InboxApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getInboxMessageList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : inbox(server, request.device)) {
                list.add(answer(server, element.getAsJsonObject(), request.language()));
            }
            JsonObject result = new JsonObject();
            result.add("inbox", list);
            return result;
        });
        server.register("/api/readInboxMessage", request -> {
            find(inbox(server, request.device), request.field("push_notification_id")).addProperty("is_read", true);
            return new JsonArray();
        });
        server.register("/api/deleteInboxMessage", request -> {
            JsonArray inbox = inbox(server, request.device);
            inbox.remove(find(inbox, request.field("push_notification_id")));
            return new JsonArray();
        });
    }

    /** The device's messages, copied from the data file on first use. */
    static JsonArray inbox(StubServer server, StubServer.Device device) {
        if (!device.state.has("inbox")) {
            device.state.add("inbox", server.data().getAsJsonArray("inbox").deepCopy());
        }
        return device.state.getAsJsonArray("inbox");
    }

    private static JsonObject find(JsonArray inbox, String id) throws StubServer.ApiError {
        for (JsonElement element : inbox) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(3001, "message not found");
    }

    /** One message as the app sees it: per-language texts in the asked language, image url absolute. */
    private static JsonObject answer(StubServer server, JsonObject message, String language) {
        JsonObject reply = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : message.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject() && value.getAsJsonObject().has(language)) {
                value = value.getAsJsonObject().get(language);
            }
            reply.add(entry.getKey(), value);
        }
        if (message.has("image") && message.getAsJsonObject("image").has("url")) {
            String url = message.getAsJsonObject("image").get("url").getAsString();
            JsonObject image = new JsonObject();
            image.addProperty("url", url.contains("://") ? url : server.url() + url);
            reply.add("image", image);
        }
        return reply;
    }
}
