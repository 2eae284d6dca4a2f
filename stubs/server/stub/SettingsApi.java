/*
 * Stand-in backend endpoints for the settings tab: /api/getDefaultSetting answers the hotlines,
 * about, privacy policy, T&C, website and FAQ from "settings" in the data file, each text given
 * per language answered in the request's language; /api/onOffmarketingPromotion keeps the
 * device's promotion choice (its push choice is kept by /api/onOffpushNotification).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SettingsApi {

    private SettingsApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getDefaultSetting", request -> {
            JsonObject result = new JsonObject();
            result.add("setting", localized(server.data().get("settings"), request.language()));
            return result;
        });
        server.register("/api/onOffmarketingPromotion", request -> {
            String value = request.field("is_marketing_promotion");
            if (!"true".equals(value) && !"false".equals(value)) {
                throw new StubServer.ApiError(400, "is_marketing_promotion must be true or false");
            }
            request.device.state.addProperty("marketing_promotion", Boolean.parseBoolean(value));
            return null;
        });
    }

    /** A copy of the element with every {"en-US": .., "zh-HK": ..} object replaced by the text for language. */
    private static JsonElement localized(JsonElement element, String language) {
        if (element.isJsonArray()) {
            JsonArray reply = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                reply.add(localized(item, language));
            }
            return reply;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has(language)) {
            return object.get(language);
        }
        JsonObject reply = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            reply.add(entry.getKey(), localized(entry.getValue(), language));
        }
        return reply;
    }
}
