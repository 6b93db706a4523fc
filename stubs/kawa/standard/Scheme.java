// Stand-in for the Scheme runtime's kawa.standard.Scheme: the language, and the procedures that
// compiled code calls through it.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (f arg ...): calls its first argument with the rest. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** (apply f list): calls f with the elements of the list. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    public static final Procedure numLss = new Comparison(false);
    public static final Procedure numLEq = new Comparison(true);

    public static Scheme getInstance() {
        return instance;
    }

    /** < and <=: true when each number is below (or equal to) the next. */
    private static class Comparison extends Procedure {
        private final boolean orEqual;

        Comparison(boolean orEqual) {
            this.orEqual = orEqual;
        }

        @Override
        public Object applyN(Object[] args) {
            for (int i = 1; i < args.length; i++) {
                double left = ((Number) args[i - 1]).doubleValue();
                double right = ((Number) args[i]).doubleValue();
                if (orEqual ? left > right : left >= right) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
    }
}
