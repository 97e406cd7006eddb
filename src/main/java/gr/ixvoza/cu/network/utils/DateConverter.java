package gr.ixvoza.cu.network.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateConverter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        Date date = (Date) obj;
        // getTime gives milliseconds since the epoch; the value is written out in seconds, the
        // unit that deserialize reads.
        long timestamp = date.getTime() / 1000L;
        return new JsonPrimitive(Long.valueOf(timestamp));
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // incoming values are read as seconds
        long timestamp = element.getAsLong() * 1000L;
        // For example, an element value of 1500 becomes 1,500,000 ms, which is 1.5 seconds after
        // the epoch.
        Date date = new Date(timestamp);
        return date;
    }
}
