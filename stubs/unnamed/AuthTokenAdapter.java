// Stand-in for the sign-in SDK's JSON adapter of access tokens.
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

final class AuthTokenAdapter implements JsonSerializer<AuthToken>, JsonDeserializer<AuthToken> {
    @Override
    public JsonElement serialize(AuthToken token, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token.token);
        json.addProperty("secret", token.secret);
        return json;
    }

    @Override
    public AuthToken deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        return new AuthToken(object.get("token").getAsString(), object.get("secret").getAsString());
    }
}
