/*
 * Holds temporary access credentials for S3 uploads, filled either by the constructor or by
 * decrypting an encrypted JSON string, and judges whether they are complete and unexpired. isValid
 * needs all four fields and an expiration date given as epoch milliseconds, the same unit as
 * System.currentTimeMillis.
 */
package com.elnevex.android.model.upload;

import app.errorreport.ErrorReporter;
import com.elnevex.android.util.AppLog;
import com.elnevex.android.util.CredentialUtils;

import org.json.JSONObject;

public class AwsS3Credentials {

  private final static long EXPIRATION_TIME_THRESHOLD = 10 * 60 * 1000; // 10 minutes

  private String accessKey;
  private String secretKey;
  private String securityToken;
  private String expirationDate;

  public AwsS3Credentials() {}

  public AwsS3Credentials(String accessKey, String secretKey, String securityToken, String expirationDate) {
    this.accessKey = accessKey;
    this.secretKey = secretKey;
    this.securityToken = securityToken;
    this.expirationDate = expirationDate;
  }

  public String getAccessKey() {
    return accessKey;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public String getSecurityToken() {
    return securityToken;
  }

  public boolean isValid() {
    // Any field still null, as after the no-arg constructor or a failed read, makes the
    // credentials invalid.
    if (accessKey == null || secretKey == null || securityToken == null || expirationDate == null) {
      return false;
    }
    try {
      long expTime = Long.parseLong(expirationDate);
      long currentTime = System.currentTimeMillis();
      return (currentTime - EXPIRATION_TIME_THRESHOLD) < expTime;
    } catch (NumberFormatException e) {
      AppLog.log("Error converting expiration date to long: " + e.getMessage());
      ErrorReporter.report(e);
    }
    return false;
  }

  public boolean readCredsFromJson(String creds, String password) {
    try {
      // A decryption or JSON failure, including any of the four keys being missing since getString
      // throws, is reported and returns false.
      String decrypted = CredentialUtils.decryptCredentials(creds, password);
      JSONObject jObj = new JSONObject(decrypted);
      // Fields are assigned one at a time, so a missing later key leaves the earlier fields
      // already overwritten with the new values.
      accessKey = jObj.getString("accessKey");
      secretKey = jObj.getString("secretKey");
      securityToken = jObj.getString("securityToken");
      expirationDate = jObj.getString("expirationDate");
      return true;
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    return false;
  }
}
