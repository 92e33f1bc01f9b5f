package adsession;

import java.net.URL;

/**
 * Defines a verification resource for an ad session.
  */
public final class VerificationResource {
  public final String vendor;
  public final URL url;
  public final String params;

  /**
   * All three values are stored as given; none is checked for null.
   */
  public VerificationResource(String vendor, URL url, String params) {
    this.vendor = vendor;
    this.url = url;
    this.params = params;
  }
}
