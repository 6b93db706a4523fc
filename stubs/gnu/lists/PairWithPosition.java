// Stand-in for the Scheme runtime's gnu.lists.PairWithPosition: a pair tagged with the source
// file and position it came from. This stand-in's error reports do not quote them, so they are
// not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
