/*
 * The lazy initializer for LocalizedContext. It wraps the context's base resources and the
 * StringProvider in a LocalizedResources, and since Kotlin's lazy keeps the first result, it runs
 * once per context.
 */
package app.localization;

import android.content.res.Resources;

import app.translations.StringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourcesInitializer extends Lambda implements Function0 {
   public final LocalizedContext context;
   public final StringProvider provider;

   public ResourcesInitializer(LocalizedContext context, StringProvider provider) {
      super(0);
      this.context = context;
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      Resources baseResources = LocalizedContext.baseResources(this.context);
      return new LocalizedResources(baseResources, this.provider, this.context);
   }
}
