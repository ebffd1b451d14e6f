package network;

import java.util.Map;

/**
 * A failed API call, carrying the response so that its headers (the server's ErrorCode among
 * them) can be read.
 */
public class ApiException extends Exception {
  private final Response response;

  public ApiException(Response response) {
    super("API error");
    this.response = response;
  }

  public Response getResponse() {
    return response;
  }

  public static class Response {
    private final Map<String, String> headers;

    public Response(Map<String, String> headers) {
      this.headers = headers;
    }

    public Map<String, String> getHeaders() {
      return headers;
    }
  }
}
