/*
 * Signed request that sends an optional object as a JSON body and parses the reply into a given
 * class with Jackson. getBody serializes the params, parseNetworkResponse decodes the bytes with
 * the charset from the response headers and maps them to mClass, and deliverResponse passes the
 * result to the success listener. Errors go through SignedBaseRequest.
 */
package com.elnevex.android.rest;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import app.errorreport.ErrorReporter;
import com.elnevex.android.util.AppLog;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class LifecakeJsonRequest<T> extends SignedBaseRequest<T> {

  private final Response.Listener<T> mListener;
  private final Class<T> mClass;
  /**
   * Any Jackson-serializable object; null means an empty body.
   */
  private final Object mParams;

  public LifecakeJsonRequest(Context context,
      int method,
      String url,
      Object params,
      Response.Listener<T> listener,
      OnErrorListener errorListener,
      Class<T> responseClass,
      String token) {
    super(context, method, url, errorListener, token);

    mListener = listener;
    mClass = responseClass;
    mParams = params;
  }

  @Override
  protected void deliverResponse(T response) {
    mListener.onResponse(response);
  }

  @Override
  public byte[] getBody() throws AuthFailureError {
    if (mParams != null) {
      try {
        byte[] body = mMapper.writeValueAsBytes(mParams);

        AppLog.log("Body: " + new String(body, STANDARD_CHARSET_UTF_8));

        return body;
      } catch (JsonProcessingException e) {
        e.printStackTrace();
        // A serialization failure returns null rather than the empty array used when there are no
        // params.
        return null;
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    return new byte[0];
  }

  @Override
  protected Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      AppLog.log(json);
      // Cache headers from the response are attached so Volley's cache can store the parsed
      // result.
      return Response.<T>success(mMapper.readValue(json, mClass), HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      ErrorReporter.report(e);
      return Response.error(new ParseError(e));
    } catch (JsonMappingException e) {
      e.printStackTrace();
      ErrorReporter.report(e);
      return Response.error(new ParseError(e));
    } catch (JsonParseException e) {
      e.printStackTrace();
      ErrorReporter.report(e);
      return Response.error(new ParseError(e));

    } catch (IOException e) {
      e.printStackTrace();
      return Response.error(new ParseError(e));
    }
  }

  @Override
  public String getBodyContentType() {
    // Matches the JSON body from getBody instead of Volley's default form-encoded type.
    return CONTENT_TYPE_JSON;
  }
}
