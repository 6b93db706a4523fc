// Stand-in for the Scheme runtime's gnu.mapping.Symbol: a name that prints as itself.
package gnu.mapping;

public class Symbol {
    final String name;

    Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
