// Stand-in for the sign-in SDK's JSON converter builder, on Gson (which retrofit brings).
package unnamed;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

final class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    JsonConverterBuilder registerAdapter(Type type, Object adapter) {
        builder.registerTypeAdapter(type, adapter);
        return this;
    }

    JsonConverter build() {
        return new JsonConverter(builder.create());
    }
}
