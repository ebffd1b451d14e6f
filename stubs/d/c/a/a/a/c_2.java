// Stands in for com.jakewharton.retrofit2.adapter.rxjava2.HttpException (minified d.c.a.a.a.c_2,
// an older build): b = response.
package d.c.a.a.a;

import retrofit2.HttpException;
import retrofit2.Response;

public class c_2 extends HttpException {
  public c_2(Response<?> response) {
    super(response);
  }

  public k.k_2 b() {
    Response<?> response = response();
    return response == null ? null : new k.k_2(response);
  }
}
