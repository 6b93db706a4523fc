// Stand-in for the YAIL runtime module com.google.youngandroid.runtime, which compiled blocks call
// to keep globals in the current form, set and read component properties, call component methods
// and apply primitives to coerced arguments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    private static final runtime module = new runtime();
    private static final Random random = new Random();
    private static final Object NOT_COERCIBLE = new Object();

    /** True only where a live-development session sets it; the app runs compiled. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 1, "yail-equal?", 8194);
    public static final ModuleMethod random$Mninteger = new ModuleMethod(module, 2, "random-integer", 8194);

    static {
        ModuleInfo.register(module);
    }

    /** The module's values are made when its class loads, so running it again changes nothing. */
    @Override
    public void run() {
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Values that are not both numbers compare with Objects.equals here, so the text "1" does
        // not equal the number 1, unlike App Inventor, which compares text that reads as a number
        // by its numeric value.
        if (method.selector == 1 && args.length == 2) {
            return args[0] instanceof Number && args[1] instanceof Number
                    ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
                    : Objects.equals(args[0], args[1]);
        } else if (method.selector == 2 && args.length == 2) {
            int low = ((Number) args[0]).intValue();
            // A low bound above the high one makes nextInt throw here, whereas App Inventor swaps
            // the bounds; fractional bounds are cut by intValue here rather than rounded inward.
            return IntNum.make(low + random.nextInt(((Number) args[1]).intValue() - low + 1));
        }
        // Only yail-equal? and random-integer have bodies here, so any other selector or argument
        // count reaches ModuleBody.applyN and throws.
        return super.applyN(method, args);
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookup(String field, Symbol name, Object defaultValue) throws Throwable {
        Environment env = environment(field);
        return env.isBound(name) ? env.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return lookup("form$Mnenvironment", name, Boolean.FALSE);
    }

    /** Binds a global variable, or gives it a new value. */
    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
    }

    /** In a live-development session, makes a component in the current form as $define does. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Symbol name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment(name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return null;
    }

    /** A component named by a symbol of the form environment, the form by its own name, or itself. */
    private static Object component(Object name) throws Throwable {
        if (!(name instanceof Symbol)) {
            return name;
        }
        Object bound = lookupInCurrentFormEnvironment((Symbol) name);
        if (bound != Boolean.FALSE) {
            return bound;
        }
        return name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : name;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component(component), property.toString(), coerce(new Object[] {value}, new Object[] {type}, property.toString()));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component(component), property.toString(), new Object[] {});
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        return invoke(component(component), method.toString(), coerce(args.toArray(), types.toArray(), method.toString()));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
        return primitive.applyN(coerce(args.toArray(), types.toArray(), name));
    }

    /** Calls the public method of that name and argument count, each argument made its parameter's type. */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        // The first public method that matches the name and count wins, in the unspecified order
        // of getMethods, rather than being chosen by argument types.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = toJava(args[i], types[i]);
                }
                try {
                    Object result = method.invoke(target, args);
                    return method.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }

    private static Object toJava(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == double.class) {
                return number.doubleValue();
            } else if (type == float.class) {
                return number.floatValue();
            } else if (type == int.class) {
                return number.intValue();
            } else if (type == long.class) {
                return number.longValue();
            }
        }
        return type == String.class && value != null ? value.toString() : value;
    }

    /** Each value made its type ('number, 'text, 'boolean or 'any), else an error naming the operation. */
    private static Object[] coerce(Object[] values, Object[] types, String operation) {
        Object[] coerced = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            coerced[i] = coerce(values[i], types[i].toString());
            if (coerced[i] == NOT_COERCIBLE) {
                StringBuilder shown = new StringBuilder();
                for (Object value : values) {
                    shown.append(shown.length() == 0 ? "" : ", ").append(getDisplayRepresentation(value));
                }
                signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown, "Bad arguments to " + operation);
            }
        }
        return coerced;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return sanitizeComponentData(value);
                } else if (value instanceof CharSequence) {
                    String text = value.toString().trim();
                    try {
                        return IntNum.make(Long.parseLong(text));
                    } catch (NumberFormatException notWhole) {
                        try {
                            return DFloNum.make(Double.parseDouble(text));
                        } catch (NumberFormatException notNumber) {
                            return NOT_COERCIBLE;
                        }
                    }
                }
                return NOT_COERCIBLE;
            case "text":
                return value == null ? NOT_COERCIBLE : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            // Types other than number, text and boolean pass through unchanged here, whereas App
            // Inventor's runtime also coerces others such as lists and components.
            default:
                return value;
        }
    }

    /** Java values made YAIL values: Float and Double a DFloNum, Integer an IntNum. */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Float || data instanceof Double) {
            return DFloNum.make(((Number) data).doubleValue());
        }
        // Only Float, Double and Integer are converted here, while App Inventor's runtime also
        // turns Java collections into YAIL lists.
        return data instanceof Integer ? IntNum.make((Integer) data) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
