// Stand-in for App Inventor's runtime (not served): the marker of every component.
package com.google.appinventor.components.runtime;

public interface Component {}
