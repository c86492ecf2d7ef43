// Stand-in for the shrunk datatransport SynchronizationGuard (c9.b_2); a_2 is its critical section,
// whose d() runs the guarded work.
package c9;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
