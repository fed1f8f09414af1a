/*
 * Routes numbered procedure calls from the Kawa runtime to the methods of a Screen15 screen. Each
 * ModuleMethod carries an integer selector, and the applyN method for the call's argument count
 * switches on it. It either runs a static lambda on Screen15 or forwards to the Screen15 instance
 * held in $main. The matchN methods run first: they check argument types for some selectors, store
 * the accepted arguments in the CallContext and record the argument count in its pc field. Unknown
 * selectors are passed to ModuleBody at every stage.
 */
package com.cynetro.musalaiahnelapatl849.AP_CFMS;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen15$frame extends ModuleBody {
  /**
   * Target for every selector that calls an instance method; it must be set before such a call, or
   * the forwarding lines throw NullPointerException. Selectors that call static lambdas do not
   * read it.
   */
  Screen15 $main;

  /**
   * Handles zero-argument calls for selectors 18 to 104, except 97 and 98, which take one argument
   * and live in apply1.
   */
  public Object apply0(ModuleMethod code) throws Throwable {
    switch (code.selector) {
      case 18:
        // Selectors that call static lambdaN methods work on any frame; the ones that go through
        // $main, such as 19, 21, 22 and 27, need an instance.
        return Screen15.lambda2();
      case 19:
        // $define returns nothing, so Values.empty stands for the absent result; each other void
        // forward in this class does the same.
        this.$main.$define();
        return Values.empty;
      case 20:
        return Screen15.lambda3();
      case 21:
        return this.$main.Screen15$BackPressed();
      case 22:
        return this.$main.Screen15$Initialize();
      case 23:
        return Screen15.lambda4();
      case 24:
        return Screen15.lambda5();
      case 25:
        return Screen15.lambda6();
      case 26:
        return Screen15.lambda7();
      case 27:
        return this.$main.Applovin_Banner1$AdLoaded();
      case 28:
        return Screen15.lambda8();
      case 29:
        return Screen15.lambda9();
      case 30:
        return Screen15.lambda10();
      case 31:
        return Screen15.lambda11();
      case 32:
        return Screen15.lambda12();
      case 33:
        return Screen15.lambda13();
      case 34:
        return Screen15.lambda14();
      case 35:
        return Screen15.lambda15();
      case 36:
        return Screen15.lambda16();
      case 37:
        return Screen15.lambda17();
      case 38:
        return Screen15.lambda18();
      case 39:
        return Screen15.lambda19();
      case 40:
        return Screen15.lambda20();
      case 41:
        return Screen15.lambda21();
      case 42:
        return Screen15.lambda22();
      case 43:
        return Screen15.lambda23();
      case 44:
        return this.$main.Admob_Native_Ad1$AdLoaded();
      case 45:
        return Screen15.lambda24();
      case 46:
        return Screen15.lambda25();
      case 47:
        return Screen15.lambda26();
      case 48:
        return Screen15.lambda27();
      case 49:
        return Screen15.lambda28();
      case 50:
        return Screen15.lambda29();
      case 51:
        return Screen15.lambda30();
      case 52:
        return Screen15.lambda31();
      case 53:
        return Screen15.lambda32();
      case 54:
        return Screen15.lambda33();
      case 55:
        return Screen15.lambda34();
      case 56:
        return Screen15.lambda35();
      case 57:
        return Screen15.lambda36();
      case 58:
        return Screen15.lambda37();
      case 59:
        return Screen15.lambda38();
      case 60:
        return Screen15.lambda39();
      case 61:
        return Screen15.lambda40();
      case 62:
        return Screen15.lambda41();
      case 63:
        return Screen15.lambda42();
      case 64:
        return Screen15.lambda43();
      case 65:
        return Screen15.lambda44();
      case 66:
        return Screen15.lambda45();
      case 67:
        return Screen15.lambda46();
      case 68:
        return Screen15.lambda47();
      case 69:
        return Screen15.lambda48();
      case 70:
        return Screen15.lambda49();
      case 71:
        return Screen15.lambda50();
      case 72:
        return Screen15.lambda51();
      case 73:
        return Screen15.lambda52();
      case 74:
        return Screen15.lambda53();
      case 75:
        return Screen15.lambda54();
      case 76:
        return Screen15.lambda55();
      case 77:
        return Screen15.lambda56();
      case 78:
        return Screen15.lambda57();
      case 79:
        return Screen15.lambda58();
      case 80:
        return Screen15.lambda59();
      case 81:
        return Screen15.lambda60();
      case 82:
        return Screen15.lambda61();
      case 83:
        return Screen15.lambda62();
      case 84:
        return Screen15.lambda63();
      case 85:
        return Screen15.lambda64();
      case 86:
        return Screen15.lambda65();
      case 87:
        return Screen15.lambda66();
      case 88:
        return Screen15.lambda67();
      case 89:
        return Screen15.lambda68();
      case 90:
        return Screen15.lambda69();
      case 91:
        return Screen15.lambda70();
      case 92:
        return Screen15.lambda71();
      case 93:
        return this.$main.Applovin_Banner2$AdLoaded();
      case 94:
        return Screen15.lambda72();
      case 95:
        return Screen15.lambda73();
      case 96:
        return this.$main.Ironsource_Interstitial1$AdLoaded();
      // Selectors jump from 96 to 99 here; match0 skips the same two, so its case list and this
      // switch must change together.
      case 99:
        return Screen15.lambda74();
      case 100:
        return Screen15.lambda75();
      case 101:
        return this.$main.Clock1$Timer();
      case 102:
        return Screen15.lambda76();
      case 103:
        return Screen15.lambda77();
      case 104:
        return this.$main.Clock2$Timer();
    }
    // A selector that is not listed reaches ModuleBody's own handling.
    return super.apply0(code);
  }

  /**
   * Handles one-argument calls: casts the argument where the target method needs a specific type
   * and forwards the result.
   */
  public Object apply1(ModuleMethod code, Object obj) throws Throwable {
    switch (code.selector) {
      case 1:
        return this.$main.getSimpleName(obj);
      case 2:
        Bundle bundle;
        try {
          // A failed cast is rethrown as WrongType naming the procedure and argument position 1,
          // so the runtime reports a typed argument error instead of a raw ClassCastException.
          bundle = (Bundle) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, obj);
        }
        this.$main.onCreate(bundle);
        return Values.empty;
      case 3:
        this.$main.androidLogForm(obj);
        return Values.empty;
      // Selector 5 also appears in apply2; this form passes only the symbol, and the two-argument
      // form passes a second value along with it.
      case 5:
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      case 7:
        Symbol symbol2;
        try {
          symbol2 = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
        }
        // The boolean result is mapped to the Boolean.TRUE or Boolean.FALSE constant, because
        // every apply method returns Object.
        return this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 13:
        this.$main.sendError(obj);
        return Values.empty;
      case 14:
        this.$main.processException(obj);
        return Values.empty;
      // Selectors 97 and 98 pass their argument on unchanged, with no cast.
      case 97:
        return this.$main.Ironsource_Interstitial1$AdFailedToLoad(obj);
      case 98:
        return this.$main.Ironsource_Interstitial1$AdFailedToDisplay(obj);
      default:
        return super.apply1(code, obj);
    }
  }

  /**
   * Handles two-argument calls; only the first argument is ever cast, and the second always passes
   * through unchanged.
   */
  public Object apply2(ModuleMethod code, Object obj, Object obj2) throws Throwable {
    Screen15 screen15 = this.$main;
    switch (code.selector) {
      case 4:
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, obj);
        }
        screen15.addToFormEnvironment(symbol, obj2);
        return Values.empty;
      // Two-argument form of selector 5; both arguments reach lookupInFormEnvironment, and its
      // value is returned.
      case 5:
        Symbol symbol2;
        try {
          symbol2 = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, obj);
        }
        return screen15.lookupInFormEnvironment(symbol2, obj2);
      case 8:
        Symbol symbol3;
        try {
          symbol3 = (Symbol) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, obj);
        }
        screen15.addToGlobalVarEnvironment(symbol3, obj2);
        return Values.empty;
      case 9:
        // Selectors 9, 11 and 17 do no casting at all, so any objects reach the target methods.
        screen15.addToEvents(obj, obj2);
        return Values.empty;
      case 11:
        screen15.addToGlobalVars(obj, obj2);
        return Values.empty;
      case 17:
        return screen15.lookupHandler(obj, obj2);
      default:
        return super.apply2(code, obj, obj2);
    }
  }

  /**
   * Handles four-argument calls: selector 10 forwards raw objects, while 15 and 16 cast each
   * argument in order, so a bad argument stops the call before dispatch.
   */
  public Object apply4(ModuleMethod code, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    Screen15 screen15 = this.$main;
    switch (code.selector) {
      case 10:
        screen15.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      case 15:
        Component component;
        try {
          component = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, obj);
        }
        String componentName;
        try {
          componentName = (String) obj2;
        } catch (ClassCastException e) {
          // The position number in each WrongType follows the argument's index, 1 to 4, so the
          // error points at the exact bad argument.
          throw new WrongType(e, "dispatchEvent", 2, obj2);
        }
        String eventName;
        try {
          eventName = (String) obj3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, obj3);
        }
        Object[] args;
        try {
          args = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, obj4);
        }
        // The boolean from dispatchEvent comes back as a shared Boolean constant.
        return screen15.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        Component component2;
        try {
          component2 = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, obj);
        }
        String eventName2;
        try {
          eventName2 = (String) obj2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
        }
        // This is a reference comparison with Boolean.FALSE, not a call to equals, so only that
        // exact instance gives false; null or any other object gives true.
        boolean notAlreadyHandled = obj3 != Boolean.FALSE;
        Object[] args2;
        try {
          args2 = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
        }
        // dispatchGenericEvent returns nothing, so the call answers Values.empty.
        screen15.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
        return Values.empty;
      default:
        return super.apply4(code, obj, obj2, obj3, obj4);
    }
  }

  /**
   * Accepts zero-argument calls for the same selectors apply0 handles; no arguments exist to
   * check, so it only records the procedure.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
        context.proc = proc;
        // pc holds the number of arguments stored in the context; 0 here, and 1, 2 and 4 in the
        // other match methods.
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  // A negative result reports a wrong-type argument at the position encoded in its low bits.
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    // Selectors 1, 3, 12, 13, 97 and 98 accept any argument; 2, 14, 5 and 7 reject it unless it is
    // an instance of the tested class.
    switch (proc.selector) {
      case 1:
      case 3:
      case 12:
      case 13:
      case 97:
      case 98:
        break;
      case 2:
      case 14:
        if (!(value1 instanceof Screen15)) {
          // For the first argument the code is -786431; the match4 checks show the value rising by
          // one for each later position.
          return -786431;
        }
        break;
      case 5:
      case 7:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        break;
      default:
        return super.match1(proc, value1, context);
    }
    // Every accepted selector falls through to this shared step, so the argument is stored only
    // after its check has passed.
    context.value1 = value1;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Selectors 4, 5 and 8 require a Symbol as the first argument, while the second is never
   * checked; 9, 11 and 17 accept both arguments unchecked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
      case 4:
      case 5:
      case 8:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        break;
      case 9:
      case 11:
      case 17:
        break;
      default:
        return super.match2(proc, value1, value2, context);
    }
    context.value1 = value1;
    context.value2 = value2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  /**
   * Checks the arguments one at a time and returns at the first mismatch; arguments that passed
   * before it stay written in the context.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        break;
      case 15:
        if (!(value1 instanceof Screen15)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof Component)) {
          // Second-position failure: -786430, one above the first-position code; the third and
          // fourth positions give -786429 and -786428.
          return -786430;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return -786429;
        }
        context.value3 = value3;
        if (!(value4 instanceof String)) {
          return -786428;
        }
        context.value4 = value4;
        break;
      case 16:
        if (!(value1 instanceof Screen15)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof Component)) {
          return -786430;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return -786429;
        }
        context.value3 = value3;
        // For selector 16 the fourth argument is stored without a check, so only the first three
        // can fail here.
        context.value4 = value4;
        break;
      default:
        return super.match4(proc, value1, value2, value3, value4, context);
    }
    // Reached only after all checks for the selector have passed; a pc of 4 records that four
    // arguments were stored.
    context.proc = proc;
    context.pc = 4;
    return 0;
  }
}
