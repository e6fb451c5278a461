/*
 * Abstract base holding the url for a web-view key. Null is rejected at construction, so url()
 * always returns a non-null string, and toString prints it as Key{url=...}.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_WebViewView_Key extends WebViewView.Key {

  private final String url;

  $AutoValue_WebViewView_Key(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Key{"
        + "url=" + url
        + "}";
  }
}
