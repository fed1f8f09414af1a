// Stand-in for an ad component (ad services are not rebuilt); tests fire its events.
package com.google.appinventor.components.runtime;

public class Ironsource_Interstitial implements Component {
  public Ironsource_Interstitial(Form form) {}
}
