// Stand-in for the Scheme runtime's gnu.lists.Consumer: receives the values a body writes.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
