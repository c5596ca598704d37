package unnamed;

/** Stands in for kotlinx.serialization's KSerializer, over org.json values (JSONObject, JSONArray, String, Number, Boolean). */
public interface vz0 {
    Object toJson(Object value);

    Object fromJson(Object json);
}
