package com.dranonor.android;

/**
 * One backend environment: the BFF base URL, the environment's name and the identity (auth)
 * server URL, in the order AppConstants2 passes them.
 */
public final class ApiEnvironment {
  private final String baseUrl;
  private final String name;
  private final String authServerUrl;

  public ApiEnvironment(String baseUrl, String name, String authServerUrl) {
    this.baseUrl = baseUrl;
    this.name = name;
    this.authServerUrl = authServerUrl;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getName() {
    return name;
  }

  public String getAuthServerUrl() {
    return authServerUrl;
  }
}
