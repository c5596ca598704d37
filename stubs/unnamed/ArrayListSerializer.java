/*
 * Uses org.json arrays directly; kotlinx.serialization's class works through an Encoder and a
 * Decoder instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/** Stands in for kotlinx.serialization's ArrayListSerializer: a list of elements of one serializer. */
public final class ArrayListSerializer implements KSerializer {
    public final KSerializer a;

    public ArrayListSerializer(KSerializer element, byte kind) {
        this.a = element;
    }

    @Override
    public Object toJson(Object value) {
        JSONArray array = new JSONArray();
        for (Object item : (Iterable<?>) value) {
            array.put(a.toJson(item));
        }
        return array;
    }

    @Override
    public Object fromJson(Object json) {
        JSONArray array = (JSONArray) json;
        List<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(a.fromJson(array.opt(i)));
        }
        return list;
    }
}
