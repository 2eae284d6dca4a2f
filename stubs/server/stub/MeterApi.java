/*
 * Stand-in backend, meter reading area: the estate list (the "estates" of stub-data.json), the
 * device's saved accounts, the account check before a submit, and the submit itself. Each device's accounts and readings live in its state under "accounts"
 * (Account objects with ids) and "history" (MeterHistory objects), which the accounts endpoints
 * share.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class MeterApi {

    private MeterApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getEstateList", request -> estateList(server, request));
        server.register("/api/getAccontList", request -> accounts(request.device));
        server.register("/api/checkAccountUpdate", MeterApi::checkAccountUpdate);
        server.register("/api/submitMeter", request -> submitMeter(server, request));
    }

    /** The device's saved accounts, created empty on first use. */
    static JsonArray accounts(StubServer.Device device) {
        return AccountsApi.array(device, "accounts");
    }

    /** One estate of the data file; null if unknown. */
    static JsonObject estate(StubServer server, int id) {
        for (JsonElement element : estates(server)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray estates(StubServer server) {
        return server.data().getAsJsonObject("estates").getAsJsonArray("estate_list");
    }

    static JsonObject account(StubServer.Device device, int id) {
        for (JsonElement element : accounts(device)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement estateList(StubServer server, StubServer.Request request) {
        JsonObject result = new JsonObject();
        result.add("estate_list", estates(server).deepCopy());
        return result;
    }

    private static int intField(StubServer.Request request, String name) throws StubServer.ApiError {
        try {
            return Integer.parseInt(request.field(name));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "bad " + name);
        }
    }

    /** Answers 6001 when any detail sent differs from the saved account. */
    private static JsonElement checkAccountUpdate(StubServer.Request request) throws StubServer.ApiError {
        JsonObject account = account(request.device, intField(request, "app_user_account_id"));
        if (account == null) {
            throw new StubServer.ApiError(404, "account not found");
        }
        boolean same = request.field("name").equals(account.get("name").getAsString())
                && intField(request, "estate_id") == account.get("estate_id").getAsInt()
                && request.field("phone_number").equals(account.get("phone").getAsString())
                && request.field("account_number").equals(account.get("account_number").getAsString());
        if (!same) {
            throw new StubServer.ApiError(6001, "zh-HK".equals(request.language()) ? "戶口資料已更改" : "account details changed");
        }
        return JsonNull.INSTANCE;
    }

    /**
     * Stores the reading in the device's history; update_account rewrites the saved account it
     * names, remember_account saves a new account when none is named.
     */
    private static JsonElement submitMeter(StubServer server, StubServer.Request request) throws StubServer.ApiError {
        String name = request.field("name");
        String accountNumber = request.field("account_number");
        String phone = request.field("phone_number");
        String reading = request.field("meter_reading_number");
        JsonObject estate = estate(server, intField(request, "estate_id"));
        if (estate == null) {
            throw new StubServer.ApiError(404, "estate not found");
        }
        String accountId = request.form.get("app_user_account_id");
        JsonObject account = null;
        if (accountId != null && !accountId.isEmpty()) {
            account = account(request.device, intField(request, "app_user_account_id"));
            if (account == null) {
                throw new StubServer.ApiError(404, "account not found");
            }
        }
        if (account != null && Boolean.parseBoolean(request.form.get("update_account"))) {
            fill(account, name, estate, accountNumber, phone);
        } else if (account == null && Boolean.parseBoolean(request.form.get("remember_account"))) {
            JsonArray accounts = accounts(request.device);
            int id = 0;
            for (JsonElement element : accounts) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("id", id + 1);
            fill(saved, name, estate, accountNumber, phone);
            saved.addProperty("is_default", false);
            accounts.add(saved);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("estate_name", estate.get("name").getAsString());
        entry.addProperty("reported_reading", reading);
        entry.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        AccountsApi.array(request.device, "history").add(entry);
        return entry;
    }

    private static void fill(JsonObject account, String name, JsonObject estate, String accountNumber, String phone) {
        account.addProperty("name", name);
        account.addProperty("estate_id", estate.get("id").getAsInt());
        account.addProperty("estate_name", estate.get("name").getAsString());
        account.addProperty("account_number", accountNumber);
        account.addProperty("phone", phone);
        account.addProperty("meter_length", estate.get("meter_length").getAsInt());
    }
}
