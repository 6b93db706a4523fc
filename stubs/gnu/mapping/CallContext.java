// Stand-in for the Scheme runtime's gnu.mapping.CallContext: the calling thread's state, here
// only the consumer that receives a module body's values.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
