/*
 * Stand-in backend, locator area: /api/getDistributorList answers the "distributors" of
 * stub-data.json, with names and addresses given per language answered in the request's language.
 * There is no bookmark endpoint; the app keeps bookmarks on the device.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LocatorApi {

    private LocatorApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getDistributorList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.data().getAsJsonArray("distributors")) {
                JsonObject distributor = element.getAsJsonObject().deepCopy();
                for (String key : new String[] {"name", "address"}) {
                    if (distributor.get(key).isJsonObject()) {
                        distributor.add(key, distributor.getAsJsonObject(key).get(request.language()));
                    }
                }
                list.add(distributor);
            }
            JsonObject result = new JsonObject();
            result.add("distributor_list", list);
            return result;
        });
    }
}
