/*
 * A context wrapper whose getResources returns a LocalizedResources, built on first use from the
 * wrapped context's resources and a StringProvider and then reused. The initializer must reach the
 * wrapped resources through baseResources, because calling getResources there would re-enter the
 * lazy value that is being computed.
 */
package app.localization;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import app.translations.StringProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalizedContext extends ContextWrapper {
   public final Lazy resources;

   public LocalizedContext(Context base, StringProvider provider, DefaultConstructorMarker marker) {
      super(base);
      this.resources = LazyKt.lazy(new ResourcesInitializer(this, provider));
   }

   @Override
   public Resources getResources() {
      return (Resources)this.resources.getValue();
   }

   public static final Resources baseResources(LocalizedContext context) {
      return context.wrappedResources();
   }

   // Resources of the wrapped context, bypassing the localized override.
   private Resources wrappedResources() {
      return super.getResources();
   }
}
