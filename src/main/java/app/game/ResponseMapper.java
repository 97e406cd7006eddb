/*
 * Two shared map functions chosen by kind. delayInstance holds a GameCompleteResponse for 1500 ms
 * on the calling thread and returns it unchanged. termsInstance, like any other kind, unwraps a
 * TermsResponse to its first component.
 */
package app.game;

import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse;
import gr.ixvoza.cu.network.model.messages.resources.TermsResponse;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
   public static final ResponseMapper delayInstance = new ResponseMapper(0);
   public static final ResponseMapper termsInstance = new ResponseMapper(1);
   public final int kind;

   public ResponseMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) throws InterruptedException {
      switch(this.kind) {
      case 0: {
         GameCompleteResponse response = (GameCompleteResponse)value;
         Thread.sleep(1500L);
         return response;
      }
      default: {
         TermsResponse response = (TermsResponse)value;
         // component1 is the first property of the response.
         return response.component1();
      }
      }
   }
}
