// Stand-in for Kawa's gnu.mapping.WrongType (not served): an argument of
// the wrong type, naming the Scheme procedure and the 1-based argument position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int position, Object value) {
    super("Argument #" + position + " (" + value + ") to '" + procname + "' has wrong type", cause);
  }
}
