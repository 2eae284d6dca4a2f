/*
 * Stand-in backend endpoints for "my accounts" and the reading history: save, update and delete a
 * device's saved accounts, and list the readings it submitted. Works on the per-device state that
 * MeterApi shares: "accounts" (Account objects) and "history" (MeterHistory objects).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountsApi {

    private AccountsApi() {
    }

    static void register(StubServer server) {
        server.register("/api/saveAccount", request -> {
            JsonArray accounts = array(request.device, "accounts");
            int id = 1;
            for (JsonElement element : accounts) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", id);
            fill(server, request, account, "phone_number");
            accounts.add(account);
            keepOneDefault(accounts, account);
            return new JsonArray();
        });
        server.register("/api/updateAccont", request -> {
            JsonArray accounts = array(request.device, "accounts");
            JsonObject account = find(accounts, request.field("app_user_account_id"));
            fill(server, request, account, "phone");
            keepOneDefault(accounts, account);
            return new JsonArray();
        });
        server.register("/api/deleteAccount", request -> {
            JsonArray accounts = array(request.device, "accounts");
            accounts.remove(find(accounts, request.field("app_user_account_id")));
            return new JsonArray();
        });
        server.register("/api/getMeterHistory", request -> array(request.device, "history"));
    }

    /** The device's list under key, created empty on first use. */
    static JsonArray array(StubServer.Device device, String key) {
        if (!device.state.has(key)) {
            device.state.add(key, new JsonArray());
        }
        return device.state.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray accounts, String id) throws StubServer.ApiError {
        for (JsonElement element : accounts) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(404, "account not found");
    }

    /** Copies the form into the account; the estate's name and meter length come from the estate list. */
    private static void fill(StubServer server, StubServer.Request request, JsonObject account, String phoneField)
            throws StubServer.ApiError {
        JsonObject estate;
        try {
            estate = MeterApi.estate(server, Integer.parseInt(request.field("estate_id")));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "bad estate_id");
        }
        if (estate == null) {
            throw new StubServer.ApiError(404, "estate not found");
        }
        String name = request.field("name");
        String accountNumber = request.field("account_number");
        String phone = request.field(phoneField);
        account.addProperty("name", name);
        account.addProperty("estate_id", estate.get("id").getAsInt());
        account.addProperty("estate_name", estate.get("name").getAsString());
        account.addProperty("account_number", accountNumber);
        account.addProperty("phone", phone);
        account.add("meter_length", estate.get("meter_length"));
        account.addProperty("is_default", Boolean.parseBoolean(request.form.get("is_default")));
    }

    /** A device has at most one default account: the one just marked so. */
    private static void keepOneDefault(JsonArray accounts, JsonObject account) {
        if (account.get("is_default").getAsBoolean()) {
            for (JsonElement element : accounts) {
                if (element != account) {
                    element.getAsJsonObject().addProperty("is_default", false);
                }
            }
        }
    }
}
