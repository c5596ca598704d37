package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Stands in for kotlinx.serialization's Json: a decodes text with a serializer, b encodes a value to text. */
public final class Json {
    public final SerializersModule b = new SerializersModule((byte) 0);

    public Object a(KSerializer serializer, String text) {
        try {
            return serializer.fromJson(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public String b(KSerializer serializer, Object value) {
        Object json = serializer.toJson(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }
}
