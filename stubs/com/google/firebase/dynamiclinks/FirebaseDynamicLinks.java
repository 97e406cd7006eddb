package com.google.firebase.dynamiclinks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import links.DynamicLinkBuilder;
import links.GeneratedLink;

/**
 * A stand-in for Firebase Dynamic Links with its KTX shortLinkAsync: the builder is configured by
 * the caller's block and the short link is made locally (see DynamicLinkBuilder).
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<GeneratedLink> shortLinkAsync(Function1<? super DynamicLinkBuilder, Unit> init) {
        DynamicLinkBuilder builder = new DynamicLinkBuilder();
        init.invoke(builder);
        try {
            return Tasks.forResult(builder.buildShortDynamicLink());
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }
}
