// Stand-in for an ad component (ad services are not rebuilt); tests fire its events.
package com.google.appinventor.components.runtime;

public class Applovin_Banner implements Component {
  public Applovin_Banner(Form form) {}
}
