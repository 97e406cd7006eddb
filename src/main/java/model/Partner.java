package model;

import java.util.Date;

/** A CU Around partner as the partners list shows it: its logo, its code, and when it can be played again (null: now). */
public final class Partner {
    public final String imageUrl;
    public final Date date;
    public final String code;

    public Partner(String imageUrl, Date date, String code) {
        this.imageUrl = imageUrl;
        this.date = date;
        this.code = code;
    }
}
