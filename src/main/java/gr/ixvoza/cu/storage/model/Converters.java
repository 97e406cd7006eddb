package gr.ixvoza.cu.storage.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Room column converters: dates are stored as epoch milliseconds, the partner id list as JSON.
 */
public final class Converters {
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static List<Integer> jsonToIntList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<Integer>>() {}.getType());
    }
}
