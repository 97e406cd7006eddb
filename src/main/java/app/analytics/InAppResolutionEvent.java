/*
 * Builds an in-app message analytics event and hands it to an analytics tracker.
 * createResolutionEvent sets the event type and puts the resolution details (type, display time
 * clamped at zero, and button data for button clicks) under "resolution" in extraContext. track
 * then builds the payload: an id whose shape depends on source, a source label, two conversion
 * values read from the tracker, an optional context built by buildContext, the locale, and
 * extraContext. Callers must set campaigns, reportingContext and reportingInfo before track for
 * them to appear in the payload.
 */
package app.analytics;

import be.c_2;
import be.f_2;
import be.g_2;

import com.urbanairship.android.layout.reporting.d_2;

import java.util.Map;
import java.util.Objects;

import jc.b_2;
import jc.h_2;

import nd.a0_2;
import nd.j_2;

/**
 * Analytics event reporting on an in-app message.
 */
public class InAppResolutionEvent {
    /**
     * Event name that becomes the AnalyticsEvent name in track.
     */
    public final String eventType;
    public final String messageId;
    /**
     * Selects the id format in track; only "remote-data", "app-defined" and "legacy-push" get a
     * specific id shape.
     */
    public final String source;
    /**
     * Written to the payload under "locale" only when non-null, so events built with the
     * String-source constructor never carry a locale.
     */
    public final Map<String, g_2> locale;

    /**
     * Only used in the "remote-data" id, where it is placed next to message_id under "campaigns".
     */
    public g_2 campaigns;
    public g_2 reportingContext;
    /**
     * Handed to data.h in track after every other key is written; createResolutionEvent fills it
     * with a single "resolution" entry.
     */
    public c_2 extraContext;
    /**
     * Read only by buildContext; when null, the context holds only reporting_context.
     */
    public d_2 reportingInfo;

    /**
     * source and locale are copied from the message's y and z fields, so the message must not be
     * null.
     */
    public InAppResolutionEvent(String eventType, String messageId, j_2 message) {
        this.eventType = eventType;
        this.messageId = messageId;
        this.source = message.y;
        this.locale = message.z;
    }

    /**
     * Leaves locale null, so track writes no "locale" key for these events.
     */
    public InAppResolutionEvent(String eventType, String messageId, String source) {
        this.eventType = eventType;
        this.messageId = messageId;
        this.source = source;
        this.locale = null;
    }

    /**
     * Creates an in-app message resolution event.
     *
     * @param messageId Message ID.
     * @param message An in-app message.
     * @param displayTime How long the message was displayed.
     * @param resolution How the message was resolved.
     * @return In-app message resolution analytics event.
     */
    public static InAppResolutionEvent createResolutionEvent(
            String messageId, j_2 message, long displayTime, a0_2 resolution) {

        // Fixes the event name to "in_app_resolution" and takes source and locale from the
        // message.
        InAppResolutionEvent event = new InAppResolutionEvent("in_app_resolution", messageId, message);
        event.extraContext = c_2.k()
                .e("resolution", buildDisplayData(resolution, displayTime))
                .a();

        return event;
    }

    /**
     * Clamps displayTime to zero before writing it, so for example -250 and 0 are both written as
     * 0 while 1200 passes through unchanged.
     */
    public static c_2 buildDisplayData(a0_2 resolution, long displayTime) {
        if (displayTime <= 0) {
            displayTime = 0;
        }

        c_2.b_2 resolutionDisplay = c_2.k()
                .f("type", resolution.a)
                .f("display_time", h_2.g(displayTime));

        // Both checks are needed: a "button_click" resolution with a null b gets only type and
        // display_time, and b is never read for other types.
        if ("button_click".equals(resolution.a) && resolution.b != null) {
            String id = resolution.b.b;
            String description = resolution.b.a.a;
            resolutionDisplay.f("button_id", id)
                    .f("button_description", description);
        }

        return resolutionDisplay.a();
    }

    /**
     * Records the analytics event.
     *
     * @param analytics Analytics instance to track the event on.
     */
    public void track(b_2 analytics) {
        // Computed before the switch because the source label written later only separates
        // "app-defined" from everything else.
        boolean messageIsAppDefined = "app-defined".equals(this.source);

        c_2.b_2 data = c_2.k();

        g_2 identifier;
        // A switch on a null String throws NullPointerException, so source must be set before
        // track is called.
        switch (source) {
            case "remote-data":
                // For remote-data the id is an object holding message_id and campaigns, e.g.
                // {"message_id": "m1", "campaigns": ...}.
                c_2 id = c_2.k()
                        .f("message_id", messageId)
                        .e("campaigns", campaigns)
                        .a();

                identifier = g_2.H(id);
                break;
            case "app-defined":
                // For app-defined messages the id is an object holding only message_id.
                c_2 appDefinedId = c_2.k()
                        .f("message_id", messageId)
                        .a();

                identifier = g_2.H(appDefinedId);
                break;
            case "legacy-push":
                // For legacy-push the id is the bare message id string, not an object.
                identifier = g_2.H(this.messageId);
                break;
            default:
                // Any unrecognised source falls back to the constant g_2.b as its id.
                identifier = g_2.b;
                break;
        }

        // remote-data and legacy-push sources both get the non-app-defined label here, so the
        // label alone does not tell them apart; the id shape does.
        data.e("id", identifier)
                .f("source", messageIsAppDefined ? "app-defined" : "urban-airship")
                .i("conversion_send_id", analytics.s)
                .i("conversion_metadata", analytics.t);

        c_2 contextData = buildContext(reportingInfo, reportingContext);
        // An empty context map is replaced by null under "context".
        data.e("context", contextData.isEmpty() ? null : contextData);

        if (this.locale != null) {
            data.i("locale", this.locale);
        }

        if (this.extraContext != null) {
            data.h(this.extraContext);
        }

        analytics.j(new AnalyticsEvent(this.eventType, data.a()));
    }

    /**
     * Builds a map that always has the reporting_context entry and, when reportingInfo is
     * non-null, adds "form", "pager" and "button" sub-objects, each only when its part of
     * reportingInfo is non-null.
     */
    private static c_2 buildContext(d_2 reportingInfo, g_2 reportingContext) {
        c_2.b_2 context = c_2.k()
                .e("reporting_context", reportingContext);

        if (reportingInfo != null) {
            // The form fields are cast to String, so those fields of reportingInfo.a must hold
            // String values or null.
            c_2.b_2 forms = reportingInfo.a != null
                    ? c_2.k()
                    .f("identifier", (String) reportingInfo.a.b)
                    .g("submitted", reportingInfo.a.e == null ? false : (Boolean) reportingInfo.a.e)
                    .f("response_type", (String) reportingInfo.a.c)
                    .f("type", (String) reportingInfo.a.d)
                    : null;

            if (forms != null) {
                context.e("form", forms.a());
            }

            // Pager entry copies identifier, count, page_index, page_identifier and completed from
            // reportingInfo.b.
            c_2.b_2 pager = reportingInfo.b != null
                    ? c_2.k()
                    .f("identifier", reportingInfo.b.a)
                    .c("count", reportingInfo.b.d)
                    .c("page_index", reportingInfo.b.b)
                    .f("page_identifier", reportingInfo.b.c)
                    .g("completed", reportingInfo.b.e)
                    : null;

            if (pager != null) {
                context.e("pager", pager.a());
            }

            // Only the last button identifier is reported, wrapped as {"identifier": ...}.
            String button = reportingInfo.c;

            if (button != null) {
                c_2 lastButton = c_2.k().f("identifier", button).a();
                context.e("button", lastButton);
            }
        }

        return context.a();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal events have equal hashes.
        return Objects.hash(this.eventType, this.messageId, this.source, this.locale, this.campaigns, this.reportingContext, this.reportingInfo, this.extraContext);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so an instance of a subclass never equals an
        // InAppResolutionEvent.
        if (o == null || InAppResolutionEvent.class != o.getClass()) {
            return false;
        }

        InAppResolutionEvent that = (InAppResolutionEvent) o;

        return Objects.equals(this.eventType, that.eventType) &&
                Objects.equals(this.messageId, that.messageId) &&
                Objects.equals(this.source, that.source) &&
                Objects.equals(this.locale, that.locale) &&
                Objects.equals(this.campaigns, that.campaigns) &&
                Objects.equals(this.reportingContext, that.reportingContext) &&
                Objects.equals(this.reportingInfo, that.reportingInfo) &&
                Objects.equals(this.extraContext, that.extraContext);
    }

    /**
     * Wrapper passed to the tracker that returns its fixed name from e() and its fixed data from
     * c().
     */
    public static class AnalyticsEvent extends h_2 {

        public final String eventName;
        public final c_2 eventData;

        public AnalyticsEvent(String eventName, c_2 eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }

        @Override
        public c_2 c() {
            return this.eventData;
        }

        @Override
        public String e() {
            return this.eventName;
        }

        @Override
        public String toString() {
            return "AnalyticsEvent{" +
                    "type='" + eventName + '\'' +
                    ", data=" + eventData +
                    '}';
        }
    }

    /**
     * Describes one pager page view; toJsonValue turns it into an object with page_identifier,
     * page_index and display_time.
     */
    public static class PageViewInfo implements f_2 {

        public final int pageIndex;
        public final String pageIdentifier;
        public final long displayTime;

        public PageViewInfo(int pageIndex, String pageIdentifier, long displayTime) {
            this.pageIndex = pageIndex;
            this.pageIdentifier = pageIdentifier;
            this.displayTime = displayTime;
        }

        @Override
        public g_2 toJsonValue() {
            return g_2.H(c_2.k()
                    .f("page_identifier", this.pageIdentifier)
                    .c("page_index", this.pageIndex)
                    .f("display_time", h_2.g(displayTime))
                    .a());
        }

    }
}
