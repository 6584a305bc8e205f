/*
 * Immutable pairing of a request with its handler; the constructor assigns both final fields.
 */
package unnamed;

public final class RequestHandlerPair {
   public final Request request;
   public final Handler handler;

   public RequestHandlerPair(Request request, Handler handler) {
      this.handler = handler;
      this.request = request;
   }
}
