// Stands in for retrofit2.Response (minified k.k_2): d = headers.
package k;

import okhttp3.Headers;
import retrofit2.Response;

public final class k_2 {
  private final Response<?> response;

  public k_2(Response<?> response) {
    this.response = response;
  }

  public Headers d() {
    return response.headers();
  }
}
