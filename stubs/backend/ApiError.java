// Stand-in for the app's backend: an error answer, sent as an HTTP status with the numeric code
// in the ErrorCode header (which the app's RetrofitElneVexService reads) and in the JSON body.
package backend;

final class ApiError extends RuntimeException {

  final int status;
  final int code;

  ApiError(int status, int code, String message) {
    super(message);
    this.status = status;
    this.code = code;
  }

  /** 1002: wrong email or password. */
  static ApiError auth(String message) {
    return new ApiError(403, 1002, message);
  }

  /** 1004: a request body the server cannot use. */
  static ApiError invalid(String message) {
    return new ApiError(400, 1004, message);
  }

  /** 1007: the user may not do this to that item. */
  static ApiError forbidden(String message) {
    return new ApiError(403, 1007, message);
  }

  /** 1008: no such item. */
  static ApiError missing(String message) {
    return new ApiError(404, 1008, message);
  }
}
