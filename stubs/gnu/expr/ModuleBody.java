// Stand-in for Kawa's gnu.expr.ModuleBody (not served): the base of a
// module's frame, which routes each ModuleMethod by its selector. Only what the frame calls.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw noSuchCall(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw noSuchCall(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noSuchCall(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noSuchCall(method, 4);
  }

  /**
   * Kawa's match methods check the count against numArgs and may accept the call; here each one
   * always returns NO_MATCH.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return NO_MATCH;
  }

  static IllegalArgumentException noSuchCall(ModuleMethod method, int argCount) {
    return new IllegalArgumentException(method.name + " takes no " + argCount + " arguments");
  }
}
