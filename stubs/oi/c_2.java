// Stands in for retrofit2.adapter.rxjava2.HttpException (minified oi.c_2): a = code, c = response.
package oi;

import retrofit2.HttpException;
import retrofit2.Response;

public class c_2 extends HttpException {
  public c_2(Response<?> response) {
    super(response);
  }

  public int a() {
    return code();
  }

  public k.k_2 c() {
    Response<?> response = response();
    return response == null ? null : new k.k_2(response);
  }
}
