package unnamed;

/** Stands in for kotlinx.serialization's KSerializer, over org.json values (JSONObject, JSONArray, String, Number, Boolean). */
public interface KSerializer {
    Object toJson(Object value);

    Object fromJson(Object json);
}
