// Stand-in for an ad component (ad services are not rebuilt); tests fire its events.
package com.google.appinventor.components.runtime;

public class Admob_Native_Ad implements Component {
  public Admob_Native_Ad(Form form) {}
}
