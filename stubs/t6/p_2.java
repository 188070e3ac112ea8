// Stand-in for Play services' SuccessContinuation.
package t6;

public interface p_2 {
    q_2 a(Object result) throws Exception;
}
