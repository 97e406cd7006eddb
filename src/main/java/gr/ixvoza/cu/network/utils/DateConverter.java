package gr.ixvoza.cu.network.utils;

import ab.n_2;
import ab.o_2;
import ab.p_2;
import ab.t_2;
import ab.u_2;
import ab.v_2;
import ab.w_2;

import java.lang.reflect.Type;
import java.util.Date;

public class DateConverter implements o_2, w_2 {
    @Override
    public p_2 a(Object obj, Type type, v_2 context) {
        Date date = (Date) obj;
        // getTime gives milliseconds since the epoch, and the value is written out unscaled.
        long timestamp = date.getTime();
        return new u_2(Long.valueOf(timestamp));
    }

    @Override
    public Object b(p_2 element, Type type, n_2 context) throws t_2 {
        // incoming values are read as seconds
        long timestamp = element.f() * 1000L;
        // For example, an element value of 1500 becomes 1,500,000 ms, which is 1.5 seconds after
        // the epoch.
        Date date = new Date(timestamp);
        return date;
    }
}
