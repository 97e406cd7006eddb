package com.urbanairship.messagecenter.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.urbanairship.messagecenter.Message;

/** Part of the Airship MessageCenter stand-in: a WebView that shows a message's HTML body. */
public class MessageWebView extends WebView {
    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMessage(Message message) {
        loadDataWithBaseURL(null, message.getBody(), "text/html", "UTF-8", null);
    }
}
