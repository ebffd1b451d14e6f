/*
 * Lists the two server environments, each holding an API base URL, a cloud base URL and a storage
 * bucket name, read back through getters.
 */
package app.download;

public enum ServerEnvironment {
  /**
   * Each base URL ends with a slash, so swapping one base for another in ApiUrlInterceptor keeps
   * the following path intact.
   */
  STAGE(
      "https://test-api.example/",
      "https://test-ucon2.example/",
      "photos-test-originals"),

  PRODUCTION(
      "https://api.example/",
      "https://ucon2.example/",
      "photos-prod-originals");

  private final String baseUrl;
  private final String cloudBaseUrl;
  private final String awsS3Bucket;

  ServerEnvironment(String baseUrl, String cloudBaseUrl, String awsS3Bucket) {
    this.baseUrl = baseUrl;
    this.cloudBaseUrl = cloudBaseUrl;
    this.awsS3Bucket = awsS3Bucket;
  }

  public String getAwsS3Bucket() {
    return awsS3Bucket;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getCloudBaseUrl() {
    return cloudBaseUrl;
  }
}
