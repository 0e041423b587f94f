// Stand-in for the sign-in SDK's JSON converter, on Gson (which retrofit brings).
package unnamed;

import com.google.gson.Gson;

final class JsonConverter {
    private final Gson gson;

    JsonConverter(Gson gson) {
        this.gson = gson;
    }

    String toJson(Object object) {
        return gson.toJson(object);
    }

    <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
