/*
 * Converts DigitsSession to and from JSON with Gson, registering AuthTokenAdapter for AuthToken
 * fields.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class SessionSerializer
        implements SerializationStrategy
{
    private final Gson gson = new GsonBuilder().registerTypeAdapter(AuthToken.class, new AuthTokenAdapter()).create();

    private String serializeSession(DigitsSession session) {
        if (session != null && session.authToken != null) {
            try {
                return gson.toJson(session);
            }
            catch (Exception exception) {
            }
        }
        // Returns an empty string for a null session, a null token, or a Gson failure.
        return "";
    }

    private DigitsSession deserializeSession(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                return gson.fromJson(string, DigitsSession.class);
            }
            catch (Exception exception) {
            }
        }
        // Empty input or JSON that cannot be parsed gives null instead of an exception.
        return null;
    }

    @Override
    public final Object deserialize(String string) {
        return deserializeSession(string);
    }

    @Override
    public final String serialize(Object object) {
        return serializeSession((DigitsSession) object);
    }
}
