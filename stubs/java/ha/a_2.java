// Stand-in for the shrunk shape of a gms tasks Continuation: b(task) is then(task).
package ha;

public interface a_2 {
    Object b(i_2 task);
}
