// Stand-in for Kawa's gnu.mapping.Values (not served): only Values.empty,
// the "no value" that a call without a result returns.
package gnu.mapping;

public final class Values {
  public static final Values empty = new Values();

  private Values() {}
}
