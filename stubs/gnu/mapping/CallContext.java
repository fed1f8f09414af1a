// Stand-in for Kawa's gnu.mapping.CallContext (not served): a call that a
// matchN accepted and stored, run later. Only what the frame calls.
package gnu.mapping;

import gnu.expr.ModuleMethod;
import java.util.Arrays;

public class CallContext {
  public ModuleMethod proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  /** Runs the matched call: proc applied to the pc stored values. */
  public Object runUntilValue() throws Throwable {
    return proc.applyN(Arrays.copyOf(new Object[] {value1, value2, value3, value4}, pc));
  }
}
