// Stand-in for the Scheme runtime's gnu.kawa.functions.AddOp: + and -. Integers give an integer,
// any other number a double.
package gnu.kawa.functions;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        // With one argument, - gives it back unchanged here, where Scheme's (- x) negates it.
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            Number operand = (Number) args[i];
            result = result instanceof IntNum && operand instanceof IntNum
                    ? IntNum.make(result.longValue() + sign * operand.longValue())
                    : DFloNum.make(result.doubleValue() + sign * operand.doubleValue());
        }
        return result;
    }
}
